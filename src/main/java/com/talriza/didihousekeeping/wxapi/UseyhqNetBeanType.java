/*
 * Subclassing Gson's TypeToken captures the full generic type NetBean<Useyhq, Useyhq>, whose
 * getType() lets BeanUtils parse the activation reply.
 */
package com.talriza.didihousekeeping.wxapi;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Useyhq;

class UseyhqNetBeanType extends TypeToken<NetBean<Useyhq, Useyhq>> {

	final ActivateResponseListener responseHandler;

	UseyhqNetBeanType(ActivateResponseListener responseHandler) {
		this.responseHandler = responseHandler;
	}
}
