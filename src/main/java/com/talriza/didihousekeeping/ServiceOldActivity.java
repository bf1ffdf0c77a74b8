/*
 * Shows the list of service items the server returns for one fixed category and opens
 * ServiceProductActivity for the item the user taps. onCreate builds the title bar, list and
 * adapter, then calls loadServiceList, which queues a request that names this activity as its
 * response listener. A successful reply reaches onResponse and then handleResponse, which parses
 * it, replaces serviceItems and pushes that list into the adapter. Network errors from either
 * listener only hide the loading indicator.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import app.adapter.ServiceTypeAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServiceOldActivity extends RootActivity implements
Response.ErrorListener, Response.Listener {
	/**
	 * Holds the most recently created activity; it is set in onCreate and stays null until then.
	 * The item-click listener uses it as the Intent context.
	 */
	private static ServiceOldActivity instance = null;
	FullTitleBar titleBar = null;
	ListView listView = null;
	ServiceTypeAdapter adapter = null;
	/**
	 * Backing list that is reused across loads: handleResponse clears and refills it on each
	 * successful reply, so a repeat load never appends duplicates.
	 */
	List<Serfuwuxiangmu> serviceItems = new ArrayList<Serfuwuxiangmu>();
	/**
	 * Error path handed to the GsonRequest in loadServiceList; it only clears the loading
	 * indicator and shows no message.
	 */
	Response.ErrorListener gsonListener = new Response.ErrorListener() {
		public void onErrorResponse(VolleyError error) {
			hideLoading();
		}
	};

	/**
	 * The listener is the raw type, so the argument arrives as Object; the cast assumes every
	 * delivered response is a VWResponse and throws ClassCastException otherwise.
	 */
	public void onResponse(Object arg0) {
		handleResponse((VWResponse) arg0);
	}

	public void onErrorResponse(VolleyError error) {
		hideLoading();
	}
	
	public static ServiceOldActivity getInstance(){
		return instance;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		instance = this;
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.acitivity_old_service);

		titleBar = new FullTitleBar(this);
		titleBar.setTitle("助老服务");
		titleBar.setLeftClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		listView = (ListView) findView(R.id.list);
		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Intent intent = new Intent(instance, ServiceProductActivity.class);
				// The tapped row's item goes under the "FUWU" extra, so Serfuwuxiangmu must be
				// Serializable or Parcelable for putExtra to accept it.
				Serfuwuxiangmu service = (Serfuwuxiangmu) adapter.getItem(position);
				intent.putExtra("FUWU", service);
				startActivity(intent);
			}
		});
		adapter = new ServiceTypeAdapter(context);
		listView.setAdapter(adapter);
		// Loading starts only after the adapter exists, because handleResponse writes the parsed
		// list into the adapter.
		loadServiceList();
	}

	public void loadServiceList(){
		final VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
		request.addParam("leibie", "14");// 助老服务类型
		request.setVListener(this);
		sendRequest(request);

		// The same VWRequest is wrapped in a GsonRequest with gsonListener as its error path and
		// queued on requestHelper; the loading indicator is shown after queueing.
		final GsonRequest jsonRequest = new GsonRequest(request,gsonListener);
		requestHelper.add(jsonRequest);
		showLoading("加载数据...");
	}

	public void handleResponse(VWResponse response) {
		// Hiding first means the indicator clears on both the success path and the toast path.
		hideLoading();
		String json = response.getJsonString();
		Out.info("json:" + json);
		// The anonymous TypeToken subclass keeps the generic arguments at runtime, so BeanUtils
		// can build a typed NetBean from the JSON.
		Type t = new TypeToken<NetBean<Serfuwuxiangmu, Serfuwuxiangmu>>() {
		}.getType();

		NetBean<Serfuwuxiangmu, Serfuwuxiangmu> netBean = new BeanUtils<Serfuwuxiangmu, Serfuwuxiangmu>(appContext, json,t).getNetBean();
		if (netBean.isOk()) {
			serviceItems.clear();
			serviceItems.addAll(netBean.getDatas());
			adapter.setServiceList(serviceItems);
			adapter.notifyDataSetChanged();
			
			Out.info(serviceItems.size()+"");
		} else {
			MToast.showToast(context, netBean.getInfo());
		}
	}
}
