/*
 * Lists promotional events from the gethuodong endpoint and opens the ones that are running.
 * onCreate sets up the title bar and list, then requests events with an empty lasteventid.
 * Responses and errors go to the HuoDong listener objects bound to this activity. A tapped event's
 * zhuangtai value decides whether to show a tip or open HuodongInfoActivity.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.ActivityAdapter;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;

@Deprecated
public class HuoDongActivity extends RootActivity implements AdapterView.OnItemClickListener {

    /**
     * Set in onCreate; onItemClick shows dialogs and starts activities through it.
     */
    public static HuoDongActivity instance;

    FullTitleBar titleBar;
    ListView listView;
    ActivityAdapter adapter;
    Seryouhuiquan huodong;

    Response.ErrorListener requestListener = new HuoDongErrorListener(this);
    Response.Listener<VWResponse> responseListener = new HuoDongResponseListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("");
        titleBar.leftText.setOnClickListener(new HuoDongCloseClickListener(this));

        titleBar.setRightTextColor("", R.color.red);
        titleBar.rightText.setOnClickListener(new HuoDongBackClickListener(this));
        listView = (ListView) findViewById(R.id.list_huodong);
        listView.setOnItemClickListener(this);
        loadActivities("");
        titleBar.showProgress();
    }

    /**
     * POSTs lasteventid and the session token. The token is read without a null check, so a login
     * must already exist.
     */
    private void loadActivities(String eventId) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.serverUrl + "/appfuwu/gethuodong");
        request.addParam("lasteventid", eventId).addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        com.android.volley.talriza.GsonRequest grequest = new GsonRequest(request, requestListener);
        RequestHelper.add(grequest);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item is read before the adapter null check, so that check does not guard this call.
        Seryouhuiquan item = (Seryouhuiquan) adapter.getItem(position);
        if (adapter != null) {
            // zhuangtai 0 means not started and 1 opens the event page. Any other value, for
            // example 2, shows the "already ended" tip.
            if (item.getZhuangtai() == 0) {
                AlertHelper.showTipDialog(instance, "抱歉，活动尚未开始");
            } else if(1 == item.getZhuangtai()){
                Intent intent = new Intent(instance, HuodongInfoActivity.class);
                // The empty-string key is the one HuodongInfoActivity reads the event from.
                intent.putExtra("", item);
                instance.startActivity(intent);
            } else{
                AlertHelper.showTipDialog(instance, "抱歉，活动已经结束");
            }
        }
    }
}
