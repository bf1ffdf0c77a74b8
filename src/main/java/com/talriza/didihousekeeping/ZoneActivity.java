/*
 * City selection screen. On creation it requests the list of switchable cities with the login
 * token, shows progress, and leaves ZoneResponseListener to fill the expandable list. Errors go to
 * ZoneErrorListener. The back text in the title bar is wired to ZoneCloseClickListener.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import app.adapter.AddressExpandableAdapter;

public class ZoneActivity extends RootActivity {

	/**
	 * Package-visible and set in onCreate, so other classes in the package can reach the current
	 * screen.
	 */
	static ZoneActivity instance;
	FullTitleBar titleBar;
	ExpandableListView zoneList;
	AddressExpandableAdapter adapter;

	Listener<VWResponse> responseListener = new ZoneResponseListener(this);
	ErrorListener errorListener = new ZoneErrorListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zone);
		instance = this;
		titleBar = new FullTitleBar(instance);
		titleBar.setTitle("城市选择");
		titleBar.leftText.setOnClickListener(new ZoneCloseClickListener(this));
		zoneList = (ExpandableListView) findViewById(R.id.exlist_zone);

		requestCityList();
		titleBar.showProgress();

	}

	private void requestCityList() {
		String url = ServerApi.serverUrl + "/appgener/qiehuanchengshi";
		VWRequest qApi = new VWRequest();
		// Tags this request with flag 2.
		qApi.setFlag(2);
		qApi.setRequestType(WebRequest.RequestType.httpClientPost);
		qApi.setUrl(url);

		// Assumes a logged-in account, because the token is read without a null check.
		qApi.addParam("token", MApplication.getInstance().getApplogin()
				.getToken());
		qApi.setVListener(responseListener);
		GsonRequest request = new GsonRequest(qApi, errorListener);
		requestQueue.addParams(request);
		// Unlike the other screens, this one also starts the queue explicitly after adding its
		// request.
		requestQueue.start();
	}

}
