/*
 * Installs a DragTouchListener on a view, bounding the drag by the display's pixel size with the
 * bottom limit 50 px short of the screen height. The given listener receives the view on a tap.
 */
package com.talriza.didihousekeeping.baseui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class DragTouchUtils {

	public static void setDragListener(Context ctx, View myImage,
			View.OnClickListener listener) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		// keep 50 px free at the bottom of the screen
		int screenHeight = dm.heightPixels - 50;
		myImage.setOnTouchListener(new DragTouchListener(screenWidth,
				screenHeight, listener, myImage));
	}

}
