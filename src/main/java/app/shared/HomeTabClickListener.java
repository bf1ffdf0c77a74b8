/*
 * When the home tab is tapped and another tab is current, starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. When home is already current, it shows the brief loading dialog
 * instead. Other tabs' running activities are finished afterwards.
 */
package app.shared;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.HomeActivity;

class HomeTabClickListener implements View.OnClickListener {
	final BottomTabBar owner;
	HomeTabClickListener(BottomTabBar owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v){
		if (owner.currentTab != 0){
			Intent intent = new Intent(owner.activity, HomeActivity.class);
			//清除栈中位于HomeActivity之上的Activity
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.activity.startActivity(intent);
		}else{
			owner.showLoadingDelayed();
		}
		owner.finishOtherActivities(owner.currentTab);
	}
}
