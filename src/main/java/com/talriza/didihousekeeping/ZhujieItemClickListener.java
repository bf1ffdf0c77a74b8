/*
 * Service item click handler that looks up the Serfuwuxiangmu at the clicked position and opens a
 * screen for it. The screen receives the item's id as a TYPE string, its code, and the item
 * itself.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class ZhujieItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ZhujieActivity activity;

	ZhujieItemClickListener(ZhujieActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
		Serfuwuxiangmu itemtype = activity.items.get(position);
		// String concatenation turns the numeric id into text, so receivers must read TYPE as a
		// String extra.
		String t = itemtype.getSerfuwuxiangmuid() + "";
		// The checks run in order and the first true flag wins. isWash items go to
		// SerItemsActivity, while isDay, isNew and isGlass items go to NewSubActivity. An item
		// with none of these flags set opens nothing.
		if (itemtype.isDay()) {// 日常保洁
			Intent intent2 = new Intent(activity.context, NewSubActivity.class);
			intent2.putExtra("TYPE", t);
			intent2.putExtra("data", itemtype);
			intent2.putExtra("CODE",itemtype.getCode());
			activity.context.startActivity(intent2);
		} else if (itemtype.isWash()) {// 深度清洗
			
			Intent intent = new Intent(activity.context,SerItemsActivity.class);
			intent.putExtra("TYPE", t);
			intent.putExtra("CODE",itemtype.getCode());
			intent.putExtra("data", itemtype);
			activity.context.startActivity(intent);

		} else if (itemtype.isNew()) {// 新房开荒
			Intent intent2 = new Intent(activity.context, NewSubActivity.class);
			intent2.putExtra("TYPE", t);
			intent2.putExtra("CODE",itemtype.getCode());
			intent2.putExtra("data", itemtype);
			activity.context.startActivity(intent2);
		} else if (itemtype.isGlass()) {// 玻璃清洗
			Intent intent2 = new Intent(activity.context, NewSubActivity.class);
			intent2.putExtra("TYPE", t);
			intent2.putExtra("data", itemtype);
			intent2.putExtra("CODE",itemtype.getCode());
			activity.context.startActivity(intent2);
		}
		
	
	
	}

	

}
