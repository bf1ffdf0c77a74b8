/*
 * Captures NetBean<Serpaidanls, Serpaidanls> as a runtime generic type. OrderFlowResponseListener
 * passes it to BeanUtils to parse order-flow replies.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serpaidanls;

class OrderFlowTypeToken extends
		TypeToken<NetBean<Serpaidanls, Serpaidanls>> 
{

	final OrderFlowResponseListener listener;

	OrderFlowTypeToken(OrderFlowResponseListener listener) 
	{
		this.listener = listener;
	}
}
