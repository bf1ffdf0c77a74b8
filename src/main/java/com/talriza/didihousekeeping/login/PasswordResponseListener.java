/*
 * Handles the password login reply. On success it stores the user in MApplication, saves the phone
 * and password, opens HomeActivity unless reload is set, and closes the screen. On failure it
 * toasts the server message.
 */
package com.talriza.didihousekeeping.login;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import app.util.JsonUtil;

class PasswordResponseListener implements Response.Listener {
    final PasswordActivity activity;

    PasswordResponseListener(final PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        VWResponse vwResponse = (VWResponse) response;
        NetBean<Applogin, Applogin> result = (NetBean<Applogin, Applogin>) JsonUtil.fromJson(vwResponse.getJsonString(), new TypeToken<NetBean<Applogin, Applogin>>() {
        }.getType());
        if (result.isOk()) {
            // The user is stored before HomeActivity is started.
            MApplication.getInstance().login(result.getData());
            PasswordActivity.saveCredentials(activity.phone, activity.passwordView.getPassWord());
            // With reload set the screen only finishes, which returns to whatever started it.
            if (!activity.reload) {
                Intent intent = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
            activity.finish();
        } else {
            AlertHelper.showToast(activity, result.getInfo());
        }
    }
}
