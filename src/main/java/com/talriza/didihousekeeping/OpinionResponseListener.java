/*
 * Handles the server's reply on the opinion screen by parsing it into a NetBean of Applogin. On
 * success it closes the screen. Whatever the outcome, it toasts the server's info text and hides
 * the title bar progress.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class OpinionResponseListener implements Response.Listener
{
	final OpinionActivity activity;

	OpinionResponseListener(OpinionActivity activity) 
	{
		this.activity = activity;
	}

	public void onResponse(Object response) 
	{
		handleResponse((VWResponse) response);
	}

	public void handleResponse(VWResponse response) 
	{
		String json = response.getJsonString();
		Out.debugTagged("response", new StringBuilder().append("")
				.append(json).toString());
		// The body is parsed as NetBean<Applogin, Applogin> using the type captured by
		// OpinionTypeToken.
		BeanUtils<Applogin, Applogin> beanUtils = new BeanUtils<Applogin, Applogin>(
				OpinionActivity.instance, json,
				new OpinionTypeToken(this).getType());
		NetBean<Applogin, Applogin> netBean = 
				beanUtils.getNetBean();
		// Calling finish does not skip the lines below, so the info toast still appears after the
		// screen closes.
		if (netBean.isOk())
			OpinionActivity.instance.finish();
		AlertHelper.showToast(
				OpinionActivity.instance, netBean.getInfo());
		// Runs on both success and failure and ends the busy state of the screen.
		this.activity.titleBar.hideProgress();
	}
}
