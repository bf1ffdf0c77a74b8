/*
 * WebView client for the help page that turns URLs containing "tel:" into a phone dial and loads
 * every other URL in the same WebView.
 */
package com.talriza.didihousekeeping;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talriza.kit.utils.util.DeviceInfoUtils;

class HelpWebViewClient extends WebViewClient {
	final HelpActivity activity;

	HelpWebViewClient(HelpActivity activity) {
		this.activity = activity;
	}

	/**
	 * 处理拨打电话
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean reVal = false;
		if (url.contains("tel:")) {
			// Strips every "tel:" occurrence, so "tel:123" becomes "123" before dialing.
			String phone = url.replace("tel:", "");
			DeviceInfoUtils.dial(activity.context, phone);
			reVal = true;
		} else {
			view.loadUrl(url);
		}
		return reVal;
	}
}
