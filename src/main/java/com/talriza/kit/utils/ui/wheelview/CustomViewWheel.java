package com.talriza.kit.utils.ui.wheelview;

import android.content.Context;
import android.view.View;

public class CustomViewWheel extends WheelMainView {
	
	View customView = null;

	/**
	 * Uses a view supplied by the caller instead of inflating a layout. createView returns it
	 * unchanged.
	 */
	public CustomViewWheel(Context context, View customView) {
		super(context);
		this.customView = customView;
	}

	@Override
	public View createView(Context context) {
		return customView;
	}
}
