/*
 * Handles the service-list response for DaySerActivity. It parses the JSON into a NetBean of
 * Serfuwuxiangmu using DaySerTypeToken. On success the data list goes to addServiceButtons;
 * otherwise the server's info text is shown as a toast.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class DaySerResponseListener implements Response.Listener {
	final DaySerActivity owner;

	DaySerResponseListener(DaySerActivity activity) {
		this.owner = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		parseResponse((VWResponse) arg0);
	}

	public void parseResponse(VWResponse vwr) {
		String response = vwr.getJsonString();
		Out.debugTagged("response", "" + response);
		// The type token gives BeanUtils the full generic NetBean type it needs to parse the JSON.
		BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu> resUtils = new BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu>(
				DaySerActivity.instance, response, new DaySerTypeToken(this).getType());
		NetBean<Serfuwuxiangmu, Serfuwuxiangmu> netBean = resUtils.getNetBean();
		if (netBean != null && netBean.isOk()) {
			owner.addServiceButtons(netBean.getDatas());
		} else if (netBean != null) {
			AlertHelper.showToast(DaySerActivity.instance, netBean.getInfo());
		}
		// Reached on every path that returns normally, including a null NetBean, so the progress
		// indicator is cleared whatever the result.
		owner.titleBar.hideProgress();
	}
}
