/*
 * Handles a failed order update by hiding the loading indicator and then dismissing the dialog,
 * without dispatching a selection. serpaidan keeps the values submitOrder wrote before the
 * request.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class OrderErrorListener implements Response.ErrorListener {
	final AreaServiceDialog owner;
	OrderErrorListener(AreaServiceDialog owner) { this.owner = owner; }

	@Override
	public void onErrorResponse(VolleyError error) {
		Out.info("onErrorResponse");
		owner.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		owner.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
