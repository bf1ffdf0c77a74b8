/*
 * Gson type token capturing NetBean<PrizeBean, PrizeBean>, so JsonUtil can rebuild prize replies
 * in PrizeInfoResponseListener with their generic types.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.PrizeBean;

class PrizeBeanTypeToken extends TypeToken<NetBean<PrizeBean, PrizeBean>> {
    final PrizeInfoResponseListener listener;

    PrizeBeanTypeToken(PrizeInfoResponseListener listener) {
        this.listener = listener;
    }
}
