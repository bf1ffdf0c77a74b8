/*
 * Login request error callback that shows the server error toast on the static LoginActivity
 * instance and hides the progress indicator through its own activity reference.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class LoginErrorListener implements Response.ErrorListener {

    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(LoginActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
