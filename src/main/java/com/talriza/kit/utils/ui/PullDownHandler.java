/*
 * Handler that updates a PullDownView on its looper thread, keyed on message.what.
 */
package com.talriza.kit.utils.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PullDownHandler extends Handler{
	final PullDownView pullDownView;

	PullDownHandler(PullDownView view) {
		this.pullDownView = view;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		// Message 3 only calls refreshComplete on the list.
		case 3:
			pullDownView.listView.refreshComplete();
			break;
		// Message 5 clears loadingMore, which lets PullDownClickListener fire onMore again; other
		// codes are ignored.
		case 5:
			// 恢复
			pullDownView.loadingMore = false;
			pullDownView.footerTextView.setText("加载更多");
			// 隐藏进度
			pullDownView.footerProgressBar.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
}
