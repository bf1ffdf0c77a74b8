/*
 * Fetches one level of regions from the server and returns the row the user taps to the screen
 * that opened it. The "type" extra chooses the title, the request parameters and the RANK sent
 * back, and the "id" extra is the parent region. getCity posts the request, and the shared
 * listener parses the reply into Serdiqu items shown through a DistrictAdapter. Tapping a row
 * returns that Serdiqu under "DATA" with RESULT_OK.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import app.adapter.DistrictAdapter;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.base.TitleBar;
import com.talriza.didihousekeeping.bean.Serdiqu;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

public class ChooseTypeActivity extends RootActivity {

	public static ChooseTypeActivity me;

	TitleBar tb;

	ListView list_type;

	DistrictAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choosetype);
		me = this;
		tb = new TitleBar(this);
		// zoneid holds whichever parent id was passed in: a city id for the zone level or a zone
		// id for the street level.
		type = getIntent().getStringExtra("type");
		zoneid = getIntent().getStringExtra("id");
		if ("city".equals(type)) {
			tb.setTitle("选择城市");
			// Each level sends its own pair (diquid, type): city sends ("1", "-1"), zone sends
			// (parent, "0") and street sends (parent, "").
			getCity("1", "-1");
		} else if ("zone".equals(type)) {
			tb.setTitle("选择县区");
			getCity(zoneid, "0");
		} else if ("street".equals(type)) {
			tb.setTitle("选择街道");
			getCity(zoneid, "");
		}
		tb.tv_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				me.finish();
			}
		});
		// The list is looked up after the request is queued. This still works because Volley
		// delivers responses on the main thread, so the listener cannot run before onCreate
		// returns.
		list_type = (ListView) findViewById(R.id.list_type);
		list_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Serdiqu zone = (Serdiqu) adapter.getItem(position);
				if (adapter != null) {
					Intent it = new Intent();
					Bundle b2 = new Bundle();
					// RANK mirrors the type extra. For any other type no RANK is set, and
					// ChooseAddActivity then ignores the pick.
					if ("city".equals(type)) {
						b2.putString("RANK", "city");
					} else if ("zone".equals(type)) {
						b2.putString("RANK", "zone");
					} else if ("street".equals(type)) {
						b2.putString("RANK", "street");
					}
					b2.putSerializable("DATA", zone);
					it.putExtras(b2);
					// RESULT_OK is the only result code ChooseAddActivity's switch acts on.
					setResult(RESULT_OK, it);
					finish();
				} else {
					AlertHelper.showToast(me, "没有下一级地区");
					Out.w("adapter", "is null");
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The static handle is cleared only if it still points to this instance, so a newer
		// instance that has already replaced it keeps its reference.
		if (me == this) {
			me = null;
		}
		super.onDestroy();
	}

	Response.ErrorListener errorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			// On a network failure a toast is the only feedback, and the list stays as it was.
			AlertHelper.showToastResId(ChooseTypeActivity.this, R.string.server_error);
		}
	};

	/**
	 * Builds a POST to serverUrl + "/appgener/getchengshi" with the level's type and diquid and
	 * adds it to the inherited mQueue. The reply goes to listener, and failures go to
	 * errorListener.
	 */
	private void getCity(String id, String type) {
		// 网络请求
		VWRequest testRequest = new VWRequest();
		testRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		testRequest.setUrl(ServerApi.serverUrl + "/appgener/getchengshi");
		testRequest.addParam("type", type).addParam("diquid", id);
		testRequest.setVListener(listener);
		testRequest.addParam("diquid", id);
		GsonRequest aGsonRequest = new GsonRequest(testRequest, errorListener);
		mQueue.add(aGsonRequest);
	}

	Response.Listener<VWResponse> listener = new Response.Listener<VWResponse>() {
		@Override
		public void onResponse(VWResponse response) {

			String ress = response.getJsonString();
			Out.d("response", ress + "");
			NetBean<Serdiqu, Serdiqu> responseT = new BeanUtils<Serdiqu, Serdiqu>(ChooseTypeActivity.this, ress, new TypeToken<NetBean<Serdiqu, Serdiqu>>() {
			}.getType()).getNetBean();
			// On success the adapter is replaced with a new one over the returned list. Otherwise
			// the server's info text is shown.
			if (responseT.isOk()) {
				adapter = new DistrictAdapter(ChooseTypeActivity.this, responseT.getDatas());
				list_type.setAdapter(adapter);
			} else {
				AlertHelper.showToast(ChooseTypeActivity.this, responseT.getInfo());
			}

		}

	};

	/**
	 * Set once in onCreate and read again in the row click, so the returned RANK matches the level
	 * that was requested.
	 */
	private String type;
	private String zoneid;

}
