/*
 * Handles the login reply. On success it stores the session in the application object, binds the
 * user id for push messages, saves the credentials and opens the home screen. On failure it toasts
 * the server message, and in both cases it hides the progress indicator.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import app.util.JsonUtil;

class LoginResponseListener implements Response.Listener {

    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((VWResponse) response);
    }

    public void handleResponse(VWResponse response) {
        // The unchecked cast relies on JsonUtil building the object from LoginTypeToken's type, so
        // both type parameters are Applogin.
        NetBean<Applogin, Applogin> result = (NetBean<Applogin, Applogin>) JsonUtil.fromJson(response.getJsonString(), new LoginTypeToken(this).getType());
        if (result.isOk()) {
            AlertHelper.showToast(LoginActivity.instance, "");
            // The whole login object is stored first, and the sign-in fields below are written
            // back through getApplogin(), so they depend on this call having run.
            MApplication.getInstance().setApplogin(result.getData());
            // The push binding uses the user id turned into a string, and getYonghu() has to
            // return a user here because the next line reads it as well.
            MApplication.getInstance().jpushHelper.bindUser(result.getData().getYonghu().getUseryonghuid() + "");
            MApplication.getInstance().setUser(result.getData().getYonghu());
            MApplication.getInstance().setToken(result.getData().getToken());
            MApplication.getInstance().getApplogin().setQiandao(result.getData().getQiandao());
            MApplication.getInstance().getApplogin().setIsqiandao(result.getData().getIsqiandao());
            // Credentials are saved only after an ok reply, so a failed login leaves the stored
            // values as they were.
            LoginActivity.saveUser(activity.phone, activity.password);
            // Both branches start HomeActivity in the same way, so the value of exitFlag does not
            // change where the user ends up.
            if ("EXIT".equals(activity.exitFlag)) {
                Intent intent = new Intent(LoginActivity.instance, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and closes
                // the activities above it, and finishing this screen takes login off the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LoginActivity.instance.startActivity(intent);
                LoginActivity.instance.finish();
            } else {
                Intent intent = new Intent(LoginActivity.instance, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LoginActivity.instance.startActivity(intent);
                LoginActivity.instance.finish();
            }
        } else {
            AlertHelper.showToast(LoginActivity.instance, result.getInfo());
        }
        activity.titleBar.hideProgress();
    }
}
