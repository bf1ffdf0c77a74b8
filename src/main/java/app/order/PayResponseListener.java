/*
 * Parses the pay dialog's service-list reply with Gson through BeanUtils and keeps the first
 * returned item as the dialog's selected item, then recomputes the price. A failed or empty reply
 * shows the server's info message instead. In both cases the progress indicator is hidden
 * afterwards.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import java.util.List;

class PayResponseListener implements Response.Listener {
    final ServicePayDialog payDialog;

    PayResponseListener(ServicePayDialog ref) {
        payDialog = ref;
    }

    @Override
    public void onResponse(Object o) {
        // The cast depends on the request delivering a VWResponse, as set up in
        // requestServiceList.
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        String json = response.getJsonString();
        Out.debugTagged("response", "" + json);

        BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu> utils = new BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu>(
                payDialog.context, json, new PayTypeToken(this).getType());

        NetBean<Serfuwuxiangmu, Serfuwuxiangmu> datas = utils.getNetBean();

        // Needs an ok flag and at least one item; an ok reply with an empty list takes the message
        // branch.
        if (datas != null && datas.isOk() && datas.getDatas() != null && datas.getDatas().size() > 0) {
            List<Serfuwuxiangmu> items = datas.getDatas();
            // Only the first item is used; with three items returned, the second and third are
            // ignored.
            payDialog.selectedItem = items.get(0);
            payDialog.updatePrice();
        } else {
            AlertHelper.showToast(payDialog.context, datas.getInfo());
        }

        payDialog.dialogHelper.hideProgress();
    }
}
