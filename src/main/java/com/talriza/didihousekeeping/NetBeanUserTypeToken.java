/*
 * Gson TypeToken subclass capturing NetBean<Useryonghu, Useryonghu> for BalanceResponseListener's
 * parsing; the listener field is not read here.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useryonghu;

class NetBeanUserTypeToken extends TypeToken<NetBean<Useryonghu, Useryonghu>> {

    final BalanceResponseListener listener;

    NetBeanUserTypeToken(BalanceResponseListener listener) {
        super();
        this.listener = listener;
    }
}
