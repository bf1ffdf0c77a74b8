/*
 * Parses the service-list reply requested by ElectricCleanDialog.show into a NetBean of DailyBean.
 * When NetworkManager.checkResponse accepts it, the list goes to the dialog's listHandler for the
 * adapter. The loading indicator is hidden whether or not the reply was accepted.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.DailyBean;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

import java.util.ArrayList;

class DailyListResponseListener implements Response.Listener {
	final ElectricCleanDialog dialog;

	DailyListResponseListener(ElectricCleanDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onResponse(Object result) {
		// Unchecked cast: any result that is not a VWResponse ends in ClassCastException here.
		handleResponse((VWResponse) result);
	}

	public void handleResponse(VWResponse response) {
		Out.info("onResponse:" + response.getJsonString());
		String jsonString = response.getJsonString();
		BeanUtils<DailyBean, DailyBean> beanUtils = new BeanUtils<DailyBean, DailyBean>(dialog.context,
				jsonString, new DailyListTypeToken(this).getType());
		NetBean<DailyBean, DailyBean> bean = beanUtils.getNetBean();
		if (NetworkManager.checkResponse(dialog.context, bean)) {
			ArrayList<DailyBean> list = bean.getDatas();
			// Hands the list to listHandler under code 0. A null list is ignored there.
			dialog.listHandler.obtainMessage(0, list).sendToTarget();
		}
		dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
	}
}
