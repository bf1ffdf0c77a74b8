/*
 * Handles the submit-evaluation response. It parses the JSON into a NetBean of Serfuwudianping
 * using EvaluateTypeToken. On success it finishes EvaluateActivity and the OrderInfoActivity
 * instance. It then toasts the server's info and hides progress.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwudianping;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class EvaluateResponseListener implements Response.Listener {
	final EvaluateActivity activity;

	EvaluateResponseListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		parseResponse((VWResponse) arg0);
	}

	public void parseResponse(VWResponse vwr) {
		String response = vwr.getJsonString();
		Out.debugTagged("response", "" + response);
		
		BeanUtils<Serfuwudianping, Serfuwudianping> resUtils = new BeanUtils<Serfuwudianping, Serfuwudianping>(
				EvaluateActivity.instance, response, new EvaluateTypeToken(this).getType());
		NetBean<Serfuwudianping, Serfuwudianping> netBean = resUtils.getNetBean();
		if (netBean.isOk()) {// 只有评论成功才可以退出
			EvaluateActivity.instance.finish();
			OrderInfoActivity.getInstance().finish();
		}
		// The info toast follows the finish calls, so it appears on success as well. On failure
		// the user stays on the form with this message.
		AlertHelper.showToast(EvaluateActivity.instance, netBean.getInfo());
		activity.titleBar.hideProgress();
	}
}
