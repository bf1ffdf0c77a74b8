/*
 * Parses the reply to CitySelectView's city request into a NetBean of Serdiqu items. On success it
 * hands the list back to that view; when the bean reports failure it shows the bean's info text as
 * a toast.
 */
package com.talriza.didihousekeeping.baseui;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serdiqu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class CityListResponseListener implements Response.Listener {

	final CitySelectView cityView;

	CityListResponseListener(CitySelectView cityView) {
		this.cityView = cityView;
	}

	@Override
	public void onResponse(java.lang.Object o) {
		// The cast assumes every response routed here is a VWResponse; any other object throws
		// ClassCastException.
		handleResponse((VWResponse) o);
	}

	public void handleResponse(VWResponse response) {
		String result = response.getJsonString();
		Out.debugTagged("response", result + "");
		BeanUtils<Serdiqu, Serdiqu> bean = new BeanUtils(cityView.activity,
				result, new CityListTypeToken(this).getType());
		NetBean<Serdiqu, Serdiqu> mBean = bean.getNetBean();
		if (mBean != null && mBean.isOk()) {
			cityView.showCities(mBean.getDatas());
		} else if (mBean != null) {
			AlertHelper.showToast(cityView.activity, mBean.getInfo());
		}
	}
}
