/*
 * Handles a failed PerfectActivity request by showing the server error toast and hiding the title
 * bar progress indicator, so the spinner stops.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class PerfectErrorListener implements Response.ErrorListener {
    final PerfectActivity activity;

    PerfectErrorListener(PerfectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(activity.activityContext, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
