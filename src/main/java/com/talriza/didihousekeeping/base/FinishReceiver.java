/*
 * Lets a broadcast close or detach a RootActivity: it logs the action, branches on it, and then
 * always forwards the broadcast to the activity's onReceiveAction.
 */
package com.talriza.didihousekeeping.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talriza.kit.utils.util.Out;

class FinishReceiver extends BroadcastReceiver {

    final RootActivity activity;

    FinishReceiver(RootActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Out.error("接收广播:" + action);

        // An action equal to this activity's localClassName finishes it; GOHOME only unregisters
        // the receiver, and an activity whose class name contains MainActivity keeps listening.
        if (action.equals(activity.localClassName)) {
            activity.activity.unregisterReceiver(activity.actionReceiver);
            activity.activity.finish();
        } else if (action.equals("GOHOME") && !activity.localClassName.contains("MainActivity")) {
            activity.activity.unregisterReceiver(activity.actionReceiver);
        }
        activity.onReceiveAction(context, intent);
    }
}
