/*
 * Shows one event's web page in a WebView. onCreate reads the event from the intent extra under
 * the empty-string key. If it is present, onCreate loads the server URL plus the event's weburl
 * and configures the WebView; otherwise it shows a toast. JsBridge lets page script close this
 * screen. runScript lets Java code run script inside the loaded page.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.kit.utils.ui.AlertHelper;

@Deprecated
public class HuodongInfoActivity extends RootActivity implements View.OnClickListener {

    WebView webView;

    private static HuodongInfoActivity instance;

    private static String pageUrl = null;

    Seryouhuiquan huodong;
    FullTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodonginfo);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("");
        titleBar.leftText.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.web_info);
        huodong = (Seryouhuiquan) getIntent().getSerializableExtra("");
        if (huodong != null) {

            // weburl is appended directly to serverUrl, so it is expected to begin with its own
            // path separator.
            pageUrl = ServerApi.serverUrl + huodong.getWeburl();
            webView.loadUrl(pageUrl);
            titleBar.showProgress();
            setupWebView();
        } else {
            AlertHelper.showToast(instance, "");
        }
    }

    /**
     * 添加JS反馈
     */
    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" }) public void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        webView.addJavascriptInterface(new JsBridge(), "MsJsInterface");
        webView.setWebChromeClient(new HuodongInfoWebChromeClient(this));
        webView.setWebViewClient(new HuodongInfoWebViewClient(this));
    }


    final class JsBridge {

        @JavascriptInterface
        public void closeActivity() {

            instance.finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v == titleBar.leftText) {
            instance.finish();

        }

    }


    /**
     * Runs script by loading a javascript: URL, which evaluates it in the current page without
     * navigating away.
     */
    public void runScript(String script) {
        webView.loadUrl("javascript:" + script);
    }
}
