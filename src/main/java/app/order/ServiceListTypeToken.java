/*
 * Captures the full generic type NetBean of Serfuwuxiangmu for Gson, so the service list is parsed
 * with its element type intact.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ServiceListTypeToken extends TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>> {
    final ServiceListResponseListener owner;

    ServiceListTypeToken(ServiceListResponseListener ref) {
        super();
        owner = ref;
    }
}
