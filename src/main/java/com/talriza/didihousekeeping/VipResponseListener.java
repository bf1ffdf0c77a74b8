/*
 * Parses the membership-level response into a NetBean of Serfwhuiyuanleibie. On success it builds
 * a VipCardAdapter from the data and attaches it to the activity's card list; otherwise it shows
 * the server's info as a toast. The title bar progress is hidden in both cases.
 */
package com.talriza.didihousekeeping;

import java.lang.reflect.Type;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import app.adapter.VipCardAdapter;
import com.talriza.didihousekeeping.bean.Serfwhuiyuanleibie;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class VipResponseListener implements Response.Listener {

	final VipActivity activity;

	VipResponseListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		handleResponse((VWResponse) arg0);
	}

	public void handleResponse(VWResponse arg0) {
		String jsonString = arg0.getJsonString();
		Out.debugTagged("response", "" + jsonString);

		Type listType = new VipLevelTypeToken(this).getType();
		BeanUtils<Serfwhuiyuanleibie, Serfwhuiyuanleibie> beans = new BeanUtils<Serfwhuiyuanleibie, Serfwhuiyuanleibie>(VipActivity.instance, jsonString,listType);

		NetBean<Serfwhuiyuanleibie, Serfwhuiyuanleibie> bean = beans.getNetBean();
		if (bean.isOk()) {
			//设置adapter
			activity.cardAdapter = new VipCardAdapter(VipActivity.instance,bean.getDatas());
			
			// The adapter is stored on the activity before being attached, which lets
			// VipItemClickListener fetch the clicked item from it later. Each successful response
			// replaces the previous adapter.
			activity.cardList.setAdapter(activity.cardAdapter);
			
			
		}else{
			AlertHelper.showToast(VipActivity.instance, bean.getInfo());
		}


		activity.titleBar.hideProgress();
	}

}
