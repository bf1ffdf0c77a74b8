/*
 * Cancel button handler for the lottery dialog that finishes the activity behind the web view
 * client.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class WebDialogCancelClickListener implements View.OnClickListener {
    final ChouJiangWebViewClient owner;

    WebDialogCancelClickListener(final ChouJiangWebViewClient o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.activity.activity.finish();
    }
}
