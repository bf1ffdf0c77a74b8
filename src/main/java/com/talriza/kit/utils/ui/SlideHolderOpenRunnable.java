package com.talriza.kit.utils.ui;

/**
 * Calls doOpen on the holder when run, so it can be posted to a handler or view.
 */
class SlideHolderOpenRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderOpenRunnable(SlideHolder holder1) {
		this.slideHolder = holder1;
	}

	@Override
	public void run() {
		this.slideHolder.doOpen();
	}
}
