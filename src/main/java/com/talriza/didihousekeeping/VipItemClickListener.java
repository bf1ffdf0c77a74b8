/*
 * Item click handler that takes the Serfwhuiyuanleibie at the clicked position from the activity's
 * card adapter and opens RechargeActivity with it as an extra.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Serfwhuiyuanleibie;
import com.talriza.kit.utils.util.Out;

class VipItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final VipActivity activity;

	VipItemClickListener(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the adapter's items. That adapter is built by VipResponseListener
		// after a successful response.
		Serfwhuiyuanleibie fres =(Serfwhuiyuanleibie) activity.cardAdapter.getItem(position);
		Out.warnTagged("", "is touch");
		if(activity.cardAdapter!=null){
			//充值
			Intent intent = new Intent(VipActivity.instance, RechargeActivity.class);
			// The extra key is whatever Serfwhuiyuanleibie.getSerialversionuid returns, so
			// RechargeActivity must read it with that same key.
			intent.putExtra(Serfwhuiyuanleibie.getSerialversionuid(), fres);
			VipActivity.instance.startActivity(intent);
		}else{
			Out.warnTagged("adapter", "is null");
		}
			
		
	}
	
	
}
