/*
 * Wraps SlideHolder.doStop in a Runnable so it can be passed anywhere a Runnable is taken.
 */
package com.talriza.kit.utils.ui;

class SlideHolderStopRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderStopRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		this.slideHolder.doStop();
	}
}
