/*
 * Handles a failed service-list request from the escort dialog by showing the server-error toast
 * and hiding the title bar's progress indicator.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class EscortErrorListener implements Response.ErrorListener {
    final ServiceEscortDialog dialog;

    EscortErrorListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AlertHelper.showToastResId(dialog.context, R.string.server_error);
        dialog.dialogHelper.hideProgress();
    }
}
