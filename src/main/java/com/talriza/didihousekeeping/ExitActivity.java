/*
 * Has no layout of its own; onCreate sends RootActivity.ACTION_SHUTDOWN through broadcastAction
 * and immediately finishes.
 */
package com.talriza.didihousekeeping;

import android.os.Bundle;

import com.talriza.didihousekeeping.base.RootActivity;

/**
 * 退出程序：通知所有界面关闭后自身结束
 */
public class ExitActivity extends RootActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		broadcastAction(context, RootActivity.ACTION_SHUTDOWN);
		finish();
	}
}
