/*
 * Gson type token for NetBean<Applogin, Applogin> that gives BeanUtils the target type when
 * ModifyPwdResponseListener parses the password change reply.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Applogin;

class ModifyPwdTypeToken extends TypeToken<NetBean<Applogin, Applogin>> {

    final ModifyPwdResponseListener listener;

    ModifyPwdTypeToken(ModifyPwdResponseListener listener) {
        this.listener = listener;
    }
}
