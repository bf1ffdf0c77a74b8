/*
 * Shows the lottery page to a logged-in user in a JavaScript-enabled WebView, with the user's id
 * in the address. The page can close the activity through a bridge object. Without a login the
 * activity opens LoginActivity and loads nothing.
 */
package com.talriza.didihousekeeping;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;

/**
 * 抽奖页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class ChouJiangActivity extends RootActivity {
    // 标题
    FullTitleBar titleBar = null;

    // 内容
    WebView webView = null;

    // 登录用户
    Applogin loginUser = null;

    // 当前页面
    static String currentUrl = null;

    String lotteryUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodonginfo);

        // 标题
        titleBar = new FullTitleBar(ChouJiangActivity.this);
        titleBar.setTitle("抽奖");
        // 关闭页面按钮
        titleBar.leftText.setOnClickListener(new CloseClickListener(ChouJiangActivity.this));

        // 获取登录用户
        loginUser = userManager.getApplogin();

        webView = (WebView) findViewById(R.id.web_info);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        // Exposes JsBridge to page scripts as MsJsInterface, so a script can call
        // MsJsInterface.closePage().
        webView.addJavascriptInterface(new JsBridge(), "MsJsInterface");
        webView.setWebChromeClient(new JsConsoleChromeClient(ChouJiangActivity.this));
        // 设置Web视图
        webView.setWebViewClient(new ChouJiangWebViewClient(ChouJiangActivity.this));

        // 有登录用户
        if (loginUser != null) {

            // The user id is appended as the userhuiyuan query value. currentUrl is static, so it
            // outlives this instance and holds the last address built.
            currentUrl = "http://lottery.example/didijz/choujiang?userhuiyuan=" + userManager.getApplogin().getYonghu().getUseryonghuid();
            webView.loadUrl(currentUrl);
        }
        // 没有登录用户，跳转到登录页面
        else {
            // The activity is not finished here and loads no page.
            startActivity(new Intent(ChouJiangActivity.this, LoginActivity.class));
        }
    }

    /**
     * 关闭按钮JavaScript接口
     */
    final class JsBridge {

        @JavascriptInterface
        public void closePage() {
            // The WebView calls this on a background thread, as it does for JavascriptInterface
            // methods; it finishes the activity held in the inherited activity field.
            ChouJiangActivity.this.activity.finish();
        }
    }
}
