/*
 * Item click handler that opens NewSubActivity for the clicked Serfuwuxiangmu. It sets TYPE to the
 * fixed string 17 rather than the item's own id, and adds no CODE extra.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ZhuyouItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ZhuyouAcitivity activity;

	ZhuyouItemClickListener(ZhuyouAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Serfuwuxiangmu itemtype = activity.items.get(position);
		
			Intent intent2 = new Intent(activity.context,
					NewSubActivity.class);
			intent2.putExtra("TYPE", "17");
			intent2.putExtra("data", itemtype);
			activity.context.startActivity(intent2);
		
	
		
		
	}
	
	
}
