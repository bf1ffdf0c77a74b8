/*
 * Order history list with pull-to-refresh. onCreate and header pulls request with an empty operate
 * time, and footer pulls request with pendingTag. Every request uses the shared responseListener
 * and errorListener, and loadingMore records which kind of pull started it. Tapping a row opens
 * OrderInfoActivity with that row's Serpaidan.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.OrderAdapter;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.PullToRefreshView;

/**
 * 订单历史：下拉刷新，上拉以最后一单的操作时间载入更多
 */
public class OrderActivity extends RootActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Set in onCreate to the latest screen; onItemClick uses it as the Intent context.
     */
    public static OrderActivity instance;
    FullTitleBar titleBar;
    TextView resInfoText;
    PullToRefreshView refreshView;
    ListView orderList;
    OrderAdapter orderAdapter;
    /**
     * True only while a footer pull is pending; a header refresh sets it back to false.
     */
    boolean loadingMore = false;
    /**
     * Starts empty, the same time value a first-page load sends; this class only reads it.
     */
    String pendingTag = "";

    Response.ErrorListener errorListener = new OrderErrorListener(this);
    Response.Listener<VWResponse> responseListener = new OrderResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("订单历史");
        titleBar.leftText.setOnClickListener(new OrderBackClickListener(this));

        resInfoText = (TextView) findViewById(R.id.tv_resinfo);
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView);
        orderList = (ListView) findViewById(R.id.list_order);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        orderList.setOnItemClickListener(this);
        // The first page is requested with an empty operate time, and progress is shown right
        // after sending.
        loadOrders("");
        titleBar.showProgress();
    }

    /**
     * Returns the screen stored by onCreate, or a new object when none was stored yet.
     */
    public static OrderActivity getInstance() {
        if (instance == null) {
            instance = new OrderActivity();
        }
        return instance;
    }

    /**
     * Posts the order list request with the given operate time and the logged-in user's token. The
     * reply is handled by responseListener or errorListener, not here, and an empty time asks for
     * the newest orders.
     */
    private void loadOrders(String time) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.ServiceApi.orderListUrl);
        request.addParam(ServerApi.ServiceApi.operateTimeKey, time)
                .addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        requestQueue.send(new GsonRequest(request, errorListener));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadingMore = false;
        loadOrders("");
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // With no adapter yet there is no list to page from, so the footer spinner is closed at
        // once and no request is sent.
        if (orderAdapter == null) {
            refreshView.onFooterRefreshComplete();
            return;
        }
        // Marks the pending request as a load-more, then sends pendingTag as the operate time.
        loadingMore = true;
        loadOrders(pendingTag);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row item is passed whole under ORDER as a Serpaidan; an item of any other type would
        // throw ClassCastException here.
        Intent intent = new Intent(instance, OrderInfoActivity.class);
        intent.putExtra("ORDER", (Serpaidan) orderAdapter.getItem(position));
        startActivity(intent);
    }
}
