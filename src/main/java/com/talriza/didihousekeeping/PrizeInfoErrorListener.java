/*
 * On a failed prize request, shows the server error toast on the activity's activity field and
 * hides the title bar progress so the indicator stops.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class PrizeInfoErrorListener implements Response.ErrorListener {
    final PrizeInfoActivity activity;

    PrizeInfoErrorListener(PrizeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(activity.activity, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
