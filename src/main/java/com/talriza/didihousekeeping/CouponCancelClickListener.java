/*
 * Dialog button handler that only dismisses the dialog, leaving the coupon list as it was.
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;

class CouponCancelClickListener implements DialogInterface.OnClickListener {
    final CouponItemClickListener owner;

    CouponCancelClickListener(final CouponItemClickListener o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
