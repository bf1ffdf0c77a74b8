/*
 * Click handler that finishes the activity in the static CenterPayActivity.instance, not the one
 * passed to the constructor.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final CenterPayActivity activity;

    ExitClickListener(CenterPayActivity centerpayactivity) {
        super();
        activity = centerpayactivity;
    }

    @Override
    public void onClick(View view) {
    	CenterPayActivity.instance.finish();
    }
}
