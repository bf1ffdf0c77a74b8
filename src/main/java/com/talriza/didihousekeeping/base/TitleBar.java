/*
 * Simpler title bar helper over ViewHelper: initViews looks up the layout's views and attaches
 * TitleBarLeftClick to the left text and TitleBarRightClick to the right image button. With a
 * TitleBarListener set, clicks go to onLeftClick or onRightClick; otherwise a left click finishes
 * the activity and a right click does nothing. Unlike FullTitleBar, the left side is a text view
 * only, and the right-side visibility methods touch only the image button.
 */
package com.talriza.didihousekeeping.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

/**
 * 自定义标题栏操作类
 */
public class TitleBar extends ViewHelper {

    public TextView tv_left;
    public TextView tv_title;
    public TextView tv_right;
    public ImageButton imbtn_right;
    public ProgressBar progressBar;
    public RelativeLayout top_main;

    public TitleBar(Activity context) {
        super(context);
        initViews();
    }

    public TitleBar(View view) {
        super(view);
        initViews();
    }

    public void initViews() {
        top_main = findRelativeLayout(R.id.top_main);
        tv_left = findTextView(R.id.tv_left);
        imbtn_right = findImageButton(R.id.imbtn_right);
        progressBar = (ProgressBar) findViewInternal(R.id.progressBar);
        tv_title = findTextView(R.id.tv_title);
        tv_right = findTextView(R.id.tv_right);
        tv_left.setOnClickListener(new TitleBarLeftClick(this));
        imbtn_right.setOnClickListener(new TitleBarRightClick(this));
    }

    /**
     * Exceptions are caught and logged, so a missing title view does not reach the caller.
     */
    public void setTitle(String text) {
        try {
            setTextSafely(tv_title, text);
        } catch (Exception e) {
            Out.info("tv_title is null:" + (tv_title == null));
            Out.info("tv_title's text is :" + text);
            e.printStackTrace();
        }
    }

    /**
     * There is no try/catch here, so a missing tv_right or an unknown colour resource id throws to
     * the caller.
     */
    public void setTextRightAndColor(String text, int colorId) {
        tv_right.setTextColor(context.getResources().getColor(colorId));
        setTextSafely(tv_right, text);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setTopBackground(Drawable drawable) {
        // View.setBackground exists from API level 16.
        top_main.setBackground(drawable);
    }

    /**
     * The value is used directly as a colour, not resolved as a resource id.
     */
    public void setTopBackgroundColor(int colorId) {
        this.top_main.setBackgroundColor(colorId);
    }

    public void setTopBackgroundResource(int resId) {
        this.top_main.setBackgroundResource(resId);
    }

    /**
     * Replaces the default TitleBarLeftClick, so the TitleBarListener and the finish fallback no
     * longer apply to the left text.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        tv_left.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        imbtn_right.setOnClickListener(listener);
    }

    public void setRightImageResource(int resId) {
        this.imbtn_right.setImageResource(resId);
    }

    public void showLeft() {
        setLeftShown(true);
    }

    public void hideLeft() {
        setLeftShown(false);
    }

    public void setLeftShown(boolean shown) {
        if (shown) {
            makeVisible(tv_left);
        } else {
            makeGone(tv_left);
        }
    }

    public void showRight() {
        setRightShown(true);
    }

    public void hideRight() {
        setRightShown(false);
    }


    /**
     * Only imbtn_right is toggled; tv_right keeps whatever visibility it already has.
     */
    public void setRightShown(boolean shown) {
        if (shown) {
            makeVisible(imbtn_right);
        } else {
            makeGone(imbtn_right);
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Null means a left click finishes the activity and a right click is ignored.
     */
    TitleBarListener listener = null;

    public interface TitleBarListener {
        void onLeftClick(TextView tv);

        void onRightClick(ImageButton rightBtn);
    }

}
