/*
 * Captures the full generic type NetBean of Serfuwuxiangmu for Gson, so the pay reply is parsed
 * with its element type intact.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class PayTypeToken extends TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>> {
    final PayResponseListener owner;

    PayTypeToken(PayResponseListener ref) {
        super();
        owner = ref;
    }
}
