/*
 * On a failed coupon request, shows the server error toast on the static QuanActivity instance and
 * hides the title bar progress so the spinner stops.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class QuanErrorListener implements Response.ErrorListener {
    final QuanActivity activity;

    QuanErrorListener(QuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(QuanActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
