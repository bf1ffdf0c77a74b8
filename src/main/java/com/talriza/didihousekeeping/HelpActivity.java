/*
 * Shows the about page hosted at the server base URL in a WebView with its own WebViewClient. The
 * title bar's left text and its red "首页" right text each have their own listener.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.webkit.WebView;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;

public class HelpActivity extends RootActivity {

	static HelpActivity instance;
	FullTitleBar titleBar;
	/**
	 * Built once from ServerApi.serverUrl when the class loads.
	 */
	private static final String aboutUrl = ServerApi.serverUrl + "/aboutus/index.html";
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		instance = this;

		webView = (WebView) findView(R.id.webpage);
		webView.loadUrl(aboutUrl);
		webView.setWebViewClient(new HelpWebViewClient(this));
		setupTitleBar();
	}

	private void setupTitleBar() {
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("使用帮助");
		titleBar.leftText.setOnClickListener(new HelpCloseListener(this));
		titleBar.setRightTextColor("首页", R.color.red);
		titleBar.rightText.setOnClickListener(new HelpFinishListener(this));
		
	}
}
