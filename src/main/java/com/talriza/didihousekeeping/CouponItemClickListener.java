/*
 * Handles taps on the coupon list and depends on the isuse and zhuangtai string fields of the
 * tapped coupon. When isuse is "0", it asks whether to activate the coupon, unless zhuangtai is
 * "2", in which case the tap does nothing. For any other isuse value, the coupon is returned to
 * the caller as the result and the screen closes.
 */
package com.talriza.didihousekeeping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.AlertHelper;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponResponseListener owner;

    CouponItemClickListener(final CouponResponseListener o) {
        super();
        owner = o;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Useyhq re = (Useyhq) owner.activity.couponAdapter.getItem(position);
        if (owner.activity.couponAdapter != null) {
            if (re.getIsuse().equals("0")) {
                if (!(re.getZhuangtai().equals("2"))) {
                    // The confirm button opens the activation flow for this coupon, and the cancel
                    // button just dismisses the dialog.
                    CouponActivateClickListener db = new CouponActivateClickListener(
                            this, re);
                    CouponCancelClickListener dc = new CouponCancelClickListener(
                            this);
                    AlertHelper.showSureCancelDialog(
                            CouponchooseActivity.instance, "该优惠券尚未激活，是否去激活？",
                            "提示", db, dc);
                }
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen coupon from the "COUPON" key of the result extras.
                bundle.putSerializable("COUPON", re);
                intent.putExtras(bundle);
                owner.activity.setResult(Activity.RESULT_OK, intent);
                owner.activity.finish();
            }

        }
    }
}
