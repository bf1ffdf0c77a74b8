/*
 * Complaint form for one order. Submit checks the text and posts it with the order id and token,
 * and the activity itself handles the reply. The server's info message is always shown as a toast,
 * and the screen closes only when the reply is OK.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.StringUtils;

/**
 * 投诉订单
 */
public class ReportActivity extends RootActivity implements View.OnClickListener, Response.Listener<VWResponse> {

    public static ReportActivity instance;
    FullTitleBar titleBar;
    EditText contentEdit;
    Button submitButton;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        instance = this;
        orderId = getIntent().getStringExtra("ORDER");
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("投诉");
        // The left button is routed to onClick too, which treats any view but the submit button as
        // back.
        titleBar.setLeftClickListener(this);
        contentEdit = (EditText) findViewById(R.id.et_opinion);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v != submitButton) {
            finish();
            return;
        }
        String content = contentEdit.getText().toString();
        // Content that StringUtils.isBlank flags is rejected before any request is built.
        if (StringUtils.isBlank(content)) {
            AlertHelper.showToast(this, "请输入投诉内容");
            return;
        }
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.GeneralApi.complaintUrl);
        // orderId from the ORDER extra is sent as given, and the content is sent untrimmed.
        request.addParam(ServerApi.GeneralApi.orderIdKey, orderId)
                .addParam(ServerApi.GeneralApi.remarkKey, content)
                .addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(this);
        // This activity is both the success listener, via setVListener, and the Volley error
        // listener.
        requestQueue.send(new GsonRequest(request, this));
        titleBar.showProgress();
    }

    @Override
    public void onResponse(VWResponse response) {
        titleBar.hideProgress();
        NetBean<String, String> netBean = new BeanUtils<String, String>(this, response.getJsonString(),
                new TypeToken<NetBean<String, String>>() {}.getType()).getNetBean();
        AlertHelper.showToast(this, netBean.getInfo());
        // On failure the form stays open with the typed text, so the user can resubmit.
        if (netBean.isOk())
            finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport errors also leave the form open, with a generic server error toast.
        titleBar.hideProgress();
        AlertHelper.showToastResId(this, R.string.server_error);
    }
}
