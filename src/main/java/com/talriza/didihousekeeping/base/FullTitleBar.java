/*
 * Title bar helper over ViewHelper, built from an Activity or a View; both constructors run
 * initViews, which looks up the layout's views by id and wires the default click handlers. The two
 * image buttons report to one FullTitleBarListener when it is set; without one, the left button
 * finishes the activity and the right one does nothing. The remaining methods change text,
 * colours, icons, backgrounds and visibility, and the left and right text views are shown, hidden
 * and given listeners together with their image buttons.
 */
package com.talriza.didihousekeeping.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

/**
 * 自定义全标题栏操作类
 */
public class FullTitleBar extends ViewHelper {

    public TextView leftText;
    public TextView rightText;
    public TextView title;
    public ProgressBar progressBar;
    public LinearLayout topLayout;
    public ImageButton leftButton;
    public ImageButton rightButton;
    /**
     * Found in initViews; setStatusBarVisible needs the layout to contain an R.id.statusBar view.
     */
    View statusBar = null;

    public FullTitleBar(Activity context) {
        super(context);
        initViews();
    }

    public FullTitleBar(View view) {
        super(view);
        initViews();
    }

    /**
     * Below KITKAT the bar is hidden whatever show is.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarVisible(final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBar.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Every lookup assumes the layout has that id; only the two image buttons get default handlers
     * here, and leftText and rightText get none until a set...ClickListener call.
     */
    public void initViews() {
        topLayout = (LinearLayout) findViewInternal(R.id.top);
        statusBar = findView(R.id.statusBar);
        leftButton = findImageButton(R.id.imbtn_left);
        rightButton = findImageButton(R.id.imbtn_right);
        progressBar = (ProgressBar) findViewInternal(R.id.progressBar);
        title = findTextView(R.id.tv_title);
        leftText = findTextView(R.id.tv_left);
        leftText.setText("返回");
        rightText = findTextView(R.id.tv_right);
        leftButton.setOnClickListener(new FullTitleLeftClick(this));
        rightButton.setOnClickListener(new FullTitleRightClick(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and above the status bar starts out following AppConfig.logEnabled; below
            // KITKAT it keeps its layout visibility until setStatusBarVisible is called.
            setStatusBarVisible(AppConfig.logEnabled);
        }
    }

    /**
     * Exceptions are caught and logged, so a missing title view does not crash the caller.
     */
    public void setTitle(String text) {
        try {
            setTextSafely(title, text);
        } catch (Exception e) {
            Out.info("tv_title is null:" + (title == null));
            Out.info("tv_title's text is :" + text);
            e.printStackTrace();
        }
    }

    /**
     * Bounds are set from the minimum size because setCompoundDrawables draws nothing without
     * bounds; the icon goes on the left of the text.
     */
    public void setLeftTextWithIcon(String text, int id) {
        try {
            Drawable drawable = context.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            leftText.setCompoundDrawables(drawable, null, null, null);
            setTextSafely(leftText, text);
        } catch (Exception e) {
            Out.info("tv_left is null:" + (title == null));
            Out.info("tv_left's text is :" + text);
            e.printStackTrace();
        }

    }


    /**
     * Same as the left variant, but the icon is placed after the text.
     */
    public void setRightTextWithIcon(String text, int id) {
        try {
            Drawable drawable = context.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            rightText.setCompoundDrawables(null, null, drawable, null);
            setTextSafely(rightText, text);
        } catch (Exception e) {
            Out.info("tv_right is null:" + (title == null));
            Out.info("tv_right's text is :" + text);
            e.printStackTrace();
        }

    }


    /**
     * colorId is a colour resource id resolved through the resources, unlike
     * setTopBackgroundColor, which takes the colour value itself.
     */
    public void setLeftTextColor(String text, int colorId) {
        try {
            leftText.setTextColor(context.getResources().getColor(colorId));
            setTextSafely(leftText, text);
        } catch (Exception e) {
            Out.info("tv_left is null:" + (title == null));
            Out.info("tv_left's text is :" + text);
            e.printStackTrace();
        }
    }

    public void setRightTextColor(String text, int colorId) {
        try {
            rightText.setTextColor(context.getResources().getColor(colorId));
            setTextSafely(rightText, text);
        } catch (Exception e) {
            Out.info("tv_right is null:" + (title == null));
            Out.info("tv_right's text is :" + text);
            e.printStackTrace();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setTopBackground(Drawable drawable) {
        topLayout.setBackgroundDrawable(drawable);
    }

    /**
     * The argument goes to setBackgroundColor as it is, so it must be an ARGB colour value, not a
     * resource id.
     */
    public void setTopBackgroundColor(int colorId) {
        this.topLayout.setBackgroundColor(colorId);
    }

    public void setTopBackgroundResource(int resId) {
        this.topLayout.setBackgroundResource(resId);
    }

    /**
     * Replaces the default FullTitleLeftClick, so after this the FullTitleBarListener and the
     * finish fallback no longer apply to the left side; the same listener also covers leftText.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
        leftText.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
        rightText.setOnClickListener(listener);
    }

    public void setLeftImageResource(int resId) {
        this.leftButton.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        this.rightButton.setImageResource(resId);
    }

    public void showLeft() {
        setLeftShown(true);
    }

    public void hideLeft() {
        setLeftShown(false);
    }

    /**
     * Button and text are toggled as a pair; makeGone takes them out of the layout rather than
     * just hiding them.
     */
    public void setLeftShown(boolean shown) {
        if (shown) {
            makeVisible(leftButton);
            makeVisible(leftText);
        } else {
            makeGone(leftButton);
            makeGone(leftText);
        }
    }

    public void showRight() {
        setRightShown(true);
    }

    public void hideRight() {
        setRightShown(false);
    }


    public void setRightShown(boolean shown) {
        if (shown) {
            makeVisible(rightButton);
            makeVisible(rightText);
        } else {
            makeGone(rightButton);
            makeGone(rightText);
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(FullTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * Read by both default click handlers; null means a left click finishes the activity and a
     * right click is ignored.
     */
    FullTitleBarListener listener = null;

    /**
     * One callback serves both sides, so implementers tell them apart by comparing the button with
     * leftButton or rightButton.
     */
    public interface FullTitleBarListener {
        void onButtonClick(ImageButton rightBtn);
    }

    public TextView getLeftText() {
        return leftText;
    }
}
