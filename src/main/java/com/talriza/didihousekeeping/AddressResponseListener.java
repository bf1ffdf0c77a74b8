/*
 * Handles Volley responses for the address screen and uses the request flag to decide which of two
 * adapters fills the shared list. Flag 0 parses a Suggestion and, when its message is "ok", shows
 * zone results whose taps go to AddressItemClickListener. Flag 1 parses a NetBean list and, when
 * it is ok, shows search results whose taps go to SavedAddressClickListener. Both branches replace
 * listDot's adapter and its click listener, so the reply handled last decides what the list shows
 * and how taps behave.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Suggestion;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.adapter.SearchAddressAdapter;
import app.adapter.ZoneAdapter;

class AddressResponseListener implements Response.Listener 
{

	final AddressActivity activity;

	AddressResponseListener(AddressActivity activity) 
	{
		this.activity = activity;
	}

	/**
	 * Volley delivers an untyped object, and the cast assumes the request was built to return a
	 * VWResponse.
	 */
	public void onResponse(Object response) 
	{
		handleResponse((VWResponse) response);
	}

	public void handleResponse(VWResponse response) 
	{
		String json = response.getJsonString();
		Out.errorTagged("onResponse", new StringBuilder().append("").append(
				json).toString());
		if (response.getRequestFlag() == 0) 
		{
			
			Suggestion suggestion = (Suggestion) app.util.JsonUtil.fromJson(json,new SuggestionTypeToken( this).getType());
			// Any message other than "ok" shows a fixed toast and leaves the list as it was.
			if  (suggestion.getMessage().equals("ok"))
			{
				this.activity.zoneAdapter = new ZoneAdapter(AddressActivity.instance,suggestion.getResult());
				this.activity.listDot.setAdapter(this.activity.zoneAdapter);
				this.activity.listDot.setOnItemClickListener(new AddressItemClickListener(this));
				return;
			}
		    else
		    {
				AlertHelper.showToast(AddressActivity.instance, "地址不能为空");
				return;
			}
		}
	    else if (response.getRequestFlag() == 1) 
		{
			
			 BeanUtils	beanUtils = new BeanUtils(
					       AddressActivity.instance, json,
					        new SearchAddressTypeToken(this).getType());
			NetBean netBean = 
					   beanUtils.getNetBean();
			 // A reply that is not ok changes nothing and the previous list stays. Flag values
			 // other than 0 and 1 also have no effect.
			 if (netBean.isOk()) 
			 {
				 this.activity.cityAdapter = new SearchAddressAdapter(AddressActivity.instance,netBean.getDatas());
				 this.activity.listDot.setAdapter(this.activity.cityAdapter);
				 this.activity.listDot.setOnItemClickListener(new SavedAddressClickListener(this));
				 return;
			}
		
		}
	}
}
