package com.talriza.kit.utils.ui;

/**
 * Calls doStop on the holder when run, so it can be posted to a handler or view.
 */
class SlideHolderStopRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderStopRunnable(SlideHolder holder1) {
		this.slideHolder = holder1;
	}

	@Override
	public void run() {
		this.slideHolder.doStop();
	}
}
