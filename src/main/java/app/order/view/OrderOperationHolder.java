/*
 * Collects the buttons and containers of an Activity's order-actions area and exposes them as
 * public fields for the owning screen. These are the change, again, cancel, evaluate, report, pay,
 * twoPay and yuPay buttons, their LinearLayout or RelativeLayout groups, and the hint label.
 * Binding happens once in the constructor. Containers fetched by findView are cast to the exact
 * class declared here, so changing a container type in the layout needs a matching change in this
 * class.
 */
package app.order.view;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;

public class OrderOperationHolder extends ViewHelper {

	public LinearLayout orderDoLayout;// 订单操作layout
	public LinearLayout changeLayout;// 变更订单
	public ImageButton changeButton;// 变更订单
	public ImageButton againButton;// 再来一单
	public LinearLayout cancelLayout;
	public ImageButton cancelButton;// 取消订单
	public ImageButton evaluateButton;// 评价订单

	public ImageButton reportEvButton;// 举报

	public ImageButton payButton;// 支付

	public ImageButton reportPayButton;// 举报

	/**
	 * Bound to imbtn_cancel_can and imbtn_again_cancel, distinct from cancelButton and
	 * againButton.
	 */
	public ImageButton cancelCancelButton;
	public ImageButton againCancelButton;

	/**
	 * Bound to imbtn_Twopay and imbtn_Yupay respectively.
	 */
	public ImageButton twoPayButton;
	public ImageButton yuPayButton;
	/**
	 * Bound to ll_evaluate and ll_pay, cast to LinearLayout.
	 */
	public LinearLayout evaluateLayout;
	public LinearLayout payLayout;

	public TextView doInfoText;// 订单操作提示标签
	public RelativeLayout changeRelativeLayout;// 变更订单
	public RelativeLayout extraLayout;
	public RelativeLayout yuPayLayout;

	public OrderOperationHolder(Activity activity) {
		super(activity);
		initViews();
	}

	public void initViews() {
		orderDoLayout = (LinearLayout) findView(R.id.orderdo);
		twoPayButton = findImageButton(R.id.imbtn_Twopay);
		yuPayButton = findImageButton(R.id.imbtn_Yupay);
		changeButton = findImageButton(R.id.imbtn_change);
		againButton = findImageButton(R.id.imbtn_again);
		cancelButton = findImageButton(R.id.imbtn_cancel);
		evaluateButton = findImageButton(R.id.imbtn_evaluate);
		reportEvButton = findImageButton(R.id.imbtn_report_ev);
		payButton = findImageButton(R.id.imbtn_pay);
		reportPayButton = findImageButton(R.id.imbtn_report_pay);
		againCancelButton = findImageButton(R.id.imbtn_again_cancel);
		cancelCancelButton = findImageButton(R.id.imbtn_cancel_can);
		changeRelativeLayout = (RelativeLayout) findView(R.id.rl_change);
		yuPayLayout = (RelativeLayout) findView(R.id.rl_YuPay);
		doInfoText = findTextView(R.id.tv_doinfo);
		changeLayout = (LinearLayout) findView(R.id.ll_change);
		evaluateLayout = (LinearLayout) findView(R.id.ll_evaluate);
		payLayout = (LinearLayout) findView(R.id.ll_pay);
		cancelLayout = (LinearLayout) findView(R.id.ll_cancel);
	}

}
