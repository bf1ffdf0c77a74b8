package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.Toast;

import com.talriza.kit.R;
import com.talriza.kit.utils.type.AlertT;

/** 
 * AlertDialog 对话框的多种运用
 * <p>
 * <b>AlertHelper</b>
 */
public class AlertHelper {
	/**
	 * 振动器
	 */
	private static Vibrator vibrator;

	/**
	 * 浮动显示消息
	 * 
	 * @param context
	 * @param msg
	 *            显示的消息内容
	 */
	public static void showAlert(Context context, String msg, AlertT at) {
		// The vibrator comes from the application context, so the static field does not keep the
		// caller alive. An AlertT value not listed below shows nothing.
		vibrator = (Vibrator) context.getApplicationContext().getSystemService(
				Context.VIBRATOR_SERVICE);
		if (at == AlertT.Show_Sys) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else if (at == AlertT.Show_info) {
			MToast.showWornToastOptions(context, msg, false,
					R.anim.info_pop_left, MToast.LENGTH_SHORT);
		} else if (at == AlertT.Show_Worn) {
			MToast.showWornToastIcon(context, msg, false,
					R.anim.worn_pop_left );
		} else if (at == AlertT.Show_Worn_Long) {
			// Pattern in milliseconds: wait 0, vibrate 100, pause 50, vibrate 2000, pause 50. The
			// -1 plays it once, about 2.2 s in total.
			vibrator.vibrate(new long[] { 0, 100, 50, 2000, 50 }, -1);
			MToast.showWornToastIcon(context, msg, true,
					R.anim.worn_pop_left );
		} else if (at == AlertT.Show_Worn_Short) {
			vibrator.vibrate(100);
			// This branch shows the toast with the application context, unlike the others.
			MToast.showWornToastOptions(context.getApplicationContext(), msg,
					true, R.anim.worn_pop_left,  MToast.LENGTH_SHORT);
		}

	}
	
	public static void showToast(Context context, String msg) {
		// Always uses LENGTH_LONG. A failure parsed from an empty reply has no message, and a
		// text toast without text throws, so nothing is shown then.
		if (msg == null) {
			return;
		}
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}
	public static void showMessage(Context context, String msg) {
		showToast(context, msg);
	}
	public static void showToastResId(Context context, int msgResId) {
		String msg = context.getResources().getString(msgResId);
		// Shown through MToast, which also ends in a long system toast.
		MToast.showToast(context,msg );
	}
	public static void showAlertResId(Context context, int msgResId,AlertT at) {
		String msg = context.getString(msgResId);
		showAlert(context, msg, at);
	}

	/**
	 * 永久显示的带确定取消按钮 浮动对话框展示
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param icon
	 *            图标
	 * @param negativeButton
	 *            取消按钮
	 * @param posiveButton
	 *            确定按钮
	 * @param negetiveClick
	 *             取消按钮监听
	 * @param posiveClick
	 *             确定按钮监听
	 */
	public static AlertDialog showConfirmDialog(Context context, String message, String title, int icon, String negativeButton,String posiveButton, OnClickListener negetiveClick, OnClickListener posiveClick) {
		// The back key and outside touches are both disabled, so only the buttons close the
		// dialog. The dialog is returned already shown, so the caller can dismiss it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setIcon(icon);
		builder.setPositiveButton(posiveButton, posiveClick);
		builder.setNegativeButton(negativeButton, negetiveClick);
		builder.setCancelable(false);
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(false);
		alert.show();
		return alert;
	}

	/**
	 * 显示的带消息带确定取消按钮 浮动对话框展示
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param icon
	 *            图标
	 * @param negativeButton
	 *            取消按钮
	 * @param posiveButton
	 *            确定按钮
	 * @param negetiveClick
	 *             取消按钮监听
	 * @param posiveClick
	 *             确定按钮监听
	 * 
	 */
	public static AlertDialog showDialog(Context context, String message,
			String title, int icon, String negativeButton,
			String posiveButton, OnClickListener negetiveClick,
			OnClickListener posiveClick) {
		// Same behavior as showConfirmDialog: not cancelable, shown, and returned.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setIcon(icon);
		builder.setPositiveButton(posiveButton, posiveClick);
		builder.setNegativeButton(negativeButton, negetiveClick);
		builder.setCancelable(false);
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(false);
		alert.show();
		return alert;
	}

