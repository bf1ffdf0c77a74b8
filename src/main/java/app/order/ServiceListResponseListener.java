/*
 * Parses the escort dialog's service-list reply with Gson through BeanUtils and hands the items to
 * addServiceItems, which builds the radio buttons. A reply that is not ok shows the server's info
 * message instead. In both cases the progress indicator is hidden afterwards.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import java.util.ArrayList;
import java.util.List;

class ServiceListResponseListener implements Response.Listener {
    final ServiceEscortDialog dialog;

    ServiceListResponseListener(ServiceEscortDialog ref) {
        dialog = ref;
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
                dialog.context, json, new ServiceListTypeToken(this).getType());

        NetBean<Serfuwuxiangmu, Serfuwuxiangmu> datas = utils.getNetBean();

        // An ok reply with an empty list is accepted and simply adds no buttons.
        if (datas != null && datas.isOk()) {
            List<Serfuwuxiangmu> items = datas.getDatas();
            // The cast relies on Gson building an ArrayList for a List-typed field, its default.
            dialog.addServiceItems((ArrayList<Serfuwuxiangmu>) items);
        } else {
            AlertHelper.showToast(dialog.context, datas.getInfo());
        }

        dialog.dialogHelper.hideProgress();
    }
}
