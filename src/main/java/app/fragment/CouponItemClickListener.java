/*
 * Opens SendToWXActivcity for a tapped coupon in a CouponFragment's list, passing the Useyhq read
 * from the fragment's adapter as extra "QUAN"; the adapter must already be set when a tap arrives.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.SendToWXActivcity;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.util.Out;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final CouponFragment owner;

    CouponItemClickListener(CouponFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Useyhq item = (Useyhq) owner.couponAdapter.getItem(position);
        Out.info("===" + item.getTxturl());
        // Launches only for items whose getIsuse is "0" and whose getZhuangtai is neither "2" nor
        // "3"; other taps are ignored.
        if (owner.couponAdapter != null && item.getIsuse().equals("0")
                && !(item.getZhuangtai().equals("2") || item.getZhuangtai().equals("3"))) {
            Intent intent = new Intent(owner.context, SendToWXActivcity.class);
            intent.putExtra("QUAN", item);
            MApplication.setCurrentCityName(item.getUseryhqid() + "");
            owner.startActivity(intent);
        }
    }
}
