/*
 * Handles failed requests from HoseListFragment by hiding its loading indicator and showing the
 * server_error toast.
 */
package app.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.AlertHelper;

class HoseErrorListener implements Response.ErrorListener {
	final HoseListFragment fragment;

	HoseErrorListener(HoseListFragment instance) {
		this.fragment = instance;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.hideLoading();
		AlertHelper.showToastResId(fragment.context, R.string.server_error);
	}
}
