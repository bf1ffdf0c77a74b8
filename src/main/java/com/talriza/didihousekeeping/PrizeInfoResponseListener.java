/*
 * Parses the prize list reply into a NetBean of PrizeBean through JsonUtil. On success it refills
 * the activity's prizes list and refreshes the adapter; otherwise it shows the server's info as a
 * toast.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.PrizeBean;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

import app.util.JsonUtil;

class PrizeInfoResponseListener implements Response.Listener {
    final PrizeInfoActivity activity;

    PrizeInfoResponseListener(PrizeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        Out.debugTagged("response", "" + response.getJsonString());
        NetBean<PrizeBean, PrizeBean> netBean = (NetBean<PrizeBean, PrizeBean>) JsonUtil.fromJson(response.getJsonString(), new PrizeBeanTypeToken(this).getType());
        if (netBean.isOk()) {

            // Clearing before addAll replaces the list rather than appending to it, so a repeated
            // request shows each prize once. setPrizes followed by notifyDataSetChanged makes the
            // list view redraw.
            activity.prizes.clear();
            activity.prizes.addAll(netBean.getDatas());
            activity.adapter.setPrizes(activity.prizes);
            activity.adapter.notifyDataSetChanged();

        } else {
            MToast.showToast(activity.context, netBean.getInfo());
        }
    }
}
