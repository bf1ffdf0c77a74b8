/*
 * Gson type token for NetBean<Serfuwuxiangmu, Serfuwuxiangmu> that gives the parser the full
 * generic type of the life screen's service reply.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class LifeTypeToken extends TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>> {

    final LifeActivity activity;

    LifeTypeToken(LifeActivity activity) {
        this.activity = activity;
    }
}
