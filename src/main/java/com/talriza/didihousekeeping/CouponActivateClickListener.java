/*
 * Dialog button handler that opens the WeChat send screen with the chosen coupon so that it can be
 * activated.
 */
package com.talriza.didihousekeeping;

import android.content.DialogInterface;
import android.content.Intent;

import com.talriza.didihousekeeping.bean.Useyhq;

class CouponActivateClickListener implements DialogInterface.OnClickListener {
    final CouponItemClickListener owner;
    private final Useyhq re;

    CouponActivateClickListener(final CouponItemClickListener o,
								final Useyhq r) {
        super();
        owner = o;
        re = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent is built and started from the static coupon-choosing instance, not from the
        // owner chain.
        Intent i = new Intent(CouponchooseActivity.instance,
                SendToWXActivcity.class);
        // putExtra needs Useyhq to be Serializable or Parcelable.
        i.putExtra("QUAN", re);
        CouponchooseActivity.instance.startActivity(i);
    }
}
