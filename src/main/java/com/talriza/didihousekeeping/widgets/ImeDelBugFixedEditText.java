/*
 * An EditText whose input connection sends delete presses to a registered listener instead of
 * editing the text. onCreateInputConnection wraps the platform connection in
 * DelKeyInputConnection, which takes DEL key-downs and also single-character backward deletions,
 * so both paths reach the same listener. With no listener set, every event passes through
 * unchanged.
 */
package com.talriza.didihousekeeping.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 修复输入法点击del按键时的BUG
 */
public class ImeDelBugFixedEditText extends EditText {
	private OnDelKeyListener delKeyListener;

	public ImeDelBugFixedEditText(Context context) {
		super(context);
	}

	public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImeDelBugFixedEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		return new DelKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
	}

	/**
	 * 设置删除按键监听器
	 * 
	 * @param listener
	 */
	public void setDelKeyEventListener(OnDelKeyListener listener) {
		this.delKeyListener = listener;
	}

	/**
	 * 删除按键回调接口
	 * 
	 */
	public interface OnDelKeyListener {
		public void onDelKey();
	}

	/**
	 * 拦截删除按键，交给删除按键监听器处理
	 */
	private class DelKeyInputConnection extends InputConnectionWrapper {

		public DelKeyInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			boolean res;

			// Only the key-down is consumed. The matching key-up falls through to the wrapped
			// connection.
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_DEL
					&& delKeyListener != null) {
				delKeyListener.onDelKey();
				res = true;
			} else {
				res = super.sendKeyEvent(event);
			}

			return res;
		}

		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {
			boolean res;

			// A one-character backward deletion is replayed as a DEL down/up pair through
			// sendKeyEvent, so it reaches the listener like a key press. The result is true only
			// if both sends succeed.
			if (beforeLength == 1 && afterLength == 0) {
				res = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DEL))
						&& sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
								KeyEvent.KEYCODE_DEL));
			} else {
				res = super.deleteSurroundingText(beforeLength, afterLength);
			}

			return res;
		}
	}
}
