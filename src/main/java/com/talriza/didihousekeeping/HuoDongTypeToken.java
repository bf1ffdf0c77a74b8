/*
 * Gson type token for NetBean<Seryouhuiquan, Seryouhuiquan> that HuoDongResponseListener uses to
 * tell BeanUtils the target type of the reply.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;

class HuoDongTypeToken extends TypeToken<NetBean<Seryouhuiquan, Seryouhuiquan>> {

    final HuoDongResponseListener listener;

    HuoDongTypeToken(HuoDongResponseListener listener) {
        this.listener = listener;
    }
}
