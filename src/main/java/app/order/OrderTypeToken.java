/*
 * Captures the generic type NetBean<Serpaidan, Serpaidan> at runtime through Gson's TypeToken
 * subclassing, so BeanUtils can parse the order-update reply.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderTypeToken extends TypeToken<NetBean<Serpaidan, Serpaidan>> {
	final OrderResponseListener owner;

	OrderTypeToken(OrderResponseListener owner) {
		super();
		this.owner = owner;
	}
}
