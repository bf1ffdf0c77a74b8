/*
 * Shows a web page inside the app under a configurable title, with a call button and a title bar
 * whose left button closes the page. onCreate reads optional title and URL extras and keeps the
 * defaults when an extra is blank or, for the URL, is not http or https. It then builds the
 * layout, wires the call button and the WebView clients, and loads the page. It sets up the title
 * bar last.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.util.StringUtils;

@SuppressLint("SetJavaScriptEnabled")
public class AboutActivity extends RootActivity implements View.OnClickListener {
    /**
     * 关于 打开URL参数名
     */
    public static final String EXTRA_URL = "URL";

    /**
     * 关于activity标题参数名
     */
    public static final String EXTRA_TITLE = "TITLE";
    /**
     * 标题栏
     */
    FullTitleBar titleBar = null;

    /**
     * 嵌入网页
     */
    private WebView webView = null;

    /**
     * 标题
     */
    String title = "关于我们";

    /**
     * URL
     */
    String url = ServerApi.serverUrl + "/aboutus/about/index.html";
    /**
     * 电话按钮
     */
    Button btnCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 接收参数
        String tempTitle = getIntent().getStringExtra(EXTRA_TITLE);
        String tempUrl = getIntent().getStringExtra(EXTRA_URL);
        if (!StringUtils.isBlank(tempTitle)) {
            this.title = tempTitle;
        }
        // Only http and https addresses replace the default; any other scheme, or a blank value,
        // leaves the server about-page URL in place.
        if (!StringUtils.isBlank(tempUrl) && isWebUrl(tempUrl)) {
            this.url = tempUrl;
        }

        this.setContentView(R.layout.activity_about);

        this.activity = this;
        // 电话按钮
        btnCall = (Button) findView(R.id.btnCall);
        btnCall.setOnClickListener(new AboutHomeClickListener(this));

        // 网页
        webView = (WebView) findView(R.id.webpage);
        // 设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);

        // 设置Web视图
        webView.setWebViewClient(new AboutWebViewClient(this));
        webView.setWebChromeClient(new AboutWebChromeClient(this));

        // 打开网页
        webView.loadUrl(url);
        // 初始化titlebar
        initTitleBar();

    }

    /**
     * Trims the value, parses it as a Uri and compares the scheme case-insensitively. A value
     * starting with HTTPS: passes, while one with a file: scheme, or with no scheme at all
     * (getScheme gives null), returns false.
     */
    private static boolean isWebUrl(String value) {
        String scheme = Uri.parse(value.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void initTitleBar() {
        titleBar = new FullTitleBar(AboutActivity.this);
        titleBar.setTitle(title);
        titleBar.leftText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left text is handled here; the call button has its own listener.
        if (v == titleBar.leftText) {
            finish();
        }
    }
}
