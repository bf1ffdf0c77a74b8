/*
 * Gson TypeToken subclass whose getType yields the generic NetBean of Serfwhuiyuanleibie type that
 * VipResponseListener parses into.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfwhuiyuanleibie;

class VipLevelTypeToken extends TypeToken<NetBean<Serfwhuiyuanleibie, Serfwhuiyuanleibie>> {

    final VipResponseListener owner;

    VipLevelTypeToken(VipResponseListener owner) {
        this.owner = owner;
    }

}
