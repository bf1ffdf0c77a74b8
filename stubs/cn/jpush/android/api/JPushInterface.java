// Stand-in for the JPush client's JPushInterface (cn.jpush.android.api): a push service, absent here; does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Ignores the alias and never calls the callback, while the JPush SDK registers the alias and
     * reports the result to it.
     */
    public static void setAlias(Context context, String alias, Object callback) {
    }
}
