/*
 * Handles coupon list pages for QuanActivity, for both pull-to-refresh and load-more. A flag 100
 * reply is only logged; any other reply is parsed into a NetBean of Useyhq. A refresh replaces the
 * adapter and a load-more appends to it, and either way a non-empty page sets couponId to its last
 * coupon's id. requestShareStatus follows every reply that is not flag 100, whether it succeeded
 * or failed.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.adapter.CouponAdapter;

import java.util.ArrayList;

class QuanResponseListener implements Response.Listener {
    final QuanActivity activity;

    QuanResponseListener(QuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        // Progress is hidden first, so it also stops for flag 100 replies, which skip everything
        // else.
        activity.titleBar.hideProgress();
        String s = response.getJsonString();
        Out.info("getRequestFlag:" + response.getRequestFlag());
        Out.debugTagged("response", "" + s);
        if (response.getRequestFlag() == 100) {
            Out.info("");
        } else {

            BeanUtils<Useyhq, Useyhq> utils = new BeanUtils<Useyhq, Useyhq>(QuanActivity.instance, s, new QuanCouponTypeToken(this).getType());
            NetBean<Useyhq, Useyhq> beanDatas = utils.getNetBean();
            if (beanDatas != null && beanDatas.isOk()) {
                ArrayList<Useyhq> orderList = beanDatas.getDatas();
                if (!activity.isLoadNext) {
                    int size = orderList.size();
                    if (size > 0) {
                        // --size turns the count into the last index; for example, three coupons
                        // give size 3, and index 2 is read.
                        activity.couponId = orderList.get(--size).getUseryhqid() + "";
                        activity.adapter = new CouponAdapter(QuanActivity.instance, orderList);
                        activity.couponList.setAdapter(activity.adapter);
                    } else {
                        // An empty refresh clears couponId and the adapter, so a later load-more
                        // finds a null adapter and builds a new one instead of appending.
                        activity.couponId = "";
                        activity.adapter = null;
                        activity.couponList.setAdapter(null);
                    }
                    activity.pullToRefreshView.onHeaderRefreshComplete();
                } else {
                    if (activity.adapter == null) {
                        activity.adapter = new CouponAdapter(QuanActivity.instance, orderList);
                        activity.couponList.setAdapter(activity.adapter);
                    } else {
                        activity.adapter.addCoupons(orderList);
                    }
                    if (orderList.size() > 0) activity.couponId = orderList.get(orderList.size() - 1).getUseryhqid() + "";
                    activity.pullToRefreshView.onFooterRefreshComplete();
                }
            } else {
                // Even on failure, the indicator that was started is stopped, chosen by isLoadNext
                // in the same way as on success.
                if (!activity.isLoadNext) {
                    activity.pullToRefreshView.onHeaderRefreshComplete();
                } else {
                    activity.pullToRefreshView.onFooterRefreshComplete();
                }
                // A reply whose info contains 还没有 also empties the list view; other failures keep
                // the rows already shown.
                if (beanDatas.getInfo() != null && beanDatas.getInfo().contains("还没有")) {
                    activity.couponList.setAdapter(null);
                }
                AlertHelper.showToast(QuanActivity.instance, beanDatas.getInfo());
            }
            activity.requestShareStatus();
        }
    }
}
