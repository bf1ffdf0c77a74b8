/*
 * Gson type token capturing NetBean<Applogin, Applogin>, so BeanUtils can parse
 * PerfectResponseListener's replies with the generic types intact.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class AppLoginTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {
    final PerfectResponseListener listener;

    AppLoginTypeToken(PerfectResponseListener listener) {
        this.listener = listener;
    }
}
