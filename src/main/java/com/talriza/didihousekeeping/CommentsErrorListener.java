/*
 * Error callback for AnonymousCommentsActivity's Volley requests. Any failure shows the
 * server_error toast on the static instance and hides the title bar progress, so the indicator
 * does not stay visible after a failed call.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class CommentsErrorListener implements Response.ErrorListener {
    final AnonymousCommentsActivity activity;

    CommentsErrorListener(AnonymousCommentsActivity anonymousCommentsActivity) {
        this.activity = anonymousCommentsActivity;
    }

    @Override
    public void onErrorResponse(VolleyError arg0) {
        AlertHelper.showToastResId(AnonymousCommentsActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
