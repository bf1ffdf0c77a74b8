/*
 * Shows the server's service protocol page in a WebView, with a title-bar back button that
 * finishes the activity.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;

public class SerPromiseActivity extends RootActivity {

	static SerPromiseActivity instance;

	FullTitleBar titleBar;

	private WebView webView;

	/**
	 * Set in onCreate from the server address plus "/aboutus/protocol.html"; it is empty before
	 * that.
	 */
	private static String PROTOCOL_URL = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		instance = this;
		webView = (WebView) findView(R.id.webpage);
		PROTOCOL_URL = ServerApi.serverUrl + "/aboutus/protocol.html";
		webView.loadUrl(PROTOCOL_URL);
		// Links clicked in the page open in this same WebView instead of being handed to the
		// system.
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		initTitleBar();
	}

	private void initTitleBar() {
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("服务承诺");
		titleBar.leftButton.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();

					}
				});

	}
}
