/*
 * Gson type token capturing NetBean<Useyhq, Useyhq>, so BeanUtils can parse QuanResponseListener's
 * coupon pages with the generic types kept.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class QuanCouponTypeToken extends TypeToken<NetBean<Useyhq, Useyhq>> {
    final QuanResponseListener listener;

    QuanCouponTypeToken(QuanResponseListener listener) {
        this.listener = listener;
    }
}
