/*
 * Gson type token capturing NetBean<Serpaidan, Serpaidan> as a generic type. It keeps a reference
 * to a DataOrderResponseListener.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class OrderDataTypeToken extends
		TypeToken<NetBean<Serpaidan, Serpaidan>> {
	final DataOrderResponseListener listener;

	OrderDataTypeToken(DataOrderResponseListener listener) {
		this.listener = listener;
	}
}
