/*
 * On a failed request from the password reset screen, shows the server error toast on the static
 * instance and hides the title bar progress indicator.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class ReFindPassErrorListener implements Response.ErrorListener {
    final ReFindPassActivity activity;

    ReFindPassErrorListener(ReFindPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(ReFindPassActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
