/*
 * Closes the pay item screen by finishing the static PayItemActivity instance, not the activity
 * passed to the constructor.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class PayItemCloseListener implements View.OnClickListener {
    final PayItemActivity activity;

    PayItemCloseListener(PayItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PayItemActivity.instance.finish();
    }
}
