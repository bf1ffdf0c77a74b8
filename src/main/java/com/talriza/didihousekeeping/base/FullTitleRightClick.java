/*
 * Default right-button handler: forwards the click to the title bar's listener; with no listener
 * set, the click has no effect.
 */
package com.talriza.didihousekeeping.base;

import android.view.View;
import android.widget.ImageButton;

/**
 * 全标题栏右侧点击事件类
 */
class FullTitleRightClick implements View.OnClickListener {

    final FullTitleBar owner;

    public void onClick(View v) {
        ImageButton button = (ImageButton) v;
        if (owner.listener != null) {
            owner.listener.onButtonClick(button);
        }
    }

    FullTitleRightClick(FullTitleBar titlebar) {
        owner = titlebar;
    }
}
