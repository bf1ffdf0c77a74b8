package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class UpdateOrderTypeToken2 extends TypeToken<NetBean<Serpaidan, Serpaidan>> {
    final UpdateOrderResponseListener2 owner;

    UpdateOrderTypeToken2(UpdateOrderResponseListener2 ref) {
        super();
        owner = ref;
    }
}
