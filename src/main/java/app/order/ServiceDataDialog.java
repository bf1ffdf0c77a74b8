/*
 * Bottom dialog where the user types a service area or, for time-charged orders, a duration, and
 * which turns that into an order update posted to the server. OK only submits once an order is
 * set, for example through setSerpaidan. setSerpaidan loads the unit price, picks the input type
 * and hint, and for time charging precomputes prices into the order. submitOrder validates the
 * input, builds request parameters from the order and the computed prices, shows loading, and
 * posts to /appfuwu/updateorder.
 */
package app.order;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.shared.ServerApi;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入服务面积或时长的对话框界面
 * 
 */
public class ServiceDataDialog extends BaseOrderDialog {

	TextView titleView = null;
	EditText dataEdit = null;
	TextView unitView = null;
	Button okButton = null;
	Button cancelButton = null;
	/**
	 * Unit price for the current order's service item, refreshed by setSerpaidan and shown in the
	 * area hint.
	 */
	float pricePerUnit = 0.0F;

	public ServiceDataDialog(Context context) {
		super(context);
		// The layout is set before initViews because its findViewById lookups on the dialog need
		// the views in place.
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_service_data, null);
		setContentView(contentView);
		initViews();
	}

	public void initViews() {
		titleView = (TextView) dialog.findViewById(R.id.tvTitle);
		dataEdit = (EditText) dialog.findViewById(R.id.etData);
		okButton = (Button) dialog.findViewById(R.id.btnOk);
		cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
		unitView = (TextView) dialog.findViewById(R.id.tvUnit);

		okButton.setText("确定");
		cancelButton.setText("取消");
		dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		dialog.setCanceledOnTouchOutside(false);
		// The text watcher and both button listeners hold this dialog, so they can read dataEdit
		// and call back into it.
		dataEdit.addTextChangedListener(new DataTextWatcher(this));
		this.okButton.setOnClickListener(new OkClickListener(this));
		this.cancelButton.setOnClickListener(new DataCancelClickListener(this));
	}

	/**
	 * Reads serpaidan without a null check, so callers such as OkClickListener check it first.
	 * Input that is not positive shows a toast and stops.
	 */
	public void submitOrder() {
		float area = parseFloatSafely(dataEdit.getText().toString());
		float total = 0f; // 服务价格
		if (area <= 0) {
			if (serpaidan.isTimeCharge()) {
				Toast.makeText(context, "服务时长必须大于0", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(context, "面积必须大于0", Toast.LENGTH_LONG).show();
			}
			return;
		} else if (serpaidan.getMaxmianji() < area) {
			/**
			 * 如果输入面积大于限定面积则进行警示
			 */
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// Input above getMaxmianji shows the order's getTixing warning, whose two buttons only
			// close it. Nothing is submitted.
			builder.setMessage(serpaidan.getTixing());
			builder.setNegativeButton("确定", null);
			builder.setNeutralButton("取消", null);
			builder.show();
			return;
		} 
		Map<String, String> params = new HashMap<String, String>();
		/**
		 *  订单id
		 */
		params.put("paidanid", "" + serpaidan.getSerddpaidanid());
		/**
		 * 服务项目id
		 */
		params.put("fuwuxiangmuid", "" + serpaidan.getFuwuxiangmuid());
		// Time-charged orders send the duration and prices already stored on serpaidan, for
		// example by calculateChargeByTime. The typed value only has to pass the two checks above.
		if (serpaidan.isTimeCharge()) {
			/**
			 * 计量类型
			 */
			params.put("jifeileixing", "" + serpaidan.getJifeileixing());
			/**
			 * 服务时长单位:小时
			 */
			params.put("fuwushichang", "" + serpaidan.getFuwushichang());
			/**
			 * 价格
			 */
			params.put("jiage", "" + serpaidan.getJiage());
			/**
			 * 应付款金额
			 */
			params.put("yingfukuan", "" + serpaidan.getYingfukuan());
		} else {
			/**
			 * 服务类型
			 */
			String priceType = serpaidan.getFuwuxiangmuid();
			float minMonay = serpaidan.getQibujia(); // 起步价
			float mSumPrice = serpaidan.getYouhuijine(); // 优惠金额
			/**
			 * 用户输入面积乘以服务器服务单价
			 */
			total = area * MApplication.getInstance().getUnitPrice(priceType);
			// The price is raised to the starting price, and the discount is then subtracted with
			// a floor of 0. For example, area 10 at 5 per unit gives 50, which is raised to a
			// starting price of 80. A discount of 20 then leaves jiage 60 while yingfukuan stays
			// 80.
			if (total <= 0 || total < minMonay) {
				total = minMonay;
			}
			float remit = total - mSumPrice; // 优惠后
			if (remit < 0) {
				remit = 0;
			}
			/**
			 *  完成订单的提交
			 */
			params.put("mianji", "" + area);
			params.put("jiage", "" + remit);
			params.put("yingfukuan", "" + total);
			// The computed values are written back as strings, so the order object matches what is
			// sent.
			serpaidan.setMianji(area + "");
			serpaidan.setJiage(remit + "");
			serpaidan.setYingfukuan(total + "");
			Out.info("getMianji:" + serpaidan.getMianji() + ",getJiage:"
					+ serpaidan.getJiage() + ",getYingfukuan:"
					+ serpaidan.getYingfukuan());
		}
		// Loading is shown before the post; the two listeners passed to postRequest receive the
		// reply or the error.
		sendMessage(MSG_SHOW_LOADING);
		String targetUrl = ServerApi.serverUrl + "/appfuwu/updateorder";
		ServerApi.postRequest(context, targetUrl, params,
				new DataOrderResponseListener(this), new DismissOnErrorListener(
						this));
	}

	public void setTitleText(String title) {
		titleView.setText("" + title);
	}

	public void setUnitText(String title) {
		unitView.setText("" + title);
	}

	public void setDataHint(String hint) {
		dataEdit.setHint("" + hint);
	}

	public void setDataText(String text) {
		dataEdit.setText("" + text);
	}

	public void setContentTextColor(int colorId) {
		dataEdit.setTextColor(context.getResources().getColor(colorId));
	}

	/**
	 * super.setSerpaidan runs first because calculateChargeByTime below reads the inherited
	 * serpaidan field, not this parameter.
	 */
	@Override
	public void setSerpaidan(Serpaidan serpaidan) {
		super.setSerpaidan(serpaidan);
		if (serpaidan != null) {
			String priceType = serpaidan.getFuwuxiangmuid();
			pricePerUnit = MApplication.getInstance().getUnitPrice(priceType);
			Out.info("priceType:" + priceType + ",pricePer:" + pricePerUnit);
			if (serpaidan.isTimeCharge()) { // 是否为按时间计费
				dataEdit.setHint(serpaidan.getShijianjiage() + "元每小时");
				// Durations accept only whole numbers, while areas also accept decimals.
				dataEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
				// The total appears on the OK button only when it is positive.
				float total = calculateChargeByTime(serpaidan.getFuwushichang());
				if (total > 0) {
					okButton.setText("确定(共计" + total + "元)");
				}
			} else {
				dataEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				dataEdit.setHint(pricePerUnit + "元每平米");
			}
		}
	}

	/**
	 * 按时间计费
	 */
	public float calculateChargeByTime(int fuwushichang) {
		// Bills at least the minimum hours. With a minimum of 3 hours at 40 per hour, 2 hours
		// gives 120 and 4 hours gives 160.
		int mMinTime = serpaidan.getMinshichang(); // 起步时间
		float mShijianjiage = serpaidan.getShijianjiage(); // 每小时价格

		float mTotalPrice = 0;
		if (fuwushichang < mMinTime) {
			mTotalPrice = mMinTime * mShijianjiage;// 按小时计算
		} else {
			mTotalPrice = fuwushichang * mShijianjiage;// 按小时计算
		}
		serpaidan.setYingfukuan(mTotalPrice + "");
		serpaidan.setFuwushichang(fuwushichang);
		// jiage is the total minus the discount, so 160 with a 20 discount stores 140. It is saved
		// with the duration and the total on the order.
		serpaidan.setJiage(mTotalPrice - serpaidan.getYouhuijine() + "");

		return mTotalPrice;
	}

	public float getBasePrice(Serpaidan mSerpaidan) {
		float jiage = 0;
		return jiage;
	}

}
