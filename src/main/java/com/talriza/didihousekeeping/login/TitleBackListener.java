/*
 * Title bar button handler for the password screen. Any button press finishes the activity,
 * whichever ImageButton was pressed.
 */
package com.talriza.didihousekeeping.login;

import android.widget.ImageButton;

import com.talriza.didihousekeeping.base.FullTitleBar;

class TitleBackListener implements FullTitleBar.FullTitleBarListener {
    final PasswordActivity activity;

    TitleBackListener(final PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(ImageButton button) {
        activity.finish();
    }
}
