/*
 * On a failed request, logs the event and posts hide-loading then dismiss to the escort dialog,
 * the same closing steps the success listener takes.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class EscortUpdateErrorListener implements Response.ErrorListener {
    final ServiceEscortDialog dialog;

    EscortUpdateErrorListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Out.info("onErrorResponse");
        dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
        dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
    }
}
