/*
 * Click handler that finishes the activity reached through the chrome client's owner, closing that
 * screen on each tap.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class BackFinishClickListener implements View.OnClickListener {
    final JsConsoleChromeClient owner;

    BackFinishClickListener(final JsConsoleChromeClient o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.activity.activity.finish();
    }
}
