/*
 * Parses the activity list reply into NetBean<Seryouhuiquan, Seryouhuiquan> using HuoDongTypeToken
 * and binds the items to the activity's list view, or toasts the server's message when the reply
 * is not ok.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import app.adapter.ActivityAdapter;

class HuoDongResponseListener implements Response.Listener {

    final HuoDongActivity activity;

    HuoDongResponseListener(HuoDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands the response over as Object, and this cast assumes the request produces a
        // VWResponse.
        handleResponse((VWResponse) response);

    }

    public void handleResponse(VWResponse response) {
        String jsonString = response.getJsonString();
        Out.debugTagged("response", jsonString + "");
        BeanUtils listBeanUtils = new BeanUtils(HuoDongActivity.instance, jsonString, new HuoDongTypeToken(this).getType());
        NetBean<Seryouhuiquan, Seryouhuiquan> result = listBeanUtils.getNetBean();
        // Each successful reply builds a new ActivityAdapter that replaces any earlier one, so the
        // list shows only the latest data.
        if (result.isOk()) {
            activity.adapter = new ActivityAdapter(HuoDongActivity.instance, result.getDatas());
            activity.listView.setAdapter(activity.adapter);
        } else {
            AlertHelper.showToast(HuoDongActivity.instance, result.getInfo());
        }
        // This runs after both branches, so the progress indicator stops whether or not the reply
        // succeeded.
        activity.titleBar.hideProgress();
    }
}
