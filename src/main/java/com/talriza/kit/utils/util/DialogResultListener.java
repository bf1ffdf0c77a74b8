/*
 * Single-method callback that receives a dialog's result as a DialogData.
 */
package com.talriza.kit.utils.util;

public interface DialogResultListener {
	void onResult(DialogData data);
}
