/*
 * Gson type token that captures NetBean<Hoseqiye, Hoseqiye>, so a JSON reply can be parsed into
 * that generic type through getType().
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Hoseqiye;

class HoseQiyeTypeToken extends TypeToken<NetBean<Hoseqiye, Hoseqiye>> {

    final HoseActivity activity;

    HoseQiyeTypeToken(HoseActivity activity) {
        this.activity = activity;
    }
}
