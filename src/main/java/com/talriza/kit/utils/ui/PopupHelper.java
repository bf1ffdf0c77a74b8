/*
 * Wraps a PopupWindow with a transparent background and content taken from a view or an inflated
 * layout. Setting the content copies the view's measured size into the popup's width and height,
 * which can then be overridden. The show methods place it below an anchor or at a gravity
 * position. dismiss drops the window, so a new one must be supplied through setPopupWindow before
 * the helper is used again.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.talriza.kit.utils.util.Out;

public class PopupHelper {
    View contentView;
    Context context;
    private PopupWindow popupWindow;
    private int width;
    private int height;

    /**
     * This constructor sets no content, so setContentView or setContentViewLayout must be called
     * before showing.
     */
    public PopupHelper(Context context) {
        this.context = context;
        createPopupWindow();
    }

    public PopupHelper(View contentView) {
        this.context = contentView.getContext();
        this.contentView = contentView;
        createPopupWindow();
        setContentView(contentView);
    }

    public PopupHelper(Context context, int layoutId) {
        this.context = context;
        createPopupWindow();
        setContentViewLayout(layoutId);
    }


    private void createPopupWindow() {
        this.popupWindow = new PopupWindow(context);
        // The window's background drawable is kept but fully transparent, so only the content view
        // is seen.
        this.popupWindow.getBackground().setAlpha(0);
    }

    public void setOutsideTouchable(boolean touchable) {
        this.popupWindow.setOutsideTouchable(touchable);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.popupWindow.setOnDismissListener(listener);
    }

    public void setContentViewLayout(int layoutId) {
        // Inflates with no parent view, then routes through setContentView so the size is taken
        // from the new view.
        this.contentView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        setContentView(contentView);
    }

    /**
     * Same as setContentViewLayout, but returns the view so callers can look up its children.
     */
    public View inflateContent(int layoutId) {
        setContentViewLayout(layoutId);
        return contentView;
    }

    public View getContentView() {
        return this.contentView;
    }

    public void setContentView(View view) {
        this.contentView = view;
        // A view that has not been measured yet reports 0 for both, which gives a 0x0 popup until
        // setWidth and setHeight are called afterwards.
        this.width = view.getMeasuredWidth();
        this.height = view.getMeasuredHeight();
        Out.debug("setContentView:" + view + ",width:" + width + ",height:" + height);

        setWidth(this.width);
        setHeight(this.height);
        this.popupWindow.setContentView(view);
    }

    public int getWidth() {
        return width;
    }

    /**
     * Keeps the cached value and the window in step, so getWidth reflects what was last applied.
     */
    public void setWidth(int width) {
        this.width = width;
        popupWindow.setWidth(width);
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
        this.popupWindow.setHeight(height);
    }

    public void showBelow(View anchor) {
        Out.debug("showAsDropDown:" + anchor);
        this.popupWindow.showAsDropDown(anchor);
    }

    public void showBelowWithOffset(View anchor, int xOffset, int yOffset) {
        this.popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void showAt(View parent, int gravity, int x, int y) {
        this.popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        // Nulled whether or not a window existed. Any later set or show call needs a window
        // supplied through setPopupWindow first.
        this.popupWindow = null;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

}