	/**
	 * 带两个按钮的图标对话框，确定按钮点击后关闭对话框
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param icon
	 *            图标
	 * @param negativeButton
	 *            取消按钮文本
	 * @param posiveButton
	 *            确定按钮文本
	 * @param listener
	 *            取消按钮事件
	 */
	public static void showIconDialog(Context context, String message,String title, int icon, String negativeButton, String posiveButton, OnClickListener listener) {
		// The listener goes on the negative button. The positive button only dismisses.
		showConfirmDialog(context, message, title, icon, negativeButton,
				posiveButton, listener,
				new DismissDialogListener());
	}

	/**
	 * 带图标的对话框，另一个按钮显示取消并关闭对话框
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param icon
	 *            标题图标
	 * @param button
	 *            按钮文本
	 * @param listener
	 *            该按钮事件
	 */
	public static void showIconDialogDefault(Context context, String message,
			String title, int icon, String button, OnClickListener listener) {
		// The given button text goes in the negative slot with the listener. The s_cancel text
		// goes in the positive slot, which only dismisses.
		showIconDialog(context, message, title, icon, button,
				context.getString(R.string.s_cancel), listener);
	}

	/**
	 * 带确定和取消按钮的对话框 浮动对话框
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param cancelButton
	 *            取消按钮
	 * @param sureButton
	 *            确定按钮
	 * @param cancelClick
	 *            取消按钮事件
	 * @param sureClick
	 *            确定按钮事件
	 */
	public static void showTwoButtonDialog(Context context, String message,
			String title, String cancelButton, String sureButton,
			OnClickListener cancelClick, OnClickListener sureClick) {
		// Unlike showConfirmDialog, the back key and outside touches are not disabled here.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setPositiveButton(sureButton, sureClick);
		builder.setNegativeButton(cancelButton, cancelClick);
		builder.create().show();
	}

	/**
	 * 带确定和取消按钮的图标对话框 浮动对话框
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param icon
	 *            图标
	 * @param sureClick
	 *            确定按钮事件
	 * @param cancelClick
	 *            未使用，取消按钮固定为关闭对话框
	 */
	public static void showIconSureDialog(Context context, String message,
			String title, int icon, OnClickListener sureClick,
			OnClickListener cancelClick) {
		// The s_sure text and sureClick end up on the negative button, and cancelClick is never
		// used.
		showIconDialogDefault(context, message, title, icon,
				context.getString(R.string.s_sure), sureClick);
	}

	/**
	 * 带确定和取消按钮的对话框(默认确定取消)
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param sureClick
	 *            确定按钮事件
	 * @param cancelClick
	 *            取消按钮事件
	 */
	public static void showSureCancelDialog(Context context, String message,
			String title, OnClickListener sureClick, OnClickListener cancelClick) {
		// s_sure and sureClick go on the positive button, s_cancel and cancelClick on the negative.
		showTwoButtonDialog(context, message, title,
				context.getString(R.string.s_cancel),
				context.getString(R.string.s_sure), cancelClick, sureClick);
	}

	/**
	 * 带三个按钮的浮动对话框
	 * 
	 * @param activity
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param negativeButton
	 *            取消按钮
	 * @param neutralButton
	 * 			  重置按钮
	 * @param posiveButton
	 *            确定按钮
	 * @param negetiveClick
	 *            取消按钮事件
	 * @param neutralClick
	 * 				重置按钮事件
	 * @param posiveClick
	 *            确定按钮事件
	 */
	public static void showTitledDialog(Activity activity, String message,
			String title, String negativeButton, String neutralButton,
			String posiveButton, OnClickListener negetiveClick,
			OnClickListener neutralClick, OnClickListener posiveClick) {
		// The icon is always the platform star drawable, whatever the caller wants.
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(
				message).setIcon(android.R.drawable.btn_star).setTitle(title)
				.setPositiveButton(posiveButton, posiveClick)
				.setNegativeButton(negativeButton, negetiveClick)
				.setNeutralButton(neutralButton, neutralClick).create();
		dialog.show();
	}

