/*
 * On a failed recharge request, shows the server error toast on RechargeActivity's static
 * currentInstance and hides the title bar progress so loading stops.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class RechargeErrorListener implements Response.ErrorListener {
    final RechargeActivity activity;

    RechargeErrorListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(RechargeActivity.currentInstance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
