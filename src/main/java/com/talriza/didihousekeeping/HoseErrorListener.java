/*
 * Network error callback for the hose screen that shows a server error toast and hides the title
 * bar's progress indicator, so loading does not look stuck.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class HoseErrorListener implements Response.ErrorListener {

    final HoseActivity activity;

    HoseErrorListener(HoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(activity.context, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
