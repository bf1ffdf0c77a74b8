/*
 * Gson type token capturing NetBean<Serdingdan, Serdingdan>, which keeps the generic type for
 * parsing order replies; it also holds a PayMoneyActivity reference.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serdingdan;

class SerdingdanTypeToken extends TypeToken<NetBean<Serdingdan, Serdingdan>> {
    final PayMoneyActivity activity;

    SerdingdanTypeToken(PayMoneyActivity activity) {
        this.activity = activity;
    }
}
