/*
 * Cancel-order form. onCreate fetches the reason list, and the submit button posts the selected
 * reason and remark for the order id from the intent. Both calls go through post(), which tags
 * each request with a flag id so the one shared responseListener can tell the reason list from the
 * cancel reply. newRequest supplies the login token for every request.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.adapter.ReasonAdapter;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Syszidian;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 取消订单：选择原因（“其它”可填写说明）后提交
 */
public class OrderCancelActivity extends RootActivity implements View.OnClickListener {

    public static OrderCancelActivity instance;
    FullTitleBar titleBar;
    ReasonAdapter reasonAdapter;
    ListView reasonList;
    Button submitButton;
    String orderId;

    Response.ErrorListener errorListener = new OrderCancelErrorListener(this);
    Response.Listener<VWResponse> responseListener = new OrderCancelResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercancel);
        instance = this;
        // Read as a string extra under ORDER; if the caller did not set it, it stays null and is
        // sent as is.
        orderId = getIntent().getStringExtra("ORDER");
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("取消订单");
        titleBar.leftText.setOnClickListener(new OrderCancelCloseClickListener(this));
        reasonList = (ListView) findViewById(R.id.list_reason);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        // The reason list request uses flag_get_reasons, and the cancel uses flag_cancel_orders.
        post(ServerApi.ServiceApi.reasonListUrl, R.id.flag_get_reasons, newRequest());
    }

    /**
     * Every request starts with the login token, so getApplogin() must already hold a logged-in
     * user.
     */
    private VWRequest newRequest() {
        VWRequest request = new VWRequest();
        request.addParam("token", MApplication.getInstance().getApplogin().getToken());
        return request;
    }

    /**
     * Fills in the POST fields shared by both calls and shows progress; the flag is the only thing
     * that tells the two replies apart.
     */
    private void post(String url, int flag, VWRequest request) {
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(url);
        request.setFlag(flag);
        request.setVListener(responseListener);
        requestQueue.send(new GsonRequest(request, errorListener));
        titleBar.showProgress();
    }

    @Override
    public void onClick(View v) {
        // reasonAdapter is null until the reason list has arrived, so a tap before then is treated
        // like no selection.
        Syszidian reason = reasonAdapter == null ? null : reasonAdapter.getSelected();
        if (reason == null) {
            AlertHelper.showToast(this, "请选择取消原因");
            return;
        }
        // Text typed for the 'other' reason; a null remark is sent as an empty string so the
        // parameter is always present.
        String remark = reasonAdapter.getOtherText();
        VWRequest request = newRequest();
        // Concatenating with an empty string turns the reason id into its text form, for example 3
        // into "3".
        request.addParam(ServerApi.ServiceApi.orderIdKey, orderId)
                .addParam(ServerApi.ServiceApi.reasonIdKey, reason.getSyszidianid() + "")
                .addParam(ServerApi.ServiceApi.remarkKey, remark == null ? "" : remark);
        post(ServerApi.ServiceApi.cancelOrderUrl, R.id.flag_cancel_orders, request);
    }
}
