/*
 * Gson TypeToken subclass whose getType yields the generic NetBean of Applogin type, which
 * UserInfoResponseListener needs for deserialization.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class UserInfoTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {

    final UserInfoResponseListener listener;

    UserInfoTypeToken(UserInfoResponseListener listener) {
        this.listener = listener;
    }

}
