/*
 * Parses the zone response into a NetBean of Yijidiqu. On success it builds an
 * AddressExpandableAdapter from the data, attaches it to the zone list, and installs the child
 * click listener. A non-null failure shows the server's info as a toast, and the title bar
 * progress is hidden in every case.
 */
package com.talriza.didihousekeeping;

import java.lang.reflect.Type;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import app.adapter.AddressExpandableAdapter;
import com.talriza.didihousekeeping.bean.Yijidiqu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class ZoneResponseListener implements Response.Listener {

	final ZoneActivity activity;

	ZoneResponseListener(ZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		handleResponse((VWResponse) arg0);
	}

	public void handleResponse(VWResponse arg0) {
		String jsonString = arg0.getJsonString();
		Out.debugTagged("response", "" + jsonString);

		Type listType = new ZoneTypeToken(this).getType();
		BeanUtils<Yijidiqu, Yijidiqu> beans = new BeanUtils<Yijidiqu, Yijidiqu>(ZoneActivity.instance, jsonString,listType);

		NetBean<Yijidiqu, Yijidiqu> bean = beans.getNetBean();
		// A null bean is handled here. Nothing is shown, but the progress is still hidden.
		if (bean!= null && bean.isOk()) {
			//设置adapter
			activity.adapter = new AddressExpandableAdapter(ZoneActivity.instance,bean.getDatas());
			
			activity.zoneList.setAdapter(activity.adapter);
			// The child listener reaches the adapter through this listener's activity field, so
			// the adapter must be stored before any click arrives.
			activity.zoneList.setOnChildClickListener(new ZoneChildClickListener(this));
			
			
		}else if (bean != null) {
			AlertHelper.showToast(ZoneActivity.instance, bean.getInfo());
		}


		activity.titleBar.hideProgress();
	}


}
