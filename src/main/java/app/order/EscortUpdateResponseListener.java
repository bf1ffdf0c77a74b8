/*
 * Handles the escort dialog's update reply. The JSON is parsed into a NetBean of Serpaidan and,
 * when the response check passes, the order goes to the dialog. Either way, loading is then hidden
 * and the dialog closed.
 */
package app.order;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

/**
 * Declared with the raw listener type, so onResponse takes Object and casts it; a reply that is
 * not a VWResponse throws ClassCastException.
 */
class EscortUpdateResponseListener implements Response.Listener {
    final ServiceEscortDialog dialog;

    EscortUpdateResponseListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((VWResponse) o);
    }

    public void handleResponse(VWResponse response) {
        Out.info("onResponse:" + response.getJsonString());

        String json = response.getJsonString();
        BeanUtils<Serpaidan, Serpaidan> utils = new BeanUtils<Serpaidan, Serpaidan>(dialog.context, json, new EscortUpdateTypeToken(this).getType());

        NetBean<Serpaidan, Serpaidan> records = utils.getNetBean();

        if (NetworkManager.checkResponse(dialog.context, records)) {
            Serpaidan serpaidan = records.getData();
            dialog.dispatchSelection(serpaidan);
        }

        dialog.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
        dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
    }
}
