/*
 * Deprecated membership card screen. The "type" intent extra chooses between the become-member
 * layout and the booking-succeeded layout. The screen requests the membership card categories with
 * the login token and shows progress while the request runs. Results and errors go to
 * VipResponseListener and VipErrorListener, and item taps go to VipItemClickListener.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import app.adapter.VipCardAdapter;

@Deprecated
public class VipActivity extends RootActivity {

	/**
	 * Set in onCreate. It stays pointing at the last created screen.
	 */
	public static VipActivity instance = null;

	FullTitleBar titleBar;
	LinearLayout orderFinishLayout;
	ListView cardList;
	VipCardAdapter cardAdapter;

	ErrorListener errorListener = new VipErrorListener(this);

	Listener<VWResponse> responseListener = new VipResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip);
		instance = this;

		titleBar = new FullTitleBar(this);
		orderFinishLayout = (LinearLayout) findViewById(R.id.ll_orderfinish);
		cardList = (ListView) findViewById(R.id.list_card);

		String type = getIntent().getStringExtra("type");
		// Only the exact value "vip" hides the order-finished block. Any other value, including a
		// missing extra, shows it and sets the booking-succeeded title.
		if ("vip".equals(type)) {
			orderFinishLayout.setVisibility(View.GONE);
			titleBar.setTitle("成为会员");
		} else {
			orderFinishLayout.setVisibility(View.VISIBLE);
			titleBar.setTitle("预约成功");
		}

		titleBar.leftText.setOnClickListener(new VipCloseClickListener(this));
		// The request is sent before progress is shown. The response listener is expected to fill
		// cardList through cardAdapter.
		requestVipList();
		titleBar.showProgress();

		// The click handler is attached before any data arrives, so it only receives taps once the
		// list has been filled.
		cardList.setOnItemClickListener(new VipItemClickListener(this));
	}

	private void requestVipList() {
		String url = ServerApi.serverUrl + "/appfuwu/gethuiquanleibielist";
		VWRequest qApi = new VWRequest();
		qApi.setRequestType(WebRequest.RequestType.httpClientPost);
		qApi.setUrl(url);

		// Assumes a logged-in account. A null login would fail here before any request is sent.
		qApi.addParam("token", MApplication.getInstance().getApplogin()
				.getToken());
		qApi.setVListener(responseListener);
		GsonRequest request = new GsonRequest(qApi, errorListener);
		requestQueue.addParams(request);

	}
}
