package com.talriza.kit.utils.ui;

/**
 * Calls doClose on the holder when run, so it can be posted to a handler or view.
 */
class SlideHolderCloseRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderCloseRunnable(SlideHolder holder1) {
		this.slideHolder = holder1;
	}

	@Override
	public void run() {
		this.slideHolder.doClose();
	}
}
