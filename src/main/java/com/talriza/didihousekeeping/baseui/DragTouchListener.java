/*
 * Lets a view be dragged by a finger inside fixed bounds, and treats a press released with no net
 * movement as a click. Raw screen coordinates from DOWN and from the latest MOVE are kept in
 * fields and compared on UP. On each move the view is repositioned directly with layout().
 */
package com.talriza.didihousekeeping.baseui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talriza.kit.utils.util.Out;

class DragTouchListener implements View.OnTouchListener {
	/**
	 * lastX and lastY hold the raw position at the previous event and give each move's delta;
	 * downX and downY hold the position at the press.
	 */
	int lastX, lastY;
	int downX, downY;
	private final int screenWidth;
	private final int screenHeight;
	private final View.OnClickListener clickListener;
	private final View dragView;

	DragTouchListener(int screenWidth, int screenHeight,
			View.OnClickListener listener, View myImage) {
		super();
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		clickListener = listener;
		dragView = myImage;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		Log.i("TAG", "Touch:" + action);
		switch (action) {
		// 手指压下屏幕
		case MotionEvent.ACTION_DOWN:
			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();
			downX = lastX;
			downY = lastY;
			break;

		// 手指在屏幕上移动，改变位置
		case MotionEvent.ACTION_MOVE: {
			int dx = (int) event.getRawX() - lastX;
			int dy = (int) event.getRawY() - lastY;

			int left = v.getLeft() + dx;
			int right = v.getRight() + dx;

			int top = v.getTop() + dy;
			int bottom = v.getBottom() + dy;

			// Each clamp keeps the view's size: with width 100 and left -20, left becomes 0 and
			// right becomes 100. The right and bottom checks run last, so they win when the view
			// is larger than the bounds.
			if (left < 0) {
				left = 0;
				right = left + v.getWidth();
			}
			if (top < 0) {
				top = 0;
				bottom = top + v.getHeight();
			}

			if (right > screenWidth) {
				right = screenWidth;
				left = right - v.getWidth();
			}
			if (bottom > screenHeight) {
				bottom = screenHeight;
				top = bottom - v.getHeight();
			}
			// layout() moves the view without changing its LayoutParams, so a later layout pass of
			// the parent can put it back.
			v.layout(left, top, right, bottom);
			lastX = (int) event.getRawX();
			lastY = (int) event.getRawY();

			Out.debugTagged("PopFollowViewUtils", "当前位置：" + left + ","
					+ top + "," + right + "," + bottom);
			v.postInvalidate();
			break;
		}

		case MotionEvent.ACTION_UP:
			// Uses the last MOVE position, not the UP event's own coordinates. Any net shift
			// suppresses the click, while returning to the start counts as one: 30 px right and
			// then 30 px back gives dx_up 0.
			int dx_up = lastX - downX;
			int dy_up = lastY - downY;
			Out.debugTagged("PopFollowViewUtils", "抬起移动位置：" + "dx_up: "
					+ dx_up + " dy_up:" + dy_up);
			// no movement since the press counts as a click
			if (dx_up == 0 && dy_up == 0) {
				clickListener.onClick(dragView);
			}
			break;

		default:
			break;
		}
		// Consumes the gesture so MOVE and UP keep arriving here.
		return true;
	}

}
