/*
 * Handles the coupon-code submit response. It hides loading, then parses the JSON into a
 * NetBean<String, String> using GetQuanTypeToken. On success it finishes the activity and toasts
 * the server's info. If parsing yields no NetBean, it shows a parse-failure toast instead.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

class GetQuanResponseListener implements Response.Listener {
	final GetQuanActivity activity;

	GetQuanResponseListener(GetQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		parseResponse((VWResponse) arg0);
	}

	public void parseResponse(VWResponse vwr) {
		// Loading is hidden before parsing so it clears whatever the outcome.
		activity.hideLoading();
		String response = vwr.getJsonString();
		Out.debugTagged("response", "" + response);
		BeanUtils<String, String> resUtils = new BeanUtils<String, String>(
				activity.appContext, response, new GetQuanTypeToken(this).getType());
		NetBean<String, String> netBean = resUtils.getNetBean();
		if (netBean != null) {
			if (netBean.isOk()) {
				activity.finish();
			}
			MToast.showToast(activity.thisActivity, netBean.getInfo());
		} else {
			MToast.showToast(activity.thisActivity, "解析数据失败");
		}
	}
}
