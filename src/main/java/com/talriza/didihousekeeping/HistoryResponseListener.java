/*
 * Handles the order-history response. It parses the JSON into a NetBean of Serdingdan using
 * HistoryTypeToken. On success it installs a new OrderHistoryAdapter on the activity's list;
 * otherwise it toasts the server's info.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import app.adapter.OrderHistoryAdapter;

class HistoryResponseListener implements Response.Listener {
	final HistoryActivity activity;

	HistoryResponseListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		parseResponse((VWResponse) arg0);
	}

	public void parseResponse(VWResponse vwr) {
		String response = vwr.getJsonString();
		Out.debugTagged("response", "" + response);
		BeanUtils<Serdingdan, Serdingdan> resUtils = new BeanUtils<Serdingdan, Serdingdan>(
				HistoryActivity.instance, response, new HistoryTypeToken(this).getType());
		NetBean<Serdingdan, Serdingdan> netBean = resUtils.getNetBean();
		if (netBean.isOk()) {
			// Each successful load replaces any previous adapter with a fresh one, which is also
			// stored on the activity.
			activity.adapter = new OrderHistoryAdapter(HistoryActivity.instance, netBean.getDatas());
			activity.listView.setAdapter(activity.adapter);
		} else {
			AlertHelper.showToast(HistoryActivity.instance, netBean.getInfo());
			// Only an info text containing 没有 clears the list by removing its adapter; other
			// failures leave the old rows visible.
			if (netBean.getInfo() != null && netBean.getInfo().contains("没有")) {
				activity.listView.setAdapter(null);
			}
		}
		activity.titleBar.hideProgress();
	}
}
