/*
 * Click handler for the lottery share action that opens the WeChat send screen for a given coupon
 * id.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;

class ChouJiangShareClickListener implements View.OnClickListener {
    final JsConsoleChromeClient owner;
    private final String quanId;

    ChouJiangShareClickListener(final JsConsoleChromeClient o, final String q) {
        super();
        owner = o;
        quanId = q;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity.context, SendToWXActivcity.class);
        // The fixed "choujiang" extra marks the send screen's launch as a lottery share, and
        // "quanid" carries the coupon to share.
        intent.putExtra("choujiang", "choujiang");
        intent.putExtra("quanid", quanId);
        owner.activity.startActivity(intent);
    }
}
