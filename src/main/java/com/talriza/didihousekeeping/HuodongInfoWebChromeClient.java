/*
 * Chrome client for the activity info WebView. Its JavaScript alert hook hands everything to the
 * default WebChromeClient behaviour and adds no handling of its own.
 */
package com.talriza.didihousekeeping;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HuodongInfoWebChromeClient extends WebChromeClient {
    final HuodongInfoActivity activity;

    HuodongInfoWebChromeClient(HuodongInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
