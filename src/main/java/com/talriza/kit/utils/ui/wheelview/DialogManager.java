/*
 * Base for wheel dialogs: holds a context, a dialog and an int mode, offers show and dismiss that
 * skip a missing dialog, and builds dialogs from layout ids in the loading_dialog style or a given
 * style. OnResultListener returns a string result tagged with that mode.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talriza.kit.R;

public class DialogManager {

	public Context context;
	public Dialog dialog;
	private int mode;

	public DialogManager(Context context) {
		this.context = context;
	}

	public void showDialog() {
		if (dialog != null) {
			dialog.show();
		}
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public static Dialog createDialogWithStyle(Context context, int layoutId, int styleId) {
		Dialog dialog = new Dialog(context, styleId);
		dialog.setContentView(layoutId);
		return dialog;
	}

	public static Dialog createDialog(Context context,int layoutId) {
		Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setContentView(layoutId);
		return dialog;
	}

	public Dialog createCancelableDialog(int layoutId) {
		Dialog dialog = new Dialog(context, R.style.loading_dialog);
		dialog.setContentView(layoutId);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	public View findView(int id) {
		// Searches the inherited dialog field, which must already be set.
		return dialog.findViewById(id);
	}

	public View findViewCompat(int id) {
		return findView(id);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public interface OnResultListener {
		public void onResult(int mode, String result);
	}
}
