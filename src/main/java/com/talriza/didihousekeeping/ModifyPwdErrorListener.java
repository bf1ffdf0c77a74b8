/*
 * Error callback for the password change request that toasts a server error on
 * ModifyPwdActivity.instance and hides the progress shown in its activity's title bar.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class ModifyPwdErrorListener implements Response.ErrorListener {

    final ModifyPwdActivity activity;

    ModifyPwdErrorListener(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(ModifyPwdActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
