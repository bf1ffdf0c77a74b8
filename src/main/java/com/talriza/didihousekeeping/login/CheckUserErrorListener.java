/*
 * Handles a failed check-user request. It shows the server-error message as a toast and hides the
 * title bar progress, so the screen leaves its loading state.
 */
package com.talriza.didihousekeeping.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class CheckUserErrorListener implements Response.ErrorListener {
    final CheckUserActivity activity;

    CheckUserErrorListener(final CheckUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(activity.context, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
