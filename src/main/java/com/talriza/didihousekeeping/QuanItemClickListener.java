/*
 * Opens SendToWXActivcity for a tapped coupon and passes the Useyhq as the QUAN extra, but only
 * when the coupon passes the status check below.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Useyhq;

class QuanItemClickListener implements AdapterView.OnItemClickListener {
    final QuanActivity activity;

    QuanItemClickListener(QuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Useyhq coupon = (Useyhq) activity.adapter.getItem(i);
        if (activity.adapter != null) {
            // A coupon passes only when isuse is "0" and zhuangtai is neither "2" nor "3". For
            // example, isuse "0" with zhuangtai "1" opens the screen, while zhuangtai "2" does
            // nothing.
            if (coupon.getIsuse().equals("0") && !coupon.getZhuangtai().equals("2") && !coupon.getZhuangtai().equals("3")) {
                Intent intent = new Intent(QuanActivity.instance, SendToWXActivcity.class);
                intent.putExtra("QUAN", coupon);
                // The coupon id is stored as a string through setCurrentCityName before the next
                // screen starts.
                MApplication.setCurrentCityName("" + coupon.getUseryhqid());
                QuanActivity.instance.startActivity(intent);
            }
        }

    }
}
