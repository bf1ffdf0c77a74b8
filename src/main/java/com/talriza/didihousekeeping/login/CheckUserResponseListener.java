/*
 * Handles the server reply to the phone check. The raw JSON is logged and parsed into a NetBean of
 * Applogin, and it is acted on only when it is not ok. An info of "手机号不存在" shows the SMS
 * confirmation on the check screen. Any other failure opens PasswordActivity with the typed phone
 * and the activity's reload flag.
 */
package com.talriza.didihousekeeping.login;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.util.Out;
import app.util.JsonUtil;

class CheckUserResponseListener implements Response.Listener {
    final CheckUserActivity activity;

    CheckUserResponseListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((VWResponse) response);
    }

    public void handleResponse(VWResponse vwResponse) {
        Out.debugTagged("response", "" + vwResponse.getJsonString());
        // The subclass is needed because a TypeToken keeps its generic arguments only through
        // subclassing. That lets the parser build the nested Applogin values.
        TypeToken<NetBean<Applogin, Applogin>> typeToken = new AppLoginTypeToken(this);
        NetBean<Applogin, Applogin> netBean = (NetBean<Applogin, Applogin>) JsonUtil.fromJson(vwResponse.getJsonString(), typeToken.getType());
        if (!netBean.isOk()) {
            String phone = activity.phoneEdit.getText().toString();
            if ("手机号不存在".equals(netBean.getInfo())) {
                Out.info("");
                activity.showSmsConfirm();
            } else {
                Out.info("");
                Intent pIntent = new Intent();
                pIntent.setClass(activity.currentActivity, PasswordActivity.class);
                pIntent.putExtra(PasswordActivity.PHONE_EXTRA, phone);
                pIntent.putExtra("IS_RELOAD", activity.reload);
                activity.startActivity(pIntent);
                // On a reload the check screen stays under the password screen; otherwise it is
                // closed so back does not return to it.
                if (!activity.reload)
                    activity.finish();
            }
        }
        // Reached after either failure branch and also for an ok reply, so the progress indicator
        // is cleared in each of these cases.
        activity.titleBar.hideProgress();
    }
}
