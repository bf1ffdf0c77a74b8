/*
 * Gson TypeToken capturing NetBean<String, String>, used to parse the share-status reply with its
 * generic types kept.
 */
package app.fragment;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;

class ShareStatusTypeToken extends TypeToken<NetBean<String, String>> {
    final CouponResponseListener owner;

    ShareStatusTypeToken(CouponResponseListener owner) {
        this.owner = owner;
    }
}
