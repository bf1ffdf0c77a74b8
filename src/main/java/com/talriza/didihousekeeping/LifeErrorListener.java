/*
 * Network error callback for the life screen that toasts a generic server error through the
 * activity's context and stops the title bar's progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class LifeErrorListener implements Response.ErrorListener {

    final LifeActivity activity;

    LifeErrorListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(activity.context, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
