/*
 * When the activity info page finishes loading, passes the coupon id, the login token and an
 * Android flag into the page's script, then hides the progress indicator.
 */
package com.talriza.didihousekeeping;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talriza.didihousekeeping.base.MApplication;

class HuodongInfoWebViewClient extends WebViewClient {
    final HuodongInfoActivity activity;

    HuodongInfoWebViewClient(HuodongInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String ak = MApplication.getInstance().getApplogin().getToken();
        String id = activity.huodong.getSeryouhuiquanid() + "";

        // These calls run only once the page has finished loading, because the page's script
        // functions have to exist before they can be called.
        activity.runScript("setQuanId('" + id + "');");
        activity.runScript("setAk('" + ak + "');");
        activity.runScript("setAndroid(true);");
        activity.titleBar.hideProgress();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
