/*
 * Gson type token for NetBean<Applogin, Applogin> that LoginResponseListener hands to JsonUtil to
 * parse the login reply.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class LoginTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {

    final LoginResponseListener listener;

    LoginTypeToken(LoginResponseListener listener) {
        this.listener = listener;
    }
}
