/*
 * Wraps SlideHolder.doClose in a Runnable so it can be passed anywhere a Runnable is taken.
 */
package com.talriza.kit.utils.ui;

class SlideHolderCloseRunnable implements Runnable {

	final SlideHolder slideHolder;

	SlideHolderCloseRunnable(SlideHolder slideHolder) {
		this.slideHolder = slideHolder;
	}

	@Override
	public void run() {
		this.slideHolder.doClose();
	}
}
