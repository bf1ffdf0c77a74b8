/*
 * Item click handler for the usable-coupon list. It takes the clicked Useyhq from the activity's
 * couponAdapter and returns it as RESULT_OK in a Serializable "COUPON" extra, then finishes the
 * activity.
 */
package com.talriza.didihousekeeping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Useyhq;

/**
 * 选择优惠券
 * 
 */
class UsableCouponClickListener implements AdapterView.OnItemClickListener {
	final CouponResponseListener owner;

	UsableCouponClickListener(CouponResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
		Useyhq quan = (Useyhq) owner.activity.couponAdapter.getItem(position);
		if (owner.activity.couponAdapter != null) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("COUPON", quan);// 注意序列化
			intent.putExtras(bundle);
			// setResult is called before finish so the result is delivered to the activity that
			// started this one.
			owner.activity.setResult(Activity.RESULT_OK, intent);
			owner.activity.finish();
		}

	}
}
