/*
 * On a failed updateorder request, logs it and posts MSG_HIDE_LOADING and MSG_DISMISS to the
 * dialog reached through the submit listener, so the dialog closes without notifying the Callback.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class UpdateOrderErrorListener implements Response.ErrorListener {
	final SubmitClickListener submitListener;
	
	UpdateOrderErrorListener(SubmitClickListener submitListener){
		this.submitListener = submitListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Out.info("onErrorResponse");
		submitListener.dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		submitListener.dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
