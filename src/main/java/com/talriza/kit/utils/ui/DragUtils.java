/*
 * Makes a view draggable by installing a DragTouchListener bounded by the screen size from the
 * display metrics.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/** DragUtils
让视图可以在屏幕范围内拖动，未移动时按点击处理。
 */
public class DragUtils {
    public static void setDraggable ( Context context, View draggableView, View.OnClickListener clickListener ) {
        DisplayMetrics disPlayMetrics = context.getResources ( ).getDisplayMetrics ( );
        final int maxWidth = disPlayMetrics.widthPixels;
        // Leaves a 50-pixel band at the bottom of the screen that the view's bottom edge cannot
        // enter.
        final int maxHeight = disPlayMetrics.heightPixels - 50;
        draggableView.setOnTouchListener ( new DragTouchListener ( maxWidth, maxHeight, clickListener, draggableView ) );

    }

}
