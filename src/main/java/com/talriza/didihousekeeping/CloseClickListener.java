/*
 * Click handler that closes the screen held in the ChouJiangActivity's mActivity field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ChouJiangActivity activity;

    CloseClickListener(ChouJiangActivity choujiangactivity) {
        super();
        activity = choujiangactivity;
    }

    @Override
    public void onClick(View view) {
        activity.mActivity.finish();
    }
}
