/*
 * Builds simple option dialogs and launches the contact picker. The item dialogs share the items
 * array with OptionClickListener, which reads the chosen string from it and passes it to the
 * helper's listener. showGenderDialog and showImageSourceDialog fill that array and pick a title
 * before showing. pickContact shows an info alert and opens the system phone-contact picker; the
 * result returns to onActivityResult with the given request code.
 */
package com.talriza.didihousekeeping.baseui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;

import com.talriza.kit.utils.type.AlertT;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.DialogResultListener;

public class OptionDialogHelper {

	/**
	 * These fields are package-private so that OptionClickListener can read them.
	 */
	DialogResultListener listener = null;
	private Context context = null;
	String[] items;

	/**
	 * With this constructor, choices are ignored until setListener is called.
	 */
	public OptionDialogHelper(Context c) {
		this.context = c;
	}

	public OptionDialogHelper(Context context, DialogResultListener listener) {
		this.context = context;
		setListener(listener);
	}

	public static void pickContact(Activity activity, int requestCode) {
		String error = "应用程序正在读取通讯录";
		AlertHelper.showAlert(activity, error, AlertT.Show_info);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * This fragment variant delivers the result to the fragment's onActivityResult; the alert
	 * still needs the host activity.
	 */
	public static void pickContact(Fragment activity, int requestCode) {
		String error = "应用程序正在读取通讯录";
		AlertHelper.showAlert(activity.getActivity(), error, AlertT.Show_info);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * items must be set before this call. The click listener reads this.items at click time, so
	 * replacing the array while a dialog is open changes which string a tap reports.
	 */
	public void showItemDialog(String title) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setItems(items, new OptionClickListener(this)).show();
	}

	public void showGenderDialog() {
		// The listener receives the string at the tapped index, either 0 or 1.
		String[] items = new String[] { "男", "女" };
		this.items = items;
		showItemDialog("请选择性别");
	}

	public void showImageSourceDialog() {
		String[] items = new String[] { "本地图片", "相机" };
		this.items = items;
		showItemDialog("请选择图片");
	}

	public DialogResultListener getListener() {
		return listener;
	}

	public void setListener(DialogResultListener listener) {
		this.listener = listener;
	}

}
