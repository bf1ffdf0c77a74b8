/*
 * Handles PerfectActivity's network replies by parsing each one into a NetBean of Applogin and
 * branching on the request flag. For flag 0, a good reply stores the login object, a push alias
 * built from the user id, the token, and the qiandao and isqiandao fields in the MApplication
 * singleton. For flag 1, success saves the entered name as the nickname and returns to
 * LoginActivity. Progress is hidden at the end for either flag.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class PerfectResponseListener implements Response.Listener {
    final PerfectActivity activity;

    PerfectResponseListener(PerfectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        Out.debugTagged("response", "" + response.getJsonString());
        NetBean<Applogin, Applogin> netBean = new BeanUtils<Applogin, Applogin>(activity.activityContext, response.getJsonString(), new AppLoginTypeToken(this).getType()).getNetBean();
        if (response.getRequestFlag() == 0) {
            if (netBean != null && netBean.isOk()) {

                // setApplogin must run first, because the qiandao and isqiandao lines below write
                // through getApplogin to that same stored object.
                MApplication.getInstance().setApplogin(netBean.getData());
                MApplication.getInstance().jpushHelper.setAlias(netBean.getData().getYonghu().getUseryonghuid() + "");
                MApplication.getInstance().setToken(netBean.getData().getToken());
                MApplication.getInstance().getApplogin().setQiandao(netBean.getData().getQiandao());
                MApplication.getInstance().getApplogin().setIsqiandao(netBean.getData().getIsqiandao());
                Out.debug("info>>>>+" + netBean.getData().getQiandao().getTianshu());

            } else {
                AlertHelper.showToast(activity.activityContext, netBean.getInfo());
            }
        } else if (response.getRequestFlag() == 1) {
            if (netBean.isOk()) {
                MApplication.getInstance().setNickname(activity.name);
                Intent intent = new Intent(activity.activityContext, LoginActivity.class);
                activity.activityContext.startActivity(intent);
                activity.activityContext.finish();
            }
            // This toast runs whether or not isOk is true, so the server's info is shown on both
            // outcomes.
            AlertHelper.showToast(activity.activityContext, netBean.getInfo());
        }
        activity.titleBar.hideProgress();
    }
}
