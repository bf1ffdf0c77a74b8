/*
 * Gson TypeToken capturing NetBean<Serfuwudianping, Serfuwudianping> for BeanUtils parsing; the
 * owner reference is only stored.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serfuwudianping;

class EvaluateTypeToken extends
		TypeToken<NetBean<Serfuwudianping, Serfuwudianping>> {
	final EvaluateResponseListener owner;

	EvaluateTypeToken(EvaluateResponseListener owner) {
		this.owner = owner;
	}
}
