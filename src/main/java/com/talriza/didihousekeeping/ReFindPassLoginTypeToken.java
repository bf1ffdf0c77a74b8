/*
 * Gson type token capturing NetBean<Applogin, Applogin>, so JsonUtil can parse
 * ReFindPassResponseListener's replies with the generic types intact.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class ReFindPassLoginTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {
    final ReFindPassResponseListener listener;

    ReFindPassLoginTypeToken(ReFindPassResponseListener listener) {
        this.listener = listener;
    }
}
