/*
 * Handles a failed service-list request from the pay dialog by showing the server-error toast and
 * hiding the title bar's progress indicator.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class PayErrorListener implements Response.ErrorListener {
    final ServicePayDialog payDialog;

    PayErrorListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(payDialog.context, R.string.server_error);
        payDialog.dialogHelper.hideProgress();
    }
}
