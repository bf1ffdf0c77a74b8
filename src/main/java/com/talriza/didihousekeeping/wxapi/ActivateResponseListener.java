/*
 * Handles the server reply to the coupon activation request sent by WXEntryActivity. The JSON is
 * parsed into a NetBean typed by UseyhqNetBeanType, and a toast shows the server's info only when
 * the result is not ok. The activity's progress indicator is hidden in every case.
 */
package com.talriza.didihousekeeping.wxapi;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class ActivateResponseListener implements Response.Listener<VWResponse> {

	final WXEntryActivity activity;

	ActivateResponseListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(VWResponse response) {
		handleResponse(response);
	}

	public void handleResponse(VWResponse response) {
		String json = response.getJsonString();
		Out.debugTagged("response", "" + json);
		NetBean<Useyhq, Useyhq> netBean = new BeanUtils<Useyhq, Useyhq>(activity, json,new UseyhqNetBeanType(this).getType()).getNetBean();
		if (!netBean.isOk()) {
			AlertHelper.showToast(activity, netBean.getInfo());
		}
		activity.shareHelper.hideProgress();
	}
}
