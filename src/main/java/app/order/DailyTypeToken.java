/*
 * Captures the generic type NetBean<DailyBean, DailyBean> at runtime through Gson's TypeToken
 * subclassing, so BeanUtils can parse the service list.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.DailyBean;

class DailyTypeToken extends
		TypeToken<NetBean<DailyBean, DailyBean>> {
	final DailyResponseListener owner;

	DailyTypeToken(DailyResponseListener owner) {
		super();
		this.owner = owner;
	}
}
