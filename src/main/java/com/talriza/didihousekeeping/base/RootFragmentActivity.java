/*
 * Base activity that exposes the MApplication singleton as app and the kit's mContext as context,
 * adding nothing to onCreate.
 */
package com.talriza.didihousekeeping.base;

import android.content.Context;
import android.os.Bundle;

import com.talriza.kit.utils.ui.BaseFragmentActivity;

public class RootFragmentActivity extends BaseFragmentActivity {
	public MApplication app = MApplication.getInstance();
	protected Context context = mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	}
	
}
