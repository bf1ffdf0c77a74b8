/*
 * Touch handler that drags a view with the finger and treats a touch with no net movement as a
 * click. On down it records the raw screen position. Each move shifts the view's layout by the raw
 * delta, keeps it inside 0..maxWidth by 0..maxHeight, and stores the finger position. On up, the
 * wrapped click listener fires only if the last stored position equals the down position.
 */
package com.talriza.kit.utils.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talriza.kit.utils.util.Out;

class DragTouchListener implements View.OnTouchListener {
    private final int maxWidth;
    private final int maxHeight;
    private final View.OnClickListener clickListener;
    private final View view;
    /**
     * lastX/lastY hold the raw position of the previous event; downX/downY keep where the press
     * started.
     */
    int lastX;
    int downX;
    int lastY;
    int downY;
    DragTouchListener(int maxWidth, int maxHeight, View.OnClickListener clickListener, View view) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.clickListener = clickListener;
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch ( View v, MotionEvent event ) {
        int eventaction = event.getAction ( );
        Log.i ( "TAG", "Touch:" + eventaction );
        switch ( eventaction ) {
            case MotionEvent.ACTION_DOWN:
                lastX = ( int ) event.getRawX ( );
                lastY = ( int ) event.getRawY ( );
                downX = lastX;
                downY = lastY;
                break;
            case MotionEvent.ACTION_UP: //抬起
                // Uses the position saved by the last move, not the up event's own coordinates.
                // For example, down at (100,200), a move to (103,200) and then back to (100,200)
                // gives dx 0 and dy 0, so it still counts as a click.
                int dx = lastX - downX;
                int dy = lastY - downY;
                Out.debugTagged ( "PopFollowViewUtils", "抬起移动位置：dx_up: " + dx + " dy_up:" + dy );
                if ( dx == 0 && dy == 0 ) {
                    // Passes the view given at construction rather than v.
                    clickListener.onClick ( this.view );
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx2 = ( int ) event.getRawX ( ) - lastX;
                int dy2 = ( int ) event.getRawY ( ) - lastY;
                int left = v.getLeft ( ) + dx2;
                int bottom = v.getBottom ( ) + dy2;
                int right = v.getRight ( ) + dx2;
                int top = v.getTop ( ) + dy2;

                // Each clamp keeps the size by moving the opposite edge. For example, with
                // maxWidth 1080, a width of 200 and right at 1130, right becomes 1080 and left
                // becomes 880. Right and bottom are checked last, so they win when the view is
                // larger than the bounds.
                if ( left < 0 ) {
                    left = 0;
                    right = left + v.getWidth ( );
                }

                if ( top < 0 ) {
                    top = 0;
                    bottom = top + v.getHeight ( );
                }

                if ( right > maxWidth ) {
                    right = maxWidth;
                    left = right - v.getWidth ( );
                }

                if ( bottom > maxHeight ) {
                    bottom = maxHeight;
                    top = bottom - v.getHeight ( );
                }
                v.layout ( left, top, right, bottom );

                // Saved even when the view was clamped, so moving back moves the view at once and
                // it no longer sits under the same point of the finger.
                lastX = ( int ) event.getRawX ( );
                lastY = ( int ) event.getRawY ( );
                Out.debugTagged ( "PopFollowViewUtils", "当前位置：" + left + "," + top + "," + right + "," + bottom );
                v.postInvalidate ( );
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        // Returns true so the move and up events of this gesture keep arriving here.
        return true;
    }
}
