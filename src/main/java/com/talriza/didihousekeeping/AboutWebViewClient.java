/*
 * WebView client that keeps its AboutActivity and overrides onPageFinished with an empty body,
 * leaving all other page handling to WebViewClient defaults.
 */
package com.talriza.didihousekeeping;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {
	final AboutActivity activity;

	AboutWebViewClient(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
	}
}
