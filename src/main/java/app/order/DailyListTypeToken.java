/*
 * Subclassing TypeToken keeps the full generic type NetBean<DailyBean, DailyBean> at runtime, and
 * getType hands it to BeanUtils for parsing.
 */
package app.order;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.DailyBean;

class DailyListTypeToken extends TypeToken<NetBean<DailyBean, DailyBean>> {
	final DailyListResponseListener responseListener;
	
	DailyListTypeToken(DailyListResponseListener responseListener){
		this.responseListener = responseListener;
	}
}
