/*
 * Gson TypeToken subclass whose getType yields the generic NetBean of Serfuwuxiangmu type for
 * ZhujieActivity's response parsing.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ZhujieTypeToken extends TypeToken<NetBean<Serfuwuxiangmu,Serfuwuxiangmu>> {

    final ZhujieActivity activity;

    ZhujieTypeToken(ZhujieActivity activity) {
        this.activity = activity;
    }



}
