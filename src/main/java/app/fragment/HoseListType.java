/*
 * A Gson type token that captures NetBean<Hoseqiye, Hoseqiye> for parsing gethose replies; getType
 * depends only on its generic superclass.
 */
package app.fragment;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Hoseqiye;

class HoseListType extends TypeToken<NetBean<Hoseqiye, Hoseqiye>> {
	final HoseListFragment fragment;

	HoseListType(HoseListFragment instance) {
		this.fragment = instance;
	}
}
