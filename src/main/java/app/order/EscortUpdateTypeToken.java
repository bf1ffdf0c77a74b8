/*
 * Subclassing TypeToken keeps NetBean<Serpaidan, Serpaidan> at runtime, so getType gives Gson the
 * full generic type to parse.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class EscortUpdateTypeToken extends TypeToken<NetBean<Serpaidan, Serpaidan>> {
    final EscortUpdateResponseListener owner;

    EscortUpdateTypeToken(EscortUpdateResponseListener ref) {
        super();
        owner = ref;
    }
}
