/*
 * Parses the data dialog's order reply and, when the response check passes, hands the returned
 * order to the dialog. Success or not, it then hides the loading view and closes the dialog.
 */
package app.order;

import app.shared.NetworkManager;
import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

class DataOrderResponseListener implements Response.Listener<VWResponse> {
	final ServiceDataDialog dialog;

	DataOrderResponseListener(ServiceDataDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onResponse(VWResponse response) {

		this.handleResponse(response);
	}

	public void handleResponse(VWResponse response) {
		Out.info("onResponse:" + response.getJsonString());
		String str = response.getJsonString();
		// The TypeToken subclass carries the full NetBean<Serpaidan, Serpaidan> type so Gson can
		// fill the generic fields.
		BeanUtils<Serpaidan, Serpaidan> beanUtils = new BeanUtils<Serpaidan, Serpaidan>(
				this.dialog.context, str, new OrderDataTypeToken(this)
						.getType());
		NetBean<Serpaidan, Serpaidan> netBean = beanUtils.getNetBean();
		if (NetworkManager.checkResponse(this.dialog.context, netBean)) {
			Serpaidan data = netBean.getData();
			dialog.dispatchSelection(data);
		}
		this.dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		this.dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
