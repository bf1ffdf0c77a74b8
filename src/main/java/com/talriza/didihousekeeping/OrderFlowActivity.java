/*
 * Shows the processing history of one order. onCreate sends a single POST for the order id in the
 * ORDER extra and shows progress, and responseListener and errorListener handle the reply. Nothing
 * reloads later; the request runs once per screen creation.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.adapter.FlowAdapter;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;

/**
 * 订单处理流程记录
 */
public class OrderFlowActivity extends RootActivity {

    public static OrderFlowActivity instance;
    FullTitleBar titleBar;
    FlowAdapter flowAdapter;
    ListView flowList;

    Response.ErrorListener errorListener = new OrderFlowErrorListener(this);
    Response.Listener<VWResponse> responseListener = new OrderFlowResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("订单流程");
        // The left button just finishes, with no result passed back.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        flowList = (ListView) findViewById(R.id.list_orderflow);

        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.ServiceApi.paymentHistoryUrl);
        // The order id is read straight from the intent, so a missing ORDER extra passes null as
        // the payment order id.
        request.addParam(ServerApi.ServiceApi.paymentOrderIdKey, getIntent().getStringExtra("ORDER"))
                .addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        requestQueue.send(new GsonRequest(request, errorListener));
        titleBar.showProgress();
    }
}
