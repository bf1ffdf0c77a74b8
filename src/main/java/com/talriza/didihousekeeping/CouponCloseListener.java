/*
 * Click handler that closes the coupon chooser through the static CouponchooseActivity.instance,
 * not through its own activity field.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class CouponCloseListener implements View.OnClickListener {
	final CouponchooseActivity activity;

	CouponCloseListener(CouponchooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CouponchooseActivity.instance.finish();
	}
}
