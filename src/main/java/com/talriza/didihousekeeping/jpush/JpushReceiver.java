/*
 * Handles push broadcasts. An opened notification brings HomeActivity forward with the push's
 * extra and alert text. A received notification or message is rebroadcast inside the app as
 * "JPUSH" with all its original extras, then a "JPUSH_RELOAD" broadcast follows.
 */
package com.talriza.didihousekeeping.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.talriza.didihousekeeping.HomeActivity;

public class JpushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// Intents without extras are ignored, so every branch below can read from the bundle.
		if (bundle == null)
			return;
		String action = intent.getAction();
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			Intent home = new Intent(context, HomeActivity.class);
			home.putExtra(HomeActivity.EXTRA_KEY, bundle.getString(JPushInterface.EXTRA_EXTRA));
			home.putExtra(HomeActivity.ALERT_KEY, bundle.getString(JPushInterface.EXTRA_ALERT));
			// NEW_TASK is required because the activity is started from a receiver context, not an
			// activity. CLEAR_TOP reuses an existing HomeActivity instead of adding another.
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(home);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)
				|| JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
			Intent push = new Intent("JPUSH");
			push.setPackage(context.getPackageName());
			push.putExtras(bundle);
			context.sendBroadcast(push);
			context.sendBroadcast(new Intent("JPUSH_RELOAD"));
		}
	}
}
