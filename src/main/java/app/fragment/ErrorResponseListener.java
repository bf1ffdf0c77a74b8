/*
 * Handles a failed Volley request for a CouponFragment by hiding its loading indicator and showing
 * the server_error string as a toast.
 */
package app.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class ErrorResponseListener implements Response.ErrorListener {
    final CouponFragment owner;

    ErrorResponseListener(CouponFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.hideLoading();
        AlertHelper.showToastResId(owner.context, R.string.server_error);
    }
}
