/*
 * Wraps a full-screen Dialog, inflated from the select-items layout, that has four item buttons
 * and a cancel button. All views are built once in the constructor, and show and dismiss only
 * delegate. No click handlers are set here; callers in this package attach them through the button
 * fields.
 */
package com.talriza.didihousekeeping.baseui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.util.ScreenUtils;

public class SelectItemsDialog {

	Context context = null;
	Dialog dialog = null;
	View contentView = null;
	LinearLayout container = null;
	Button itemButton1;
	Button itemButton2;
	Button itemButton3;
	Button itemButton4;
	Button cancelButton;

	public SelectItemsDialog(Context context) {
		this.context = context;
		initViews();
	}

	/**
	 * This method is public, so calling it again builds a new Dialog and rebinds the button
	 * fields, losing the references to the old dialog.
	 */
	public void initViews() {
		dialog = new Dialog(context, R.style.FullDialog);
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_select_items, null);
		// The content is sized to the full screen width and height in pixels.
		int width = ScreenUtils.getScreenWidth(context);
		int height = ScreenUtils.getScreenHeight(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				width, height);
		dialog.setContentView(contentView, layoutParams);
		// These lookups go through the dialog and only find the buttons because setContentView has
		// already run.
		itemButton1 = (Button) dialog.findViewById(R.id.btnItem1);
		itemButton2 = (Button) dialog.findViewById(R.id.btnItem2);
		itemButton3 = (Button) dialog.findViewById(R.id.btnItem3);
		itemButton4 = (Button) dialog.findViewById(R.id.btnItem4);
		cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

}
