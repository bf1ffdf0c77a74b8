/*
 * Reads screen width and height in pixels from the display metrics and converts sp to pixels.
 */
package com.talriza.kit.utils.util;

import android.content.Context;

public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int sp2px(Context context, float sp) {
		// Adding 0.5 before truncating rounds to nearest for positive values: 14sp at
		// scaledDensity 2.75 is 38.5, plus 0.5 gives 39.
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}
}
