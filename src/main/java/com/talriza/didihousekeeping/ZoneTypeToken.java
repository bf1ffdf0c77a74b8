/*
 * Gson TypeToken subclass whose getType yields the generic NetBean of Yijidiqu type used by
 * ZoneResponseListener.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Yijidiqu;

class ZoneTypeToken extends TypeToken<NetBean<Yijidiqu, Yijidiqu>> {

    final ZoneResponseListener owner;

    ZoneTypeToken(ZoneResponseListener owner) {
        this.owner = owner;
    }

}