	/**
	 * 带确定按钮的浮动对话框
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 * @param sureClick
	 *            确定按钮事件
	 */
	public static void showSureDialog(Context context, String message,
			String title, DialogInterface.OnClickListener sureClick) {
		// Only a positive button is added, and the builder's default cancel behavior applies.
		String sureStr = context.getString(R.string.s_sure);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setPositiveButton(sureStr, sureClick);
		builder.create().show();
	}

	/**
	 * 带确定按钮的简单提示消息浮动对话框(显示默认确定按钮)
	 * 
	 * @param context
	 * @param message
	 *            消息
	 * @param title
	 *            标题
	 */
	public static void showMessageDialog(Context context, String message,
			String title) {
		// The single button just dismisses.
		showSureDialog(context, message, title, new DismissDefaultListener());
	}

	/**
	 * 带确定按钮的简单提示消息浮动对话框(显示 提示 标题)
	 * 
	 * @param context
	 * @param message
	 *            消息
	 */
	public static void showTipDialog(Context context, String message) {
		// Uses the s_tishi string as the title.
		showMessageDialog(context, message,
				context.getString(R.string.s_tishi));
	}

	/**
	 * 在 fromActivity 上显示确认框，确定后启动 targetActivity 的类并结束 fromActivity
	 * 
	 * @param targetActivity
	 *            要启动的 Activity
	 * @param fromActivity
	 *            显示对话框的 Activity
	 * @param msg
	 *            消息
	 * @param title
	 *            标题
	 */
	public static void showBackToActivityDialog(Activity targetActivity,
			Activity fromActivity, String msg, String title) {
		// Confirm starts a new instance of targetActivity's class and finishes fromActivity. The
		// other button only dismisses.
		showSureCancelDialog(fromActivity, msg, title,
				new StartActivityInstanceListener(fromActivity, targetActivity),
				new DismissNeutralListener());
	}

	/**
	 * 
	 * @param cls
	 *            Activity class
	 * @param fromActivity
	 *            Activity
	 * @param msg
	 *            消息
	 * @param title
	 *            标题
	 */
	public static void showNavigateDialog(Class<?> cls, Activity fromActivity,
			String msg, String title) {
		// Same as showBackToActivityDialog, but the target is given as a class.
		showSureCancelDialog(fromActivity, msg, title, new StartActivityClassListener(fromActivity, cls),
				new DismissNegativeListener());
	}

	/**
	 * 显示提示确认框，确定后从 fromActivity 跳转到 targetActivity
	 * 
	 * @param targetActivity
	 *            目标Activity
	 * @param fromActivity
	 *            显示对话框的 Activity
	 */
	public static void showExitConfirm(Activity targetActivity, Activity fromActivity) {
		// The message is the s_tishi string and the title is the s_tuichu string, the reverse of
		// showExitDialog.
		showBackToActivityDialog(targetActivity, fromActivity,
				targetActivity.getString(R.string.s_tishi),
				targetActivity.getString(R.string.s_tuichu));
	}

	/**
	 * 显示退出提示确认框
	 * 
	 * @param activity
	 */
	public static void showExitDialog(Activity activity) {
		// Confirm finishes the activity without starting anything. The other button dismisses.
		showSureCancelDialog(activity, activity.getString(R.string.s_tuichu),
				activity.getString(R.string.s_tishi),
				new FinishActivityListener(activity),
				new DismissPositiveListener());
	}

	/**
	 * 显示确认对话框，确定后结束 activity
	 * 
	 * @param activity
	 * @param title
	 *            标题
	 * @param msg
	 *            消息
	 */
	public static void showTitledDialog(Activity activity, String title,
			String msg) {
		// Same as showExitDialog, but with a caller-supplied title and message.
		showSureCancelDialog(activity, msg, title,
				new FinishActivityOnClickListener(activity),
				new DismissAlertListener());
	}

	/**
	 * 弹出框中加载 AlertDialogActivity
	 * 
	 * @param context
	 */
	public static void startAlertActivity(Context context) {
		context.startActivity(new Intent(context, MAlertDialog.class));
	}

	/**
	 * 提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示信息
	 * @param cancelable
	 *            是否可以 按back 建消失
	 * @param canceledOnTouchOutside
	 *            当触摸dialog之外的地方，是否消失
	 */
	public static Dialog createWaitDialog(Context context, String msg,
			boolean cancelable, boolean canceledOnTouchOutside) {
		// Delegates to ProgressDialogFactory and passes both flags in the same order.
		return ProgressDialogFactory.createLoadingDialog(context, msg,
				cancelable, canceledOnTouchOutside);
	}

