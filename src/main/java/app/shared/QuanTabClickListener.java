/*
 * Opens QuanActivity unless tab 1 is current, in which case it shows the short loading dialog.
 * Unlike the other tab listeners, it finishes no other activities.
 */
package app.shared;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.QuanActivity;

class QuanTabClickListener implements View.OnClickListener {
	final BottomTabBar owner;
	QuanTabClickListener(BottomTabBar owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v){
		if (owner.currentTab != 1){
			Intent intent = new Intent(owner.activity, QuanActivity.class);
			owner.activity.startActivity(intent);
		}else{
			owner.showLoadingDelayed();
		}
	}
}
