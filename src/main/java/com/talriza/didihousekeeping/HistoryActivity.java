/*
 * Shows the signed-in user's order history and opens payment details for a tapped order. onCreate
 * builds the title bar and list, then calls loadOrders. loadOrders posts the session token to the
 * getorders endpoint through the shared RequestHelper queue. Results arrive in
 * HistoryResponseListener and failures in HistoryErrorListener, both bound to this activity. A
 * tapped row's Serdingdan is passed to PayInfoActivity.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.OrderHistoryAdapter;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.kit.utils.http.WebRequest;

public class HistoryActivity extends RootActivity implements AdapterView.OnItemClickListener {
    /**
     * Set in onCreate; onItemClick starts the next screen through this reference rather than
     * through this activity.
     */
    static HistoryActivity instance;
    FullTitleBar titleBar;
    ListView listView;
    OrderHistoryAdapter adapter;


    Response.ErrorListener requestListener = new HistoryErrorListener(this);
    Response.Listener<VWResponse> responseListener = new HistoryResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_history);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("");
        titleBar.leftText.setOnClickListener(new HistoryCloseListener(this));

        listView = (ListView) findViewById(R.id.list_history);
        listView.setOnItemClickListener(this);
        loadOrders("");
        titleBar.showProgress();
    }
    /**
     * Returns the instance recorded by the last onCreate.
     */
    public static HistoryActivity getInstance() {
        if (instance == null) {
            instance = new HistoryActivity();
        }
        return instance;
    }

    /**
     * Builds a POST carrying dingdanid and the session token. The token is read from MApplication
     * without a null check, so a login must already be stored. The GsonRequest pairs the success
     * listener set on the VWRequest with the error listener, and queuing it starts the call.
     */
    private void loadOrders(String orderId) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        // Flag 1 is carried on the request object for whatever reads it when the response comes
        // back.
        request.setFlag(1);
        request.setUrl(ServerApi.serverUrl + "/appfuwu/getorders");
        request.addParam("dingdanid", orderId).addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        com.android.volley.talriza.GsonRequest grequest = new GsonRequest(request, requestListener);
        RequestHelper.add(grequest);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item is read before the adapter null check, so the adapter must be set before rows
        // can be tapped.
        Serdingdan order = (Serdingdan) adapter.getItem(position);
        if (adapter != null) {
            Intent intent = new Intent(instance, PayInfoActivity.class);
            // The order travels as an extra under "PAYINFO", the key PayInfoActivity must read it
            // from.
            intent.putExtra("PAYINFO", order);
            instance.startActivity(intent);
        }

    }
}
