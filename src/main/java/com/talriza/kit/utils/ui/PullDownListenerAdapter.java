/*
 * Implements PullDownView.PullDownListener with empty onMore and onRefresh, holding a reference to
 * its view.
 */
package com.talriza.kit.utils.ui;

class PullDownListenerAdapter implements com.talriza.kit.utils.ui.PullDownView.PullDownListener {

	final PullDownView pullDownView;

	PullDownListenerAdapter(PullDownView view) {
		this.pullDownView = view;
	}

	@Override
	public void onMore() {
	}

	@Override
	public void onRefresh() {
	}
}
