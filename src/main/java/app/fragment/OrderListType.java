/*
 * A Gson type token that captures NetBean<Serpaidan, Serpaidan> for getorder replies; the stored
 * listener does not affect getType.
 */
package app.fragment;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderListType extends TypeToken<NetBean<Serpaidan, Serpaidan>> {
	final OrderResponseListener listener;

	OrderListType(OrderResponseListener instance) {
		this.listener = instance;
	}
}
