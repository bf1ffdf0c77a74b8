/*
 * Footer click handler for a PullDownView that starts at most one "load more" request at a time.
 */
package com.talriza.kit.utils.ui;

import android.view.View;

class PullDownClickListener implements android.view.View.OnClickListener {

	final PullDownView pullDownView;

	PullDownClickListener(PullDownView view) {
		pullDownView = view;
	}

	@Override
	public void onClick(View view) {
		// The loadingMore flag stays true until PullDownHandler receives message 5, so repeated
		// taps do nothing meanwhile.
		if (!pullDownView.loadingMore) {
			pullDownView.loadingMore = true;
			pullDownView.footerTextView.setText("加载更多中...");
			pullDownView.footerProgressBar.setVisibility(View.VISIBLE);
			// onMore is called last, after the footer already shows text and a progress bar.
			pullDownView.pullDownListener.onMore();
		}
	}
}
