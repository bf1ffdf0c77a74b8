/*
 * Handles the coupon-list response for the coupon-choosing screen. It parses the JSON into a
 * NetBean of Useyhq and branches on the request flag. Flag 0 and flag 1 each replace the adapter,
 * but they attach different item-click handlers: CouponItemClickListener and
 * UsableCouponClickListener.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response.Listener;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import app.adapter.CouponAdapter;

class CouponResponseListener implements Listener {
    final CouponchooseActivity activity;

    CouponResponseListener(final CouponchooseActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands the response over as Object, and it is assumed to be a VWResponse.
        handleResponse((VWResponse) response);
    }

    public void handleResponse(VWResponse response) {
        String json = response.getJsonString();
        Out.log("response", "" + json);
        NetBean<Useyhq, Useyhq> netBean;
        // The parse uses the type token, so getDatas returns Useyhq items. A null result means the
        // JSON could not be turned into a bean.
        netBean = new BeanUtils<Useyhq, Useyhq>(
                CouponchooseActivity.instance, json,
                new CouponNetBeanType(this).getType()).getNetBean();
        if (response.getRequestFlag() == 0) {
            // On failure, the server's info text is shown only when a bean was parsed. A null bean
            // gives no message.
            if (netBean == null || !netBean.isOk()) {
                if (netBean != null) {
                    AlertHelper.showToast(CouponchooseActivity.instance,
                            netBean.getInfo());
                }
            } else {
                // A fresh adapter replaces the old one, and it is stored on the activity so that
                // the click handlers can read the tapped item.
                activity.couponAdapter = new CouponAdapter(
                        CouponchooseActivity.instance, netBean.getDatas());
                activity.couponList.setAdapter(activity.couponAdapter);
                activity.couponList
                        .setOnItemClickListener(new CouponItemClickListener(this));
            }
            // Progress is hidden on both success and failure. A response with any flag other than
            // 0 or 1 changes nothing and leaves the progress showing.
            activity.titleBar.hideProgress();
        } else if (response.getRequestFlag() == 1) {
            if (netBean == null || !netBean.isOk()) {
                if (netBean != null) {
                    AlertHelper.showToast(CouponchooseActivity.instance,
                            netBean.getInfo());
                }
            } else {
                activity.couponAdapter = new CouponAdapter(
                        CouponchooseActivity.instance, netBean.getDatas());
                activity.couponList.setAdapter(activity.couponAdapter);
                activity.couponList
                        .setOnItemClickListener(new UsableCouponClickListener(this));
            }
            activity.titleBar.hideProgress();
        }
    }
}
