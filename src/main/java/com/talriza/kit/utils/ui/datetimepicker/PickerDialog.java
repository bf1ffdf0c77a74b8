/*
 * Wraps an Android Dialog in the FullDialog style and shows a caller-supplied view sized to the
 * screen width and to the screen height minus the status bar. Closing the dialog and showing or
 * hiding a loading indicator can be requested through sendMessage, which queues a what-code for a
 * PickerHandler that acts on this object's dialog and loadingDialog. Call showContentView before
 * show so the dialog has its content and dismiss listener.
 */
package com.talriza.kit.utils.ui.datetimepicker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.talriza.kit.R;
import com.talriza.kit.utils.util.ScreenUtils;

public class PickerDialog {

	public Context context = null;
	public Dialog dialog = null;
	public View view = null;
    //loadingbar dialog
    Dialog loadingDialog = null;
    public static final int MSG_DISMISS = 1;
    public static final int MSG_SHOW_LOADING  = 2;
    public static final int MSG_HIDE_LOADING  = 3;
    //handler 
    @SuppressLint("HandlerLeak")
	Handler handler = new PickerHandler(this);
    
	public PickerDialog(Context context) {
		this.context = context;
		dialog = new Dialog(context , R.style.FullDialog);
		
	}
    public int getStatusBarHeight(Context context){
        int statusHeight = 0;
        try {
        	// Reads the int id of the platform's internal status_bar_height dimension by
        	// reflection, then resolves it to pixels; any failure along the way leaves the result
        	// at 0.
        	Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int titleBarHeight = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = this.context.getResources().getDimensionPixelSize(titleBarHeight);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return statusHeight;
    }

	public void showContentView(View view) {
		int dialogWidth = ScreenUtils.getScreenWidth(context);// 获取屏幕宽度
		// 获取屏幕高度 减去状态栏高度
        int dialogHeight = ScreenUtils.getScreenHeight(context) - getStatusBarHeight(context);
		// 设置视图大小
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dialogWidth, dialogHeight);
		// A failed status bar lookup gives 0, and the content then takes the full screen height.
		dialog.setContentView(view, params);
		dialog.setOnDismissListener(new DismissListener(this));
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public float toFloat(String str) {
		float value = 0;
		try {
			// Unparseable text, and null (Float.parseFloat throws for it), are caught and give 0.
			value = Float.parseFloat(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public void sendMessage(int msgWhat) {
		// PickerHandler acts on MSG_DISMISS, MSG_SHOW_LOADING and MSG_HIDE_LOADING and ignores any
		// other code.
		handler.sendEmptyMessage(msgWhat);
	}
}
