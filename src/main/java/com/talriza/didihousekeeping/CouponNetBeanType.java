/*
 * Gson type token that keeps the generic types of NetBean<Useyhq, Useyhq>, so that the coupon JSON
 * is parsed into typed beans.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class CouponNetBeanType extends TypeToken<NetBean<Useyhq, Useyhq>> {
    final CouponResponseListener owner;

    CouponNetBeanType(final CouponResponseListener o) {
        super();
        owner = o;
    }
}
