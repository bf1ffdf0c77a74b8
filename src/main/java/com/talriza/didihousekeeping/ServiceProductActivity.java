/*
 * Shows one service item and lets the user book it. onCreate reads the Serfuwuxiangmu passed as
 * the "FUWU" extra, titles the bar with its name and loads its page from ServerApi.serverUrl plus
 * the item's web url. Tapping the booking button opens NewSubActivity with the item and type
 * TYPE_OLD, while the title bar's left button closes the screen.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

/**
 * 助老服务项目介绍，可直接预约
 */
public class ServiceProductActivity extends RootActivity implements View.OnClickListener {

    /**
     * Holds the most recently created instance; it is set in onCreate and not cleared here.
     */
    public static ServiceProductActivity instance;
    FullTitleBar titleBar;
    Serfuwuxiangmu service;
    Button orderButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        instance = this;
        // The extra must be present, because getMingcheng and getWeburl are called on it straight
        // away.
        service = (Serfuwuxiangmu) getIntent().getSerializableExtra("FUWU");
        titleBar = new FullTitleBar(this);
        titleBar.setTitle(service.getMingcheng());
        titleBar.setLeftClickListener(this);
        orderButton = (Button) findViewById(R.id.btnCall);
        orderButton.setText("预约");
        orderButton.setOnClickListener(this);
        WebView webView = (WebView) findViewById(R.id.webpage);
        webView.loadUrl(ServerApi.serverUrl + service.getWeburl());
    }

    @Override
    public void onClick(View v) {
        // This listener is set only on the booking button and the title bar's left button, so any
        // view other than the booking button closes the screen.
        if (v == orderButton) {
            Intent intent = new Intent(this, NewSubActivity.class);
            intent.putExtra("TYPE", Serfuwuxiangmu.TYPE_OLD);
            intent.putExtra("data", service);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
