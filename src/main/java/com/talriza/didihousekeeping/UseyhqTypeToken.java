/*
 * Gson type token capturing NetBean<Useyhq, Useyhq> for coupon replies, keeping the generic types
 * past erasure; it also holds a PayMoneyActivity reference.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class UseyhqTypeToken extends TypeToken<NetBean<Useyhq, Useyhq>> {
    final PayMoneyActivity activity;

    UseyhqTypeToken(PayMoneyActivity activity) {
        this.activity = activity;
    }
}
