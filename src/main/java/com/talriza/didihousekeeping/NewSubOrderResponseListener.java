/*
 * Handles replies for the order screen by request flag, using one parser type per flag. Flag 0
 * parses a Serpaidan, saves the contact details and opens OrderMessageActivity. Flag 1 loads
 * service items and may build the service selector, flag 3 applies the first coupon, and flag 7
 * finishes the screen when the reply is ok. The progress indicator is hidden after every reply.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.login.OrderMessageActivity;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import java.io.Serializable;

class NewSubOrderResponseListener implements Response.Listener {

    final NewSubActivity activity;

    NewSubOrderResponseListener(NewSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers the reply as Object, and VWResponse carries both the JSON text and the
        // flag that tells which request the reply answers.
        handleResponse((VWResponse) response);

    }

    public void handleResponse(VWResponse response) {
        String jsonString = response.getJsonString();
        Out.debugTagged("response", jsonString + "");

        if (response.getRequestFlag() == 0) {
            // Parsing and toasts go through the static currentInstance, while state is written on
            // the activity reference this listener holds.
            BeanUtils listBeanUtils = new BeanUtils(NewSubActivity.currentInstance, jsonString, new NewSubOrderTypeToken(this).getType());
            NetBean<Serpaidan, Serpaidan> result = listBeanUtils.getNetBean();
            if (result.isOk()) {
                // On success, the contact name, phone, address and city id are copied into the
                // application object before the next screen opens, so they outlive this screen.
                activity.application.setName(activity.subNameEdit.getText().toString());
                activity.application.setPhone(activity.subPhoneEdit.getText().toString());
                activity.application.setAddress(activity.addressView.getText().toString());
                activity.application.setCityId(activity.cityId);

                Intent intent = new Intent(activity.context, OrderMessageActivity.class);
                // The cast throws ClassCastException if the returned data does not implement
                // Serializable.
                intent.putExtra("ORDER", (Serializable) result.getData());
                activity.startActivity(intent);
            } else {
                AlertHelper.showToast(NewSubActivity.currentInstance, result.getInfo());
            }
        } else if (response.getRequestFlag() == 1) {

            BeanUtils listBeanUtils = new BeanUtils(NewSubActivity.currentInstance, jsonString, new ServiceItemTypeToken(this).getType());
            NetBean<Serfuwuxiangmu, Serfuwuxiangmu> result = listBeanUtils.getNetBean();
            // An ok reply with a missing or empty list does nothing: no toast appears and the
            // selector keeps its current visibility.
            if (result.isOk() && result.getDatas() != null && result.getDatas().size() > 0) {
                // The first item sets the selected service and both id fields. Its isEscort flag
                // decides whether the selector, with one button per item, is shown.
                activity.selectedService = result.getDatas().get(0);
                activity.serviceItemId = result.getDatas().get(0).getSerfuwuxiangmuid() + "";
                activity.itemId = activity.serviceItemId;
                if (activity.selectedService.isEscort()) {
                    activity.selectorLayout.setVisibility(View.VISIBLE);
                    activity.addServiceButtons(result.getDatas());
                }
                else
                    activity.selectorLayout.setVisibility(View.GONE);
            } else if (!result.isOk()) {
                AlertHelper.showToast(NewSubActivity.currentInstance, result.getInfo());
            }
        } else if (response.getRequestFlag() == 3) {
            // Loading is hidden before parsing, so it goes away even when no coupon comes back.
            activity.hideLoading();
            BeanUtils listBeanUtils = new BeanUtils(NewSubActivity.currentInstance, jsonString, new CouponTypeToken(this).getType());
            NetBean<Useyhq, Useyhq> result = listBeanUtils.getNetBean();
            // Only the first coupon in the list is applied. A reply with no coupons leaves
            // selectedCoupon unchanged and shows nothing.
            if (result.isOk() && result.getDatas() != null && result.getDatas().size() > 0) {

                activity.selectedCoupon = result.getDatas().get(0);
                activity.onCouponSelected(activity.selectedCoupon);
            }

        } else if (response.getRequestFlag() == 7) {
            // A raw NetBean is enough here because only the ok flag and the info text are read.
            BeanUtils listBeanUtils = new BeanUtils(NewSubActivity.currentInstance, jsonString, new OrderDetailTypeToken(this).getType());
            NetBean result = listBeanUtils.getNetBean();
            if (result.isOk())
                activity.finish();
            else
                AlertHelper.showToast(NewSubActivity.currentInstance, result.getInfo());
        }
        // Replies with any flag reach this line, including flags that have no branch above.
        activity.titleBar.hideProgress();
    }
}
