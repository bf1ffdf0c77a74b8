/*
 * Shows the web page's own title in the about screen's title bar whenever the WebView reports one.
 */
package com.talriza.didihousekeeping;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talriza.kit.utils.util.StringUtils;

class AboutWebChromeClient extends WebChromeClient {
    final AboutActivity activity;

    AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty title is ignored, which leaves the title bar's current text in place.
        if (!StringUtils.isEmpty(title))
            activity.titleBar.setTitle(title);
    }
}
