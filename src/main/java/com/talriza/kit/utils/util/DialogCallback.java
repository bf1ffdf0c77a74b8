/*
 * Dialog listener with confirm and cancel callbacks; its default onResult forwards every result to
 * onConfirm, so onCancel runs only when a caller invokes it directly.
 */
package com.talriza.kit.utils.util;

public interface DialogCallback extends DialogResultListener {
	void onConfirm(DialogData data);

	void onCancel(DialogData data);

	@Override
	default void onResult(DialogData data) {
		onConfirm(data);
	}
}
