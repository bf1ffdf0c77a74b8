/*
 * Shows a list of service items fetched from the server. onCreate builds the title bar and the
 * list with its ServiceIconAdapter, then calls loadServices, which sends one request with leibie
 * "18". Successful replies come to onResponse and handleResponse; errors go to LifeErrorListener.
 * The reply JSON is parsed with the type from LifeTypeToken, and an OK result replaces the
 * adapter's list and refreshes it.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.ListView;

import app.adapter.ServiceIconAdapter;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LifeActivity extends RootActivity implements ErrorListener, Listener {
	
	FullTitleBar titleBar = null;
	ListView listView = null;
	ServiceIconAdapter adapter = null;
	/**
	 * The same list object is handed to the adapter each time; it is cleared and refilled rather
	 * than replaced.
	 */
	List<Serfuwuxiangmu> serviceList = new ArrayList<Serfuwuxiangmu>();
	ErrorListener errorListener = new LifeErrorListener(this);
	private static LifeActivity instance=null;
	public static LifeActivity getInstance(){
		return instance;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so that getInstance returns this screen from the start of
		// its creation.
		instance=this;
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.acitivity_old_service);
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("生活助手");
		titleBar.setLeftClickListener(new LifeBackClickListener(this));
		listView = (ListView)findView(R.id.list);
		listView.setOnItemClickListener(new LifeItemClickListener(this));
		adapter = new ServiceIconAdapter(context);
		listView.setAdapter(adapter);
		loadServices();
	}
	
	/**
	 * 请求服务大项
	 */
	public void loadServices(){
		VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
		request.addParam("leibie", "18");
		// This activity receives the success callback through onResponse; failures go to the
		// separate errorListener passed to the GsonRequest below.
		request.setVListener(this);
		sendRequest(request);
		GsonRequest gsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(gsonRequest);
		// The loading indicator stays up until handleResponse hides it.
		showLoading("加载数据...");
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((VWResponse)response);
	}
	
	public void handleResponse(VWResponse response){
		// Hidden before parsing, so it closes whether or not the result is OK.
		hideLoading();
		String json = response.getJsonString();
		Out.info("json:"+json);
		Type type = new LifeTypeToken(this).getType();
		BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu> beanUtils = new BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu>(appContext, json, type);
		NetBean netBean = beanUtils.getNetBean();
		// When the result is not OK the previous items and adapter stay as they were.
		if (netBean.isOk()) {
			serviceList.clear();
			serviceList.addAll(netBean.getDatas());
			adapter.setServiceList(serviceList);
			adapter.notifyDataSetChanged();
			Out.info(""+serviceList.size());
		}

	}
	
}
