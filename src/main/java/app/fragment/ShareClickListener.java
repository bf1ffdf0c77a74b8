/*
 * On click, opens SendToWXActivcity with IS_FIRST_SHARE set to true and the fragment's current
 * sharePath as SHARE_STATUS, which holds whatever the last share-status response stored.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.SendToWXActivcity;

class ShareClickListener implements View.OnClickListener {
    final CouponFragment owner;

    ShareClickListener(CouponFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, SendToWXActivcity.class);
        intent.putExtra("IS_FIRST_SHARE", true);
        intent.putExtra("SHARE_STATUS", owner.sharePath);
        owner.startActivity(intent);
    }
}
