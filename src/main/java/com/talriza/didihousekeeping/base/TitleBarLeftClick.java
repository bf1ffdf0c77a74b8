/*
 * Default left-text handler: hands the click to the title bar's listener through onLeftClick if
 * one is set, otherwise finishes the title bar's activity.
 */
package com.talriza.didihousekeeping.base;

import android.view.View;
import android.widget.TextView;

class TitleBarLeftClick implements View.OnClickListener {

    final TitleBar owner;

    public void onClick(View v) {
        TextView tv = (TextView) v;
        if (owner.listener != null) {
            owner.listener.onLeftClick(tv);
        } else {
            owner.activity.finish();
        }

    }

    TitleBarLeftClick(TitleBar titlebar) {
        owner = titlebar;
    }
}
