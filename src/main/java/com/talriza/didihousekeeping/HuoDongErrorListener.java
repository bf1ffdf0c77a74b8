/*
 * Volley error callback for the activity list that toasts a server error through the static
 * instance, then hides the title bar progress through its own activity reference.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.ui.AlertHelper;

class HuoDongErrorListener implements Response.ErrorListener {

    final HuoDongActivity activity;

    HuoDongErrorListener(HuoDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertHelper.showToastResId(HuoDongActivity.instance, R.string.server_error);
        activity.titleBar.hideProgress();
    }
}
