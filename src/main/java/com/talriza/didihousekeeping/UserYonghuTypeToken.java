/*
 * Gson type token capturing NetBean<Useryonghu, Useryonghu>, so the user reply's generic types
 * survive erasure; it also holds a PayMoneyActivity reference.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useryonghu;

class UserYonghuTypeToken extends TypeToken<NetBean<Useryonghu, Useryonghu>> {
    final PayMoneyActivity activity;

    UserYonghuTypeToken(PayMoneyActivity activity) {
        this.activity = activity;
    }
}
