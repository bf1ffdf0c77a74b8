/*
 * Handles the balance reply for CenterPayActivity. The JSON is parsed into a NetBean of
 * Useryonghu. On success its Yue fills the balance view and its Shouji goes into the activity's
 * phone field; on failure the NetBean info is shown as a toast.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class BalanceResponseListener implements Response.Listener {
    final CenterPayActivity activity;

    BalanceResponseListener(CenterPayActivity centerpayactivity) {
        super();
        activity = centerpayactivity;
    }

		@Override
		public void onResponse(Object response) {
			// The cast expects Volley to deliver a VWResponse; any other object throws
			// ClassCastException here.
			handleBalanceResponse((VWResponse) response);
		}
		 public void handleBalanceResponse(VWResponse response) {
		        String str = response.getJsonString();
		        Out.debugTagged("response", "" + str);
		        // NetBeanUserTypeToken supplies the full generic type, so the parser builds
		        // NetBean<Useryonghu, Useryonghu> rather than raw maps.
		        BeanUtils<Useryonghu, Useryonghu> beanutils = 
		                new BeanUtils<Useryonghu, Useryonghu>(
		                        CenterPayActivity.instance, str,
		                        (new NetBeanUserTypeToken(BalanceResponseListener.this)).getType());
		        NetBean<Useryonghu, Useryonghu> netbean = beanutils.getNetBean();
		        if (netbean.isOk()) {
		            activity.tvBalance.setText((new StringBuilder(String.valueOf(netbean.getData().getYue())))
		                    .append("").toString());
		            activity.phone = netbean.getData().getShouji();
		        } else {
		            AlertHelper.showToast(CenterPayActivity.instance, netbean.getInfo());
		        }
		        // Runs after either branch, so the progress indicator stops whether the call
		        // succeeded or not.
		        activity.titleBar.hideProgress();
		    }
}
