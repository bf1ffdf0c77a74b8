/*
 * Pairs the dialog that produced a result with an optional, mutable payload that listeners read
 * through getData.
 */
package com.talriza.kit.utils.util;

import android.content.DialogInterface;

public class DialogData {
	private final DialogInterface dialog;
	private Object data;

	public DialogData(DialogInterface dialog) {
		this.dialog = dialog;
	}

	public DialogInterface getDialog() {
		return dialog;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
