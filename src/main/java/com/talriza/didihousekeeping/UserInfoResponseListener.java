/*
 * Handles the user-info response by parsing it into a NetBean of Applogin. When the server reports
 * success, it copies the nickname, email, sex and age text from the activity into the
 * application-level store. The server's info message is then shown as a toast and the title bar
 * progress hidden, on success or failure alike.
 */
package com.talriza.didihousekeeping;

import java.lang.reflect.Type;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class UserInfoResponseListener implements Response.Listener {

	final UserInfoActivity activity;

	UserInfoResponseListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object arg0) {
		handleResponse((VWResponse) arg0);
	}

	public void handleResponse(VWResponse arg0) {
		String jsonString = arg0.getJsonString();
		Out.debugTagged("response", "" + jsonString);

		Type listType = new UserInfoTypeToken(this).getType();
		BeanUtils<Applogin, Applogin> beans = new BeanUtils<Applogin, Applogin>(UserInfoActivity.instance, jsonString, listType);

		NetBean<Applogin, Applogin> bean = beans.getNetBean();
		// The stored values come from the activity's own fields, not from the response body. They
		// hold whatever the activity held when the response arrived.
		if (bean.isOk()) {
			// 更新缓存
			MApplication.getInstance().setNickname(activity.nameText);
			MApplication.getInstance().setEmail(activity.emailText);
			MApplication.getInstance().setSex(activity.sexText);
			MApplication.getInstance().setAge(activity.ageText);
		}
		AlertHelper.showToast(UserInfoActivity.instance, bean.getInfo());

		activity.titleBar.hideProgress();
	}


}
