/*
 * Handles a failed service-list request by hiding the loading indicator only. The dialog stays
 * open and no service items are built.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class DailyErrorListener implements Response.ErrorListener {
	final AreaServiceDialog owner;

	DailyErrorListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Out.info("onErrorResponse");
		owner.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
	}

}
