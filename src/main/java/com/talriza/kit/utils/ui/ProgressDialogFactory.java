/*
 * Builds loading dialogs: the kit's progress layout with an animated MProgressBar and a tip
 * message, placed in a Dialog with the loading style and caller-chosen cancel behaviour.
 */
package com.talriza.kit.utils.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.kit.R;

/**
 * 正在执行Loading
 */
public class ProgressDialogFactory {
    /**
     * Same as the full overload, using the kit's default loading animation.
     */
    public static Dialog createLoadingDialog(Context context, String msg,
                                             boolean isCancelable, boolean isOutsideCancelable) {
        return createLoadingDialog(context, msg, isCancelable, isOutsideCancelable, R.anim.anim_loading);
    }


    /**
     * The layout must contain dialog_view, mProgressBar_dialog and tipTextView. Only dialog_view
     * becomes the dialog's content, so the bar and the text must sit inside it. The animation
     * resource is applied and animating is switched on before the dialog exists, so it is already
     * running when the dialog is shown.
     */
    @SuppressLint("InflateParams")
    public static Dialog createLoadingDialog(Context context, String msg,
                                             boolean isCancelable, boolean isOutsideCancelable, int animaId) {
        // 获取LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(context);
        // 加载布局
        View v = inflater.inflate(R.layout.baseui_mprogressdialog, null);
        // 获取加载布局
        LinearLayout imageLayout = (LinearLayout) v.findViewById(R.id.dialog_view);
        // 获取加载图片
        MProgressBar spaceshipImage = (MProgressBar) v.findViewById(R.id.mProgressBar_dialog);
        // 提示文字
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        // 加载动画
        spaceshipImage.setAnimResource(animaId).setAnimating(true);
        // 为tip提示文字赋值
        tipTextView.setText(msg);
        // 创建自定义样式Dialog对象
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        // 设置是否可以通过返回键取消
        // true :表示按返回键取消对话框，false :表示按返回键不能取消对话框
        dialog.setCancelable(isCancelable);
        // 设置是否可以按对话框外围取消对话框
        dialog.setCanceledOnTouchOutside(isOutsideCancelable);
        // FILL_PARENT is the older name of MATCH_PARENT, so the content fills the dialog window.
        dialog.setContentView(imageLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        return dialog;
    }


}
