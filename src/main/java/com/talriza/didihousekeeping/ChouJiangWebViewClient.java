package com.talriza.didihousekeeping;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.dialog.SingleButtonOrderDialog;
import app.shared.JsBridgeMessage;

class ChouJiangWebViewClient extends WebViewClient {
    final ChouJiangActivity activity;

    ChouJiangWebViewClient(final ChouJiangActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    // Bridge calls from the page arrive as msjsinterface:// URLs; they are
    // handled here and the current page is loaded again instead.
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JsBridgeMessage parser = new JsBridgeMessage("msjsinterface://");
        // Only URLs with the bridge prefix parse, and all other navigations get the default
        // handling.
        if (parser.parse(url)) {
            String cmd = parser.getCommand();
            // Commands are compared ignoring case. An unknown command shows no dialog but still
            // reloads the stored page.
            if ("msg".equalsIgnoreCase(cmd)) {
                System.out.println("===msg==");
                String msg = parser.getParam("msg");
                System.out.println("msg:" + msg);
                try {
                    msg = URLDecoder.decode(msg, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // UTF-8 is always supported by the platform, so this branch does not run in
                    // practice. If it did, a null text would go to the dialog.
                    msg = null;
                }
                SingleButtonOrderDialog dia = new SingleButtonOrderDialog(
                        activity.context);
                dia.setContentText(msg);
                dia.setRightText("确定");
                // Hiding the left button leaves only the confirm button, and that button finishes
                // the activity.
                dia.leftButton.setVisibility(View.GONE);
                dia.rightButton.setOnClickListener(new WebDialogCloseClickListener(this));
                dia.show();
            } else if ("luck".equalsIgnoreCase(cmd)) {
                System.out.println("===luck==");
                String msg = parser.getParam("msg");
                System.out.println("msg:" + msg);
                // The coupon id is taken as parsed, without URL decoding, and goes unchanged to
                // the share listener.
                String quanId = parser.getParam("id");
                try {
                    msg = URLDecoder.decode(msg, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    msg = null;
                }
                SingleButtonOrderDialog dia = new SingleButtonOrderDialog(
                        activity.context);
                dia.setLeftText("取消");
                dia.setRightText("分享");
                dia.setContentText(msg);
                dia.leftButton.setOnClickListener(new WebDialogCancelClickListener(this));
                dia.rightButton.setOnClickListener(
						new WebDialogShareClickListener(this, quanId));
                dia.show();

            }

            // Reassigning url makes the superclass see the stored page rather than the bridge URL
            // that triggered the call.
            url = ChouJiangActivity.currentUrl;
            activity.webView.loadUrl(ChouJiangActivity.currentUrl);
            super.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.loadUrl("javascript:setAndroid(true);");
        super.onPageFinished(view, url);
    }

}
