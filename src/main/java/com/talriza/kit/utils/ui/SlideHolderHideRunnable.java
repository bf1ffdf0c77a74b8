/*
 * A Runnable that sets a SlideHolder's mode to 0 and hides its menu view.
 */
package com.talriza.kit.utils.ui;

import android.view.View;

class SlideHolderHideRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderHideRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		// The mode is set before the menu is hidden, so both change within one run.
		this.slideHolder.mode = 0;
		this.slideHolder.menuView.setVisibility(View.GONE);
	}
}
