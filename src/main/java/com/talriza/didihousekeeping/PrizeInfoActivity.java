/*
 * Shows a list of prize records for the logged-in user. onCreate sets up the title bar and an
 * empty PrizeAdapter on the list view, then at once posts the user's token to /appfuwu/getqdjilu.
 * The reply goes to the listener pair declared at the bottom of the class.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.PrizeBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PrizeAdapter;

/**
 * 中奖信息页面
 */
public class PrizeInfoActivity extends RootActivity {
	PrizeAdapter adapter = null;
	PrizeInfoActivity activity = null;
	FullTitleBar titleBar = null;
	ListView listView;
	String token = null;
	List<PrizeBean> prizes = new ArrayList<PrizeBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_prozeinfo);
		activity = this;
		titleBar = new FullTitleBar(activity);
		titleBar.setTitle("中奖信息");
		titleBar.setLeftClickListener(new PrizeInfoBackClickListener(this));
		// getToken() is called directly on the application's login object, so that object must
		// exist when this screen opens.
		token = application.getApplogin().getToken();
		listView = (ListView) findViewById(R.id.list);
		adapter = new PrizeAdapter(context);
		listView.setAdapter(adapter);
		loadPrizeRecords();
	}

	public void loadPrizeRecords() {
		VWRequest vWRequest = new VWRequest();
		vWRequest.setRequestType(AppConfig.getInstance().getRequestType());
		vWRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getqdjilu");
		vWRequest.addParam("token", token);
		vWRequest.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vWRequest, errorListener);
		requestQueue.addParams(request);
	}

	/**
	 * Initialized at construction, before onCreate calls loadPrizeRecords, so the request never
	 * receives null listeners.
	 */
	Response.ErrorListener errorListener = new PrizeInfoErrorListener(this);
	Response.Listener<VWResponse> responseListener = new PrizeInfoResponseListener(this);
}
