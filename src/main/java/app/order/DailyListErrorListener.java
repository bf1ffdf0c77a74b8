/*
 * On a failed service-list request, logs the error and posts MSG_HIDE_LOADING so the loading
 * indicator shown by ElectricCleanDialog.show is cleared, while the dialog itself stays open.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.kit.utils.util.Out;

class DailyListErrorListener implements Response.ErrorListener {
	final ElectricCleanDialog dialog;
	
	DailyListErrorListener(ElectricCleanDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Out.info("onErrorResponse");
		dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
	}
}
