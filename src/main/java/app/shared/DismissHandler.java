/*
 * Dismisses the owning bar's loading dialog on any message, whatever its what code.
 */
package app.shared;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler{
	final BottomTabBar owner;
	DismissHandler(BottomTabBar owner){
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg){
		owner.dismissLoading();
	}
}
