/*
 * Handles the order-update reply: parses it through OrderTypeToken into a NetBean of Serpaidan.
 * Only when NetworkManager accepts the reply is the returned order passed to the owner's
 * dispatchSelection.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

class OrderResponseListener implements Response.Listener<VWResponse> {

	final AreaServiceDialog owner;

	OrderResponseListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(VWResponse response) {
		handleResponse(response);
	}

	/**
	 * Hides the loading indicator and dismisses the dialog whether or not the reply passes the
	 * check, so a rejected reply closes the dialog without dispatching.
	 */
	public void handleResponse(VWResponse response) {
		Out.info("onResponse:" + response.getJsonString());
		String json = response.getJsonString();
		OrderTypeToken type = new OrderTypeToken(this);
		NetBean<Serpaidan, Serpaidan> dailyServiceBeans = new BeanUtils<Serpaidan, Serpaidan>(
				owner.context, json, type.getType()).getNetBean();
		if (NetworkManager.checkResponse(owner.context, dailyServiceBeans)) {
			Serpaidan dataBean = dailyServiceBeans.getData();
			owner.dispatchSelection(dataBean);
		}
		owner.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		owner.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}

}
