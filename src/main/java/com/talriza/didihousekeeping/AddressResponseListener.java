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

	AddressResponseListener(AddressActivity paramAddressActivity) 
	{
		this.activity = paramAddressActivity;
	}

	public void onResponse(Object paramObject) 
	{
		handleResponse((VWResponse) paramObject);
	}

	public void handleResponse(VWResponse paramVWResponse) 
	{
		String str1 = paramVWResponse.getJsonString();
		Out.errorTagged("onResponse", new StringBuilder().append("").append(
				str1).toString());
		// Flag 0 carries a Suggestion parsed with JsonUtil. Flag 1 carries a NetBean parsed with
		// BeanUtils.
		if (paramVWResponse.getRequestFlag() == 0) 
		{
			
			Suggestion localSuggestion = (Suggestion) app.util.JsonUtil.fromJson(str1,new SuggestionTypeToken( this).getType());
			// Only the message "ok" fills listDot with zone results. Any other message shows the
			// address toast instead.
			if  (localSuggestion.getMessage().equals("ok"))
			{
				this.activity.zoneAdapter = new ZoneAdapter(AddressActivity.instance,localSuggestion.getResult());
				this.activity.listDot.setAdapter(this.activity.zoneAdapter);
				// Each response swaps both the adapter and the click listener on the shared
				// listDot, so clicks match the list currently shown.
				this.activity.listDot.setOnItemClickListener(new AddressItemClickListener(this));
				return;
			}
		    else
		    {
				AlertHelper.showToast(AddressActivity.instance, "地址不能为空");
				return;
			}
		}
	    else if (paramVWResponse.getRequestFlag() == 1) 
		{
			
			 // This uses raw types, so the data handed to SearchAddressAdapter is not checked by
			 // the compiler.
			 BeanUtils	localBeanUtils = new BeanUtils(
					       AddressActivity.instance, str1,
					        new SearchAddressTypeToken(this).getType());
			NetBean localNetBean = 
					   localBeanUtils.getNetBean();
			 // If flag 1 fails, nothing is shown and listDot keeps its previous contents.
			 if (localNetBean.isOk()) 
			 {
				 this.activity.cityAdapter = new SearchAddressAdapter(AddressActivity.instance,localNetBean.getDatas());
				 this.activity.listDot.setAdapter(this.activity.cityAdapter);
				 this.activity.listDot.setOnItemClickListener(new SavedAddressClickListener(this));
				 return;
			}
		
		}
	}
}
