/*
 * Parses the order-flow reply into a NetBean of Serpaidanls. When the server reports success, it
 * shows the entries in flowList through a new FlowAdapter; otherwise it toasts the server's info
 * text. The title bar progress is hidden at the end either way.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidanls;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.adapter.FlowAdapter;

class OrderFlowResponseListener implements Response.Listener {
	final OrderFlowActivity activity;

	OrderFlowResponseListener(OrderFlowActivity activity) 
	{
		this.activity = activity;
	}

	public void onResponse(Object response) 
	{
		handleResponse((VWResponse) response);
	}

	public void handleResponse(VWResponse response) 
	{
		String json = response.getJsonString();
		Out.debugTagged("response", new StringBuilder().append("").append(json).toString());
		BeanUtils<Serpaidanls,Serpaidanls>beanUtils = new BeanUtils<Serpaidanls, Serpaidanls>(
				OrderFlowActivity.instance, json, new OrderFlowTypeToken(this).getType());
		NetBean<Serpaidanls,Serpaidanls>netBean = beanUtils.getNetBean();
		 if (netBean.isOk()) 
		 {
			 // A new adapter replaces any earlier one, so each reply shows only its own entries
			 // and does not append to the old ones.
			 this.activity.flowAdapter = new FlowAdapter(OrderFlowActivity.instance, netBean.getDatas());
			 this.activity.flowList.setAdapter(this.activity.flowAdapter);
		}
	     else 
	     {
			AlertHelper.showToast(OrderFlowActivity.instance, netBean.getInfo());
		}
		 // Sits after the branch so that both success and failure end the loading state.
		 this.activity.titleBar.hideProgress();
	}
}
