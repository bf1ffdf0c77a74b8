/*
 * Handles a failed coupon-list request by showing the server-error toast and stopping the title
 * bar's progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class CouponErrorListener implements ErrorListener {
    final CouponchooseActivity activity;

    CouponErrorListener(final CouponchooseActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(CouponchooseActivity.instance,
                R.string.server_error);
        // The progress indicator is hidden here as well, so it stops whether the request succeeds
        // or fails.
        activity.titleBar.hideProgress();
    }
}
