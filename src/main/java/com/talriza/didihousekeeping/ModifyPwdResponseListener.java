/*
 * Parses the password change reply into NetBean<Applogin, Applogin>, always shows the server's
 * info message, and closes the screen only when the reply is ok.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class ModifyPwdResponseListener implements Response.Listener {

    final ModifyPwdActivity activity;

    ModifyPwdResponseListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((VWResponse) response);

    }

    public void handleResponse(VWResponse response) {
        String jsonString = response.getJsonString();
        Out.debugTagged("response", jsonString + "");
        BeanUtils listBeanUtils = new BeanUtils(ModifyPwdActivity.instance, jsonString, new ModifyPwdTypeToken(this).getType());
        NetBean<Applogin, Applogin> result = listBeanUtils.getNetBean();
        // The toast comes before the success check, so the user sees the server text on both
        // outcomes, and a toast stays on screen after the activity finishes.
        AlertHelper.showToast(ModifyPwdActivity.instance, result.getInfo());
        if (result.isOk()) {
            ModifyPwdActivity.instance.finish();
        }

        // This line is reached on both paths, including after finish() has been called on success.
        activity.titleBar.hideProgress();
    }
}
