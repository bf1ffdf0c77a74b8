/*
 * A Runnable that sets a SlideHolder's mode to 2 and shows its menu view.
 */
package com.talriza.kit.utils.ui;

import android.view.View;

class SlideHolderShowRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderShowRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		// Counterpart of SlideHolderHideRunnable, which sets mode 0 and hides the same view.
		this.slideHolder.mode = 2;
		this.slideHolder.menuView.setVisibility(View.VISIBLE);
	}
}
