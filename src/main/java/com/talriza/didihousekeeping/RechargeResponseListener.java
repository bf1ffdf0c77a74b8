/*
 * Turns the recharge order reply into a NetBean of Serdingdan through BeanUtils. On success it
 * stores the order on the activity and starts payment; otherwise it shows the server's info as a
 * toast. Progress is hidden in every case once the reply is handled.
 */
package com.talriza.didihousekeeping;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class RechargeResponseListener implements Response.Listener {
    final RechargeActivity activity;

    RechargeResponseListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        String s = response.getJsonString();
        Out.debugTagged("response", "" + s);
        BeanUtils<Serdingdan, Serdingdan> utils = new BeanUtils<Serdingdan, Serdingdan>(RechargeActivity.currentInstance, s, new RechargeSerdingdanTypeToken(this).getType());
        NetBean<Serdingdan, Serdingdan> serdingdanNetBean = utils.getNetBean();
        if (serdingdanNetBean.isOk()) {
            // The order is stored on the activity before pay() is called, so it is already in
            // place when pay runs.
            activity.dingdan = serdingdanNetBean.getData();
            activity.pay();

        } else {
            AlertHelper.showToast(RechargeActivity.currentInstance, serdingdanNetBean.getInfo());
        }
        activity.titleBar.hideProgress();
    }
}
