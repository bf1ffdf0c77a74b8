/*
 * Shows the logged-in user's coupons in two tabs, one for unused and one for overdue coupons, with
 * pull-to-refresh at the top and paged loading at the bottom. onResume shows a login prompt or
 * loads the first page. A tab change or a header pull reloads from the start with an empty cursor.
 * A footer pull sends the id of the last loaded coupon to fetch the next page. All requests share
 * one listener: isAdd, set just before each request, tells it whether to append or replace and
 * which refresh indicator to complete, while type and id carry the tab and the cursor between
 * calls.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.adapter.CouponAdapter;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.base.TitleBar;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.PullToRefreshView;
import com.talriza.kit.utils.util.Out;

import java.util.ArrayList;

public class CouponsActivity extends RootActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	/**
	 * Static handle used as the context inside the response and error listeners.
	 */
	private static CouponsActivity me;
	TitleBar tb;
	RadioGroup rbt_coupons;
	RadioButton rbt_use, rbt_used;
	ListView list_coupons;
	LinearLayout ll_couponlist, ll_unlogin;
	CouponAdapter adapter;
	Button btn_login;
	Applogin applogin;
	private boolean isAdd = false;
	PullToRefreshView pullToRefreshView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout(R.layout.activity_coupons);
		me = this;
		tb = new TitleBar(this);
		tb.setTitle("我的滴券");
		tb.tv_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				me.finish();
			}
		});
		// The right title button finishes this screen and also the UserCenterActivity instance
		// returned by getInstance().
		tb.setTextRightAndColor("首页", R.color.red);
		tb.tv_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				me.finish();
				UserCenterActivity.getInstance().finish();
			}
		});
		rbt_coupons = (RadioGroup) findViewById(R.id.rbt_coupons);
		rbt_coupons.setOnCheckedChangeListener(this);
		list_coupons = (ListView) findViewById(R.id.list_coupons);
		rbt_use = (RadioButton) findViewById(R.id.rbt_use);
		rbt_used = (RadioButton) findViewById(R.id.rbt_used);
		ll_couponlist = (LinearLayout) findViewById(R.id.ll_couponlist);
		ll_unlogin = (LinearLayout) findViewById(R.id.ll_unlogin);
		btn_login = (Button) findViewById(R.id.btn_login);
		btn_login.setOnClickListener(this);
		pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
	}

	/**
	 * Loads the next page after the cursor id in append mode.
	 */
	private void addCoupon() {
		isAdd = true;
		getCoupons(type, id);
	}

	/**
	 * Reloads from the start by sending an empty cursor in replace mode.
	 */
	private void getCoupon() {
		isAdd = false;
		getCoupons(type, "");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == rbt_coupons) {
			switch (checkedId) {
			case R.id.rbt_use:
				// Stores the tab's server type, "nouse" or "overdue", so that later header and
				// footer refreshes keep querying the same tab.
				type = "nouse";
				getCoupon();
				tb.showProgress();
				rbt_use.setTextColor(Color.RED);
				// The tab that is not selected is drawn grey and the selected one red.
				rbt_used.setTextColor(Color.parseColor("#BCBCC1"));
				break;
			case R.id.rbt_used:
				type = "overdue";
				getCoupon();
				tb.showProgress();
				rbt_use.setTextColor(Color.parseColor("#BCBCC1"));
				rbt_used.setTextColor(Color.RED);
				break;
			}
		}
	}

	Response.ErrorListener errorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			AlertHelper.showToastResId(me, R.string.server_error);
			// Hides the title bar progress that was shown by a tab change or by onResume.
			tb.hideProgress();
		}
	};

	/**
	 * type starts as "nouse" to match the unused tab. id is the paging cursor: the useryhqid of
	 * the last coupon shown, or "" to start from the beginning.
	 */
	private String type = "nouse";
	private String id = "";

	/**
	 * Posts to serverUrl + "/appfuwu/getyouhuiquan" with the tab type, the cursor as useryhqid and
	 * the token from the stored login, so a login must be present when this is called.
	 */
	private void getCoupons(String type, String couponid) {

		// 网络请求
		VWRequest testRequest = new VWRequest();
		testRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		testRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getyouhuiquan");
		testRequest.addParam("type", type).addParam("useryhqid", couponid).addParam("token", MApplication.getInstance().getApplogin().getToken());
		testRequest.setVListener(listener);
		GsonRequest aGsonRequest = new GsonRequest(testRequest, errorListener);
		mQueue.add(aGsonRequest);
	}

	Response.Listener<VWResponse> listener = new Response.Listener<VWResponse>() {
		@Override
		public void onResponse(VWResponse response) {

			String ress = response.getJsonString();
			Out.d("response", ress + "");
			NetBean<Useyhq, Useyhq> responseT = new BeanUtils<Useyhq, Useyhq>(me, ress, new TypeToken<NetBean<Useyhq, Useyhq>>() {
			}.getType()).getNetBean();
			if (responseT != null && responseT.isOk()) {
				ArrayList<Useyhq> youhuiquan = responseT.getDatas();
				// In append mode the cursor moves to the last returned item. For example, a page
				// with ids 31, 30, 29 sets id to "29", and the next footer pull sends
				// useryhqid=29. An empty page changes nothing but still ends the footer refresh.
				if (isAdd) {
					int size = youhuiquan.size();
					if (size > 0) {
						id = youhuiquan.get(size - 1).getUseryhqid() + "";
						// The adapter can still be null here if no earlier replace load created
						// one, so the first appended page creates it.
						if (adapter == null) {
							adapter = new CouponAdapter(me, youhuiquan);
							list_coupons.setAdapter(adapter);
						} else {
							adapter.addCoupons(youhuiquan);
						}
					}
					pullToRefreshView.onFooterRefreshComplete();
				} else {
					// In replace mode a new adapter discards the old rows, and the cursor is taken
					// from the last item of the fresh list.
					if (youhuiquan.size() > 0) id = youhuiquan.get(youhuiquan.size() - 1).getUseryhqid() + "";
					adapter = new CouponAdapter(me, responseT.getDatas());
					list_coupons.setAdapter(adapter);
					pullToRefreshView.onHeaderRefreshComplete();
				}
			} else {
				// A failed reply still completes the indicator that matches the request, so the
				// pull animation stops.
				if (isAdd) {
					pullToRefreshView.onFooterRefreshComplete();
				} else {
					pullToRefreshView.onHeaderRefreshComplete();
					if (responseT.getInfo() != null) {
						AlertHelper.showToast(me, responseT.getInfo());
						// If the server message contains the text 没有, the list is emptied by
						// detaching its adapter.
						if (responseT.getInfo().contains("没有")) {
							list_coupons.setAdapter(null);
						}
					}
				}
			}
			// Runs for every reply, successful or not, so the progress shown before the request is
			// always hidden.
			tb.hideProgress();
		}
	};

	@Override
	public void onClick(View v) {
		if (v == btn_login) {
			Intent intent = new Intent(me, LoginActivity.class);
			// Opens LoginActivity with ISEXIT set to "LOGIN".
			intent.putExtra("ISEXIT", "LOGIN");
			me.startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		// The login is checked on every resume, so coming back from LoginActivity swaps the prompt
		// for the list. Each resume while logged in reloads the first page.
		applogin = MApplication.getInstance().getApplogin();
		if (applogin == null) {
			ll_couponlist.setVisibility(View.GONE);
			ll_unlogin.setVisibility(View.VISIBLE);
		} else {
			ll_couponlist.setVisibility(View.VISIBLE);
			ll_unlogin.setVisibility(View.GONE);
			getCoupon();
			tb.showProgress();
		}
		super.onResume();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		getCoupon();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A pull at the bottom fetches the page after the last loaded coupon.
		addCoupon();
	}

}
