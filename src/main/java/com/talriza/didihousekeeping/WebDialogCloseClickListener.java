/*
 * Close button handler for the lottery notice dialog that finishes the activity behind the web
 * view client.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class WebDialogCloseClickListener implements View.OnClickListener {
    final ChouJiangWebViewClient owner;

    WebDialogCloseClickListener(final ChouJiangWebViewClient o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.activity.activity.finish();
    }
}
