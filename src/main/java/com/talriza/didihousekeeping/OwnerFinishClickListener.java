/*
 * Click handler that finishes the activity reached through the chrome client's owner when tapped.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class OwnerFinishClickListener implements View.OnClickListener {
    final JsConsoleChromeClient owner;

    OwnerFinishClickListener(final JsConsoleChromeClient o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.activity.activity.finish();
    }
}
