package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderDataTypeToken extends
		TypeToken<NetBean<Serpaidan, Serpaidan>> {
	final OrderResponseListener2 listener;

	OrderDataTypeToken(OrderResponseListener2 listener) {
		this.listener = listener;
	}
}
