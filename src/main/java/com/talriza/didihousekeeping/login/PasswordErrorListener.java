/*
 * Volley error callback for the password login request. It only shows the generic server-error
 * toast; no loading state is touched and the error details are dropped.
 */
package com.talriza.didihousekeeping.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class PasswordErrorListener implements Response.ErrorListener {
    final PasswordActivity activity;

    PasswordErrorListener(final PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(activity, R.string.server_error);
    }
}
