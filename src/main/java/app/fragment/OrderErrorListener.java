/*
 * Handles failed order requests by hiding the OrderListFragment's loading indicator and showing
 * the server_error toast.
 */
package app.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class OrderErrorListener implements Response.ErrorListener {
	final OrderListFragment fragment;

	OrderErrorListener(OrderListFragment instance) {
		this.fragment = instance;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.hideLoading();
		AlertHelper.showToastResId(fragment.context, R.string.server_error);
	}
}
