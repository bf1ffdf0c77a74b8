/*
 * Opens HoseActivity unless tab 3 is current, in which case it shows the one-second loading
 * dialog. Afterwards it finishes the other tabs' running activities.
 */
package app.shared;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.HoseActivity;

class HoseTabClickListener implements View.OnClickListener {
	final BottomTabBar owner;
	HoseTabClickListener(BottomTabBar owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v){
		if (owner.currentTab != 3){
			Intent intent = new Intent(owner.activity, HoseActivity.class);
			owner.activity.startActivity(intent);
		}else{
			owner.showLoadingDelayed();
		}
		owner.finishOtherActivities(owner.currentTab);
	}
}
