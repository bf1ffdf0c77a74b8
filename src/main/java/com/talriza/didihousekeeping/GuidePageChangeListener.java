/*
 * Guide pager listener that shows the skip button only on page index 3 and sets it to GONE on
 * every other page. Scroll callbacks are left empty.
 */
package com.talriza.didihousekeeping;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// 最后一页显示按钮
		if (arg0 == 3) {
			activity.skipButton.setVisibility(View.VISIBLE);
		} else {
			activity.skipButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

}
