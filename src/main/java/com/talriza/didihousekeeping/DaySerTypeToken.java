/*
 * Gson TypeToken capturing NetBean<Serfuwuxiangmu, Serfuwuxiangmu> for getType(); the owner field
 * is only stored.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class DaySerTypeToken extends
		TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>> {
	final DaySerResponseListener owner;

	DaySerTypeToken(DaySerResponseListener owner) {
		this.owner = owner;
	}
}
