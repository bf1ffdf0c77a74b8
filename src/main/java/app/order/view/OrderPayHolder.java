/*
 * Binds an order's payment block (container, cash text and pay-way text) by id from an Activity or
 * from a given View; initViews runs from both constructors.
 */
package app.order.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;

public class OrderPayHolder extends ViewHelper {

	public LinearLayout orderPayLayout;// 支付layout
	public TextView cashText;// 现金
	public TextView payWayText;// 支付方式
	
	public OrderPayHolder(Activity activity) {
		super(activity);
		initViews();
	}
	public OrderPayHolder(View v){
		super(v);
		initViews();
	}
	
	public void initViews() {
		orderPayLayout = (LinearLayout) findView(R.id.order_pay);
		cashText =  findTextView(R.id.tv_pay_cash);
		payWayText = findTextView(R.id.tv_pay_way);
	}

}
