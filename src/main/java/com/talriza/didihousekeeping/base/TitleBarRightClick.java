/*
 * Default right-button handler: passes the click to onRightClick of the title bar's listener; when
 * none is set, the click is ignored.
 */
package com.talriza.didihousekeeping.base;

import android.view.View;
import android.widget.ImageButton;

class TitleBarRightClick implements View.OnClickListener {

    final TitleBar owner;

    public void onClick(View v) {

        ImageButton button = (ImageButton) v;
        if (owner.listener != null) {
            owner.listener.onRightClick(button);
        }

    }

    TitleBarRightClick(TitleBar titlebar) {
        owner = titlebar;
    }
}
