/*
 * Gson TypeToken capturing NetBean<Serdingdan, Serdingdan> so BeanUtils can parse the history
 * response; owner is only stored.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serdingdan;

class HistoryTypeToken extends TypeToken<NetBean<Serdingdan, Serdingdan>> {
	final HistoryResponseListener owner;

	HistoryTypeToken(HistoryResponseListener owner) {
		this.owner = owner;
	}
}
