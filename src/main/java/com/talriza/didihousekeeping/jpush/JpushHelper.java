/*
 * Sets the JPush alias for the stored context, with no callback. bindUser passes the user id
 * through unchanged as the alias.
 */
package com.talriza.didihousekeeping.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushHelper {
	Context context = null;

	public JpushHelper(Context context) {
		this.context = context;
	}

	public void setAlias(String alias) {
		JPushInterface.setAlias(context, alias, null);
	}

	public void bindUser(String userId) {
		setAlias(userId);
	}
}
