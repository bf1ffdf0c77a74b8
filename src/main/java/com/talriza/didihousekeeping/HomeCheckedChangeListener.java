/*
 * Switches the home screen's tab. The order and coupon tabs require a login. The handler then sets
 * the title bar for the chosen tab, swaps in a fragment and highlights the tab.
 */
package com.talriza.didihousekeeping;

import android.view.View;
import android.widget.RadioGroup;

class HomeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final HomeActivity activity;

	HomeCheckedChangeListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// 订单和优惠券需要登录
		if (arg1 == R.id.btn_order || arg1 == R.id.btn_coupon) {
			// A failed login check re-checks btn_serinfo. RadioGroup fires this listener again for
			// that id and shows the service tab, and this call returns before highlighting the
			// rejected tab.
			if (!activity.checkLogin()) {
				arg0.check(R.id.btn_serinfo);
				return;
			}
		}
		switch (arg1) {
		case R.id.btn_serinfo:
			// The service tab shows the right title-bar button and hides the left one; the other
			// tabs hide both.
			activity.titleBar.rightButton.setVisibility(View.VISIBLE);
			activity.titleBar.leftButton.setVisibility(View.GONE);
			activity.titleBar.rightButton.setVisibility(View.VISIBLE);
			activity.titleBar.leftButton.setVisibility(View.GONE);

			activity.titleBar.setTitle("示例便民中心");
			activity.switchFragment(activity.serInfoFragment);
			break;
		case R.id.btn_cash:
			activity.titleBar.hideLeft();
			activity.titleBar.hideRight();
			activity.titleBar.setTitle("明星企业");
			activity.switchFragment(activity.cashFragment);
			break;
		case R.id.btn_coupon:
			activity.titleBar.setTitle("优惠券");
			activity.titleBar.rightButton.setVisibility(View.GONE);
			activity.titleBar.leftButton.setVisibility(View.GONE);
			activity.titleBar.hideRight();
			activity.titleBar.hideLeft();
			activity.switchFragment(activity.orderFragment);
			break;
		case R.id.btn_order:
			activity.titleBar.setTitle("历史订单");
			activity.titleBar.hideLeft();
			activity.titleBar.hideRight();
			activity.switchFragment(activity.couponFragment);
			break;
		default:
			break;
		}
		activity.highlightTab(arg1);
	}
}
