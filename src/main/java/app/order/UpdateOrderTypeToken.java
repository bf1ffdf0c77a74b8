/*
 * Keeps the generic type NetBean<Serpaidan, Serpaidan> available at runtime so BeanUtils can parse
 * the updateorder reply.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidan;

class UpdateOrderTypeToken extends TypeToken<NetBean<Serpaidan, Serpaidan>> {
	final UpdateOrderResponseListener responseListener;
	
	UpdateOrderTypeToken(UpdateOrderResponseListener responseListener){
		this.responseListener = responseListener;
	}
}
