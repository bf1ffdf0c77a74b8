/*
 * Wraps SlideHolder.doOpen in a Runnable so it can be passed anywhere a Runnable is taken.
 */
package com.talriza.kit.utils.ui;

class SlideHolderOpenRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderOpenRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		this.slideHolder.doOpen();
	}
}
