/*
 * Wraps SlideHolder.doToggle in a Runnable so it can be passed anywhere a Runnable is taken.
 */
package com.talriza.kit.utils.ui;

class SlideHolderToggleRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderToggleRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		this.slideHolder.doToggle();
	}
}
