/*
 * Handles both requests made by the cancel-order screen and tells them apart by the request flag.
 * Each reply is parsed into a NetBean of Syszidian before a branch is chosen. The reasons reply
 * fills reasonList through a ReasonAdapter with its "other" entry enabled and a
 * CancelReasonSelectListener attached. A successful cancel reply opens a dialog with two choices.
 * Both branches hide the title bar progress when they finish.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Syszidian;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.adapter.ReasonAdapter;
import app.dialog.CancelOrderDialog;

class OrderCancelResponseListener implements Response.Listener {

	final OrderCancelActivity activity;

	OrderCancelResponseListener(
			OrderCancelActivity activity) {
		this.activity = activity;
	}

	public void onResponse(Object response) {
		handleResponse((VWResponse) response);
	}

	public void handleResponse(VWResponse response) {
		String json = response.getJsonString();
		Out.debugTagged("response", new StringBuilder().append("")
				.append(json).toString());
		BeanUtils<Syszidian, Syszidian> beanUtils = new BeanUtils<Syszidian, Syszidian>(
				OrderCancelActivity.instance, json,
				new CancelReasonTypeToken(this).getType());
		NetBean<Syszidian, Syszidian> netBean = beanUtils
				.getNetBean();
		// A flag that matches neither id is ignored, and the progress indicator stays visible.
		if (response.getRequestFlag() == R.id.flag_get_reasons)
		{
			if ((netBean != null) && (netBean.isOk())) 
			{
				this.activity.reasonAdapter = new ReasonAdapter(
						OrderCancelActivity.instance, netBean.getDatas());
				this.activity.reasonAdapter.setOtherEnabled(true);
				this.activity.reasonAdapter.setListener(new CancelReasonSelectListener(this));
				this.activity.reasonList.setAdapter(this.activity.reasonAdapter);
			}
			else
				AlertHelper.showToast(OrderCancelActivity.instance, netBean.getInfo());
			this.activity.titleBar.hideProgress();
			return;
		}
		else if (response.getRequestFlag() == R.id.flag_cancel_orders)
		{
			// The info toast and the progress hide below run whether or not the cancel succeeded.
			if (netBean.isOk()) 
			{
				CancelOrderDialog dialog = new CancelOrderDialog(activity.context);
				dialog.show();
				dialog.setLeftText("返回首页");
				dialog.setRightText("继续下单");
				dialog.setContentText("您的订单已取消是否继续下单？");
			}
			AlertHelper.showToast(OrderCancelActivity.instance, netBean.getInfo());
			this.activity.titleBar.hideProgress();
			return;
		}
		
	}
}