	/**
	 * 提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示信息
	 * @param cancelable
	 *            是否可以 按back 建消失
	 * @param canceledOnTouchOutside
	 *            当触摸dialog之外的地方，是否消失
	 * @param themId
	 *            样式
	 */
	public static Dialog createWaitDialogStyled(Context context, String msg,
			boolean cancelable, boolean canceledOnTouchOutside, int themId) {
		return ProgressDialogFactory.createLoadingDialog(context, msg,
				cancelable, canceledOnTouchOutside, themId);
	}

	/**
	 * 提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param msgResId
	 *            提示信息ResId
	 * @param cancelable
	 *            是否可以 按back 建消失
	 * @param canceledOnTouchOutside
	 *            当触摸dialog之外的地方，是否消失
	 * @param themId
	 *            样式
	 */
	public static Dialog createWaitDialogResStyled(Context context,
			int msgResId, boolean cancelable, boolean canceledOnTouchOutside,
			int themId) {
		String msg = context.getString(msgResId);
		return ProgressDialogFactory.createLoadingDialog(context, msg,
				cancelable, canceledOnTouchOutside, themId);
	}

	/**
	 * 退出提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param cancelable
	 *            是否可以 按back 建消失
	 * @param canceledOnTouchOutside
	 *            当触摸dialog之外的地方，是否消失
	 * @param themId
	 *            样式
	 */
	public static Dialog createExitWaitDialog(Context context,
			boolean cancelable, boolean canceledOnTouchOutside, int themId) {
		return ProgressDialogFactory.createLoadingDialog(context,
				context.getString(R.string.s_tuichu), cancelable,
				canceledOnTouchOutside, themId);
	}

	/**
	 * 提示信息弹出框，不可取消
	 * 
	 * @param context
	 *            上下文
	 * @param resId
	 *            提示信息ResId
	 * @param themId
	 *            样式
	 */
	public static Dialog createWaitDialogResOnly(Context context, int resId,
			int themId) {
		// Both flags are false, so neither the back key nor an outside touch closes it.
		return ProgressDialogFactory.createLoadingDialog(context,
				context.getString(resId), false, false, themId);
	}

	/**
	 * 退出提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param canceledOnTouchOutside
	 *            同时用于 back 键和触摸dialog之外的地方是否消失
	 * @param themId
	 *            样式
	 */
	public static Dialog createExitWaitDialogStyled(Context context,
			boolean canceledOnTouchOutside, int themId) {
		return ProgressDialogFactory.createLoadingDialog(context,
				context.getString(R.string.s_tuichu), canceledOnTouchOutside,
				canceledOnTouchOutside, themId);
	}

	/**
	 * 提示信息弹出框，不可取消
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示信息
	 */
	public static Dialog createDefaultWaitDialog(Context context, String msg) {
		return createWaitDialog(context, msg, false, false);
	}
	/**
	 * 提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param msg
	 *            提示信息
	 * @param cancelable
	 *            同时用于 back 键和触摸dialog之外的地方是否消失
	 */
	public static Dialog createWaitDialogFlag(Context context, String msg,boolean cancelable) {
		return createWaitDialog(context, msg, cancelable, cancelable);
	}
	
	/**
	 * 提示信息弹出框
	 * 
	 * @param context
	 *            上下文
	 * @param msgResId
	 *            提示信息ResId
	 * @param cancelable
	 *            是否可以 按back 建消失
	 * @param canceledOnTouchOutside
	 *            当触摸dialog之外的地方，是否消失
	 */
	public static Dialog createWaitDialogResFlags(Context context, int msgResId,boolean cancelable ,boolean canceledOnTouchOutside) {
		String msg = context.getString(msgResId);
		return createWaitDialog(context, msg, cancelable, canceledOnTouchOutside);
	}

	/**
	 * 提示信息弹出框，不可取消
	 * 
	 * @param context
	 *            上下文
	 * @param msgResId
	 *            提示信息ResId
	 */
	public static Dialog createWaitDialogFromRes(Context context, int msgResId) {
		String msg = context.getString(msgResId);
		return createDefaultWaitDialog(context, msg);		
	}
}
