/*
 * Service category screen that loads the services of one fixed category and shows them through
 * ServiceCategoryAdapter. onCreate sets up the title bar, list and adapter, then starts the
 * request. Success replies come back to this activity's onResponse, which passes them to
 * handleResponse. That method hides the loading indicator, parses the JSON with ZhuyouTypeToken
 * and refills the shared item list. Errors go to the separate ZhuyouErrorListener held in a field.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.util.Out;
import app.adapter.ServiceCategoryAdapter;
import app.shared.BottomTabBar;

import java.util.ArrayList;
import java.util.List;

public class ZhuyouAcitivity extends RootActivity implements ErrorListener,
		Listener {

	/**
	 * Read through getInstance. It is null before the first onCreate and afterwards points at the
	 * last created screen.
	 */
	private static ZhuyouAcitivity instance = null;

	FullTitleBar titleBar = null;
	ListView listView = null;
	ServiceCategoryAdapter adapter = null;
	/**
	 * Shared with the adapter through setServices, and refilled in place on each successful reply.
	 */
	List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();

	BottomTabBar dialog = null;
	ErrorListener errorListener = new ZhuyouErrorListener(this);

	public static ZhuyouAcitivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the instance is visible during the base class setup.
		instance = this;
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.acitivity_old_service);

		titleBar = new FullTitleBar(this);
		titleBar.setTitle("助幼服务");
		titleBar.setLeftClickListener(new ZhuyouBackClickListener(this));
		listView = (ListView) findView(R.id.list);
		listView.setOnItemClickListener(new ZhuyouItemClickListener(this));
		adapter = new ServiceCategoryAdapter(context);
		listView.setAdapter(adapter);
		requestServiceList();

	}

	public void requestServiceList() {
		String url = ServerApi.serverUrl + "/appfuwu/getfuwulist";
		VWRequest qApi = new VWRequest();
		qApi.setRequestType(AppConfig.getInstance().getRequestType());
		qApi.setUrl(url);
		// Fixed category code for this screen, sent as "leibie" to the same endpoint that the
		// other service list uses.
		String leibie = "17";
		qApi.addParam("leibie", leibie);
		qApi.setVListener(this);
		sendRequest(qApi);
		GsonRequest request = new GsonRequest(qApi, errorListener);
		requestQueue.addParams(request);
		showLoading("加载数据...");
	}

	public void handleResponse(VWResponse response) {
		// Hidden before parsing, so the indicator clears even when the reply reports failure.
		hideLoading();
		String json = response.getJsonString();
		Out.log("json:" + json);
		NetBean netBean;
		netBean = new BeanUtils<>(
				activity, json, new ZhuyouTypeToken(this).getType())
				.getNetBean();
		if (netBean.isOk()) {
			items.clear();
			// Clearing first means a reload replaces the list instead of appending duplicates.
			items.addAll(netBean.getDatas());
			adapter.setServices(items);
			adapter.notifyDataSetChanged();
			Out.log("" + items.size());
		}

	}

	@Override
	public void onResponse(Object response) {
		handleResponse((VWResponse) response);

	}

}
