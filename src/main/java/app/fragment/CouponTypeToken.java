/*
 * Gson TypeToken capturing NetBean<Useyhq, Useyhq>, so coupon-list JSON is parsed with its generic
 * types kept at runtime.
 */
package app.fragment;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class CouponTypeToken extends TypeToken<NetBean<Useyhq, Useyhq>> {
    final CouponResponseListener owner;

    CouponTypeToken(CouponResponseListener owner) {
        this.owner = owner;
    }
}
