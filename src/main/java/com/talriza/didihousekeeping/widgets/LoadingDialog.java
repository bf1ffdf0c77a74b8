package com.talriza.didihousekeeping.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.talriza.didihousekeeping.R;

/**
 * Loading overlay built on BaseDialog with the dialog_loading layout.
 */
public class LoadingDialog extends BaseDialog {
	private String message = "";
	RelativeLayout hudLayout = null;
	LinearLayout dialogLayout = null;
	ProgressBar progressBar = null;
	TextView messageView = null;
	private boolean transparentBackground = false;

	/**
	 * Constructor that accepts a context
	 * 
	 * @param context
	 *            The context for creating LoadingDialog from.
	 */
	public LoadingDialog(Context context) {
		super(context);

		// contentView must be set before initWidgets, which looks up every child through it.
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_loading, null);
		setDialogView(contentView);
		// init progress's hud ui
		initWidgets();
	}

	/**
	 * This method inits our Views from R
	 */
	private void initWidgets() {
		hudLayout = (RelativeLayout) contentView.findViewById(R.id.hudMain);
		dialogLayout = (LinearLayout) contentView
				.findViewById(R.id.dialogView);
		progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
		messageView = (TextView) contentView.findViewById(R.id.messageTextView);
		setTransparent(transparentBackground);
		// Requires dialog to exist once the base constructor has run.
		dialog.getWindow().setWindowAnimations(R.style.PopupAnimation); // 设置窗口popupWindow弹出动画
	}

	/**
	 * 
	 * @return The current message to be displayed
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets current message
	 * 
	 * @param message
	 */
	public void setMessage(String message) {
		// Kept in the field for getMessage and shown at once, so initWidgets must have run.
		this.message = message;
		messageView.setText(message);
	}

	public void dismissDialog() {
		super.dismiss();
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * @return the transparentBackground
	 */
	public boolean isTransparent() {
		return transparentBackground;
	}

	/**
	 * @param transparentBackground
	 *            the transparentBackground to set
	 */
	public void setTransparent(boolean transparentBackground) {
		this.transparentBackground = transparentBackground;
		// #00ffffff has alpha 0, so with true the hud background is fully transparent. With false,
		// the layout's own background is left as is.
		if (transparentBackground) {
			hudLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
		}
	}
}
