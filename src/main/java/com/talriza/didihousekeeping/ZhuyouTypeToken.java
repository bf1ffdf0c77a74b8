/*
 * Gson TypeToken subclass whose getType yields the generic NetBean of Serfuwuxiangmu type for
 * ZhuyouAcitivity's response parsing.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ZhuyouTypeToken extends TypeToken<NetBean<Serfuwuxiangmu,Serfuwuxiangmu>> {

    final ZhuyouAcitivity activity;

    ZhuyouTypeToken(ZhuyouAcitivity acitivity) {
        this.activity = acitivity;
    }


}
