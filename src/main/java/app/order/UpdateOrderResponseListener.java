/*
 * Parses the updateorder reply into a Serpaidan and, if NetworkManager.checkResponse accepts it,
 * passes it to the dialog's Callback through dispatchSelection. Loading is hidden and the dialog
 * dismissed in every case, accepted or not, so a rejected reply also closes the dialog.
 */
package app.order;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

class UpdateOrderResponseListener implements Response.Listener {
	final SubmitClickListener submitListener;
	/**
	 * Context of the clicked view, used for parsing and the response check in place of the
	 * dialog's own context.
	 */
	private final Context context;

	UpdateOrderResponseListener(SubmitClickListener submitListener, Context context) {
		this.submitListener = submitListener;
		this.context = context;
	}

	@Override
	public void onResponse(Object result) {
		handleResponse((VWResponse) result);
	}

	public void handleResponse(VWResponse response) {
		Out.info("onResponse:" + response.getJsonString());
		String jsonString = response.getJsonString();
		BeanUtils<Serpaidan, Serpaidan> beanUtils = new BeanUtils<Serpaidan, Serpaidan>(context,
				jsonString, new UpdateOrderTypeToken(this).getType());
		NetBean<Serpaidan, Serpaidan> bean = beanUtils.getNetBean();
		if (NetworkManager.checkResponse(context, bean)) {
			Serpaidan serpaidan = bean.getData();
			submitListener.dialog.dispatchSelection(serpaidan);
		}
		submitListener.dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
		submitListener.dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
