/*
 * Service list screen that loads the services of one fixed category and shows them through
 * ServiceItemAdapter. onCreate sets up the title bar, list and adapter, then requests the list.
 * The activity is its own success listener, so onResponse passes the reply to handleResponse. That
 * method hides the loading indicator, parses the JSON with ZhujieTypeToken and replaces the shown
 * items when the server reports success.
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
import app.adapter.ServiceItemAdapter;
import app.shared.BottomTabBar;

import java.util.ArrayList;
import java.util.List;

public class ZhujieActivity extends RootActivity implements Listener {

	/**
	 * Exposed through getInstance for code outside this class. It is null until the first onCreate
	 * and then keeps the last created screen.
	 */
	private static ZhujieActivity instance = null;

	FullTitleBar titleBar = null;
	ListView listView = null;
	ServiceItemAdapter adapter = null;
	/**
	 * The adapter is given this list, so the list is cleared and refilled in place rather than
	 * replaced.
	 */
	List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();

	BottomTabBar dialog = null;
	ErrorListener errorListener = new ZhujieErrorListener(this);

	public static ZhujieActivity getInstance() {
		return instance;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so getInstance already returns this screen while the
		// base class sets itself up.
		instance = this;
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.acitivity_old_service);

		titleBar = new FullTitleBar(this);
		titleBar.setTitle("助洁服务");
		titleBar.setLeftClickListener(new ZhujieBackClickListener(this));
		listView = (ListView) findView(R.id.list);
		listView.setOnItemClickListener(new ZhujieItemClickListener(this));
		adapter = new ServiceItemAdapter(context);
		listView.setAdapter(adapter);
		requestServiceList();

	}

	public void requestServiceList() {
		String url = ServerApi.serverUrl + "/appfuwu/getfuwulist";
		VWRequest qApi = new VWRequest();
		qApi.setRequestType(AppConfig.getInstance().getRequestType());
		qApi.setUrl(url);
		// Fixed category code sent as the "leibie" parameter. The sibling screen uses the same
		// endpoint with a different code.
		String leibie = "9";
		qApi.addParam("leibie", leibie);
		// Replies come back to onResponse on this activity, while failures go to the separate
		// ZhujieErrorListener.
		qApi.setVListener(this);
		sendRequest(qApi);
		GsonRequest request = new GsonRequest(qApi, errorListener);
		requestQueue.addParams(request);
		// The loading indicator is hidden first thing in handleResponse, whatever the parse
		// result.
		showLoading("加载数据...");
	}

	public void handleResponse(VWResponse response) {
		hideLoading();
		String json = response.getJsonString();
		Out.log("json:" + json);
		NetBean netBean;
		netBean = new BeanUtils<>(activity,
				json, new ZhujieTypeToken(this).getType()).getNetBean();
		// When the server reports failure, the current items stay as they are and nothing is shown
		// to the user.
		if (netBean.isOk()) {
			items.clear();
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
