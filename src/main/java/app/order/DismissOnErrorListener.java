/*
 * On a failed request for a ServiceDataDialog, logs it and posts MSG_HIDE_LOADING then
 * MSG_DISMISS, so the loading indicator is cleared before the dialog is closed.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class DismissOnErrorListener implements Response.ErrorListener {
	final ServiceDataDialog owner;
	
	DismissOnErrorListener(ServiceDataDialog owner){
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Out.info("onErrorResponse");
		owner.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		owner.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
