/*
 * Opens OrderActivity unless tab 2 is current, in which case it shows the loading dialog for about
 * a second. Afterwards it finishes the other tabs' running activities.
 */
package app.shared;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.OrderActivity;

class OrderTabClickListener implements View.OnClickListener {
	final BottomTabBar owner;
	OrderTabClickListener(BottomTabBar owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v){
		if (owner.currentTab != 2){
			Intent intent = new Intent(owner.activity, OrderActivity.class);
			owner.activity.startActivity(intent);
		}else{
			owner.showLoadingDelayed();
		}
		owner.finishOtherActivities(owner.currentTab);
	}
}
