/*
 * WheelDatePicker bound to an existing view, such as a dialog's layout; createView hands that same
 * view back rather than inflating one.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.content.Context;
import android.view.View;

public class CustomViewWheel extends WheelDatePicker {
	
	View customView = null;

	public CustomViewWheel(Context context, View customView) {
		super(customView);
		this.customView = customView;
	}

	public View createView(Context context) {
		return customView;
	}
}
