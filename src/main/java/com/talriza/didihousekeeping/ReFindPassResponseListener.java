/*
 * Parses password reset replies into a NetBean of Applogin and shows the server's info as a toast
 * for both request flags. Flag 0 only shows the message. Flag 1 also hides the progress indicator
 * and finishes the activity when the reply is ok.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.util.JsonUtil;

class ReFindPassResponseListener implements Response.Listener {
    final ReFindPassActivity activity;

    ReFindPassResponseListener(ReFindPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        Out.debugTagged("response", "" + response.getJsonString());
        NetBean<Applogin, Applogin> netBean = (NetBean<Applogin, Applogin>) JsonUtil.fromJson(response.getJsonString(), new ReFindPassLoginTypeToken(this).getType());
        // Progress is hidden only in the flag 1 branch, so a flag 0 reply leaves the title bar
        // indicator as it was.
        if (response.getRequestFlag() == 0) {
            AlertHelper.showToast(ReFindPassActivity.instance, netBean.getInfo());
        } else if (response.getRequestFlag() == 1) {
            AlertHelper.showToast(ReFindPassActivity.instance, netBean.getInfo());
            activity.titleBar.hideProgress();
            if (netBean.isOk()) {
                activity.finish();
            }
        }
    }
}
