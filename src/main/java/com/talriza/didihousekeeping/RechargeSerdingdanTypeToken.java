/*
 * Gson type token capturing NetBean<Serdingdan, Serdingdan>, so BeanUtils can parse
 * RechargeResponseListener's order reply with its generic types preserved.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serdingdan;

class RechargeSerdingdanTypeToken extends TypeToken<NetBean<Serdingdan, Serdingdan>> {
    final RechargeResponseListener listener;

    RechargeSerdingdanTypeToken(RechargeResponseListener listener) {
        this.listener = listener;
    }
}
