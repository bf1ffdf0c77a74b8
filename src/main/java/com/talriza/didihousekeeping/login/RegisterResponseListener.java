/*
 * Handles the phone registration reply. The server message is always toasted. Only a successful
 * flag-1 reply opens PerfectActivity with the phone, the password and the returned token, and
 * closes this screen.
 */
package com.talriza.didihousekeeping.login;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.PerfectActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import app.util.JsonUtil;

class RegisterResponseListener implements Response.Listener {
    final PhoneRegisterActivity activity;

    RegisterResponseListener(final PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        VWResponse vwResponse = (VWResponse) response;
        NetBean<Applogin, Applogin> netBean = (NetBean<Applogin, Applogin>) JsonUtil.fromJson(vwResponse.getJsonString(), new TypeToken<NetBean<Applogin, Applogin>>() {
        }.getType());
        // Shown before the success check, so both success and failure messages reach the user.
        AlertHelper.showToast(activity, netBean.getInfo());
        if (vwResponse.getRequestFlag() == 1 && netBean.isOk()) {
            Intent intent = new Intent(activity, PerfectActivity.class);
            intent.putExtra("PHONE", activity.phone);
            intent.putExtra("MIMA", activity.password);
            // The token is read from the reply's Applogin data, only after isOk has passed.
            intent.putExtra("TOKEN", netBean.getData().getToken());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
