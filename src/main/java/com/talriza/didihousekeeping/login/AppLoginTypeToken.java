/*
 * Subclasses TypeToken so the full generic type NetBean<Applogin, Applogin> stays available at
 * runtime when the JSON is parsed.
 */
package com.talriza.didihousekeeping.login;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class AppLoginTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {
    final CheckUserResponseListener listener;

    AppLoginTypeToken(CheckUserResponseListener listener) {
        this.listener = listener;
    }
}
