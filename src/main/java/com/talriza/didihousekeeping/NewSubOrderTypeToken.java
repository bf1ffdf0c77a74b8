/*
 * Gson type token for NetBean<Serpaidan, Serpaidan> that NewSubOrderResponseListener uses to parse
 * replies whose request flag is 0.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class NewSubOrderTypeToken extends TypeToken<NetBean<Serpaidan, Serpaidan>> {

    final NewSubOrderResponseListener listener;

    NewSubOrderTypeToken(NewSubOrderResponseListener listener) {
        this.listener = listener;
    }
}
