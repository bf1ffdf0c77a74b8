/*
 * Gson TypeToken subclass whose getType returns its superclass argument, NetBean of
 * Serfuwudianping twice, for the comments response parsing.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwudianping;

class CommentsTypeToken extends TypeToken<NetBean<Serfuwudianping, Serfuwudianping>> {
    final CommentsResponseListener owner;

    CommentsTypeToken(CommentsResponseListener owner) {
        this.owner = owner;
    }
}
