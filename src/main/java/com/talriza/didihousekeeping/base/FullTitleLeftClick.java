/*
 * Default left-button handler: forwards the click to the title bar's listener when one is set,
 * otherwise finishes the title bar's activity, which acts as a back action.
 */
package com.talriza.didihousekeeping.base;

import android.view.View;
import android.widget.ImageButton;

/**
 * 全标题栏左侧点击事件类
 */
class FullTitleLeftClick implements View.OnClickListener {

    final FullTitleBar owner;

    public void onClick(View v) {
        ImageButton button = (ImageButton) v;
        if (owner.listener != null) {
            owner.listener.onButtonClick(button);
        } else {
            owner.activity.finish();
        }

    }

    FullTitleLeftClick(FullTitleBar titlebar) {
        owner = titlebar;
    }
}
