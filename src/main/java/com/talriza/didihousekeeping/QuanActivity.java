/*
 * Runs the coupon tab: a list of the user's coupons, filtered by a radio-button tab, with
 * pull-down refresh and pull-up paging. On every resume it checks the application's login. With
 * none, it opens CheckUserActivity and finishes; otherwise it reloads the list for the current
 * couponType. Tab changes, pull-down and pull-up all go through requestCoupons, which shares one
 * response listener with requestShareStatus. Pressing back twice within two seconds closes the
 * other tab activities and ends the process.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.login.CheckUserActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.ui.PullToRefreshView;
import com.talriza.kit.utils.util.Out;

import app.adapter.CouponAdapter;
import app.shared.BottomTabBar;

/**
 * 优惠券主页面
 */
public class QuanActivity extends RootActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Set in onCreate; used as the Context for starting other screens and for finishing on exit.
	 */
	public static QuanActivity instance;
	CouponAdapter adapter;
	ListView couponList;
	LinearLayout loginLayout, couponLayout;
	Button loginButton;
	Applogin currentUser;
	RadioGroup tabGroup;
	RadioButton allRadio, unusedRadio, usedRadio, overdueRadio;
	TextView allText, unusedText, usedText, overdueText;// 选中标签时显示
	/**
	 * True while the pending request is a pull-up page load and false for a refresh; it is set
	 * before each request is made.
	 */
	boolean isLoadNext = false;
	PullToRefreshView pullToRefreshView = null;
	/**
	 * Sent as useryhqid on pull-up loads, while a refresh always sends an empty string instead.
	 */
	String couponId = "";
	/**
	 * Current tab filter: one of all, nouse, used or overdue, as set in onCheckedChanged. It
	 * starts at all, which matches the allText marker that starts visible.
	 */
	private String couponType = "all";
	BottomTabBar bottomTabBar = null;
	FullTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_quan);
		instance = this;
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("优惠券");
		titleBar.leftText.setOnClickListener(new QuanCloseClickListener(this));
		titleBar.showLeft();
		// hideLeft follows showLeft at once, so the left title item ends hidden even though it has
		// a close listener.
		titleBar.hideLeft();
		bottomTabBar = new BottomTabBar(this);
		// Index 1 marks this screen in the bottom tab bar; onKeyDown passes the same index when it
		// finishes the other tabs.
		bottomTabBar.setCurrentTab(1);
		tabGroup = (RadioGroup) findViewById(R.id.rgp_coupon);
		allRadio = (RadioButton) findViewById(R.id.rbt_all);
		unusedRadio = (RadioButton) findViewById(R.id.rbt_nouse);
		usedRadio = (RadioButton) findViewById(R.id.rbt_used);
		overdueRadio = (RadioButton) findViewById(R.id.rbt_overdue);
		couponLayout = (LinearLayout) findViewById(R.id.ll_couponlist);
		loginLayout = (LinearLayout) findViewById(R.id.ll_unlogin);
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		allText = (TextView) findViewById(R.id.tv_all);
		unusedText = (TextView) findViewById(R.id.tv_nouse);
		usedText = (TextView) findViewById(R.id.tv_used);
		overdueText = (TextView) findViewById(R.id.tv_overdue);
		couponList = (ListView) findViewById(R.id.list_coupons);
		couponList.setOnItemClickListener(new QuanItemClickListener(this));
		tabGroup.setOnCheckedChangeListener(this);
		allText.setVisibility(View.VISIBLE);
		unusedText.setVisibility(View.INVISIBLE);
		usedText.setVisibility(View.INVISIBLE);
		overdueText.setVisibility(View.INVISIBLE);
		pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
	}

	/**
	 * 上拉加载更多优惠券
	 */
	private void onFooterRefresh() {
		isLoadNext = true;
		requestCoupons(couponType, couponId);
		Out.warnTagged("id........................", couponId);
		Out.warnTagged("滑动类型", "上拉加载更多");
	}

	/**
	 * 下拉刷新优惠券列表
	 */
	private void refreshCoupons() {
		isLoadNext = false;
		requestCoupons(couponType, "");
		Out.warnTagged("滑动类型", "下拉刷新");
	}

	/**
	 * 获取优惠券列表
	 */
	private void requestCoupons(String coupontype, String couponid) {
		Out.info("getCoupons");
		VWRequest vw = new VWRequest();
		vw.setRequestType(WebRequest.RequestType.httpClientPost);
		// Flag 101 separates coupon-list replies from share-status replies (flag 100) at the
		// shared responseListener.
		vw.setFlag(101);
		vw.setUrl(ServerApi.serverUrl + "/appfuwu/getyouhuiquan");
		// The token is read from the application on each call, and onResume only starts a refresh
		// after it has checked that the login object is non-null.
		vw.addParam("type", coupontype).addParam("useryhqid", couponid).addParam("token", MApplication.getInstance().getApplogin().getToken());
		vw.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vw, errorListener);
		requestQueue.addParams(request);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == tabGroup) {
			// Each case stores the tab's type, reloads from the start, shows the title progress
			// and colours the chosen button 0xFFE02424 with the rest black. It also leaves only
			// that tab's marker visible. For example, checking rbt_used sets couponType to used
			// and makes usedText the sole visible marker.
			switch (checkedId) {
			case R.id.rbt_all:
				couponType = "all";
				refreshCoupons();
				titleBar.showProgress();
				allRadio.setTextColor(0xFFE02424);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(Color.BLACK);
				allText.setVisibility(View.VISIBLE);
				unusedText.setVisibility(View.INVISIBLE);
				usedText.setVisibility(View.INVISIBLE);
				overdueText.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_nouse:
				couponType = "nouse";
				refreshCoupons();
				titleBar.showProgress();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(0xFFE02424);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(Color.BLACK);
				allText.setVisibility(View.INVISIBLE);
				unusedText.setVisibility(View.VISIBLE);
				usedText.setVisibility(View.INVISIBLE);
				overdueText.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_used:
				couponType = "used";
				refreshCoupons();
				titleBar.showProgress();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(0xFFE02424);
				overdueRadio.setTextColor(Color.BLACK);
				allText.setVisibility(View.INVISIBLE);
				unusedText.setVisibility(View.INVISIBLE);
				usedText.setVisibility(View.VISIBLE);
				overdueText.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_overdue:
				couponType = "overdue";
				refreshCoupons();
				titleBar.showProgress();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(0xFFE02424);
				allText.setVisibility(View.INVISIBLE);
				unusedText.setVisibility(View.INVISIBLE);
				usedText.setVisibility(View.INVISIBLE);
				overdueText.setVisibility(View.VISIBLE);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 获取优惠券是否可分享
	 */
	public void requestShareStatus() {
		Out.info("getShareStatus");
		VWRequest vwRequest = new VWRequest();
		vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vwRequest.setFlag(100);
		vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/checkfxyhq");
		vwRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
		vwRequest.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vwRequest, errorListener);
		requestQueue.addParams(request);
	}

	Response.ErrorListener errorListener = new QuanErrorListener(this);
	Response.Listener<VWResponse> responseListener = new QuanResponseListener(this);

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshCoupons();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		onFooterRefresh();
	}

	@Override
	public void onResume() {
		// Read again on every resume, so a login that has gone away is caught when the user
		// returns to this tab.
		currentUser = MApplication.getInstance().getApplogin();
		if (currentUser == null) {
			// With no login, the check screen is opened and this activity finishes, so no coupon
			// request is sent.
			Intent intent = new Intent(QuanActivity.instance, CheckUserActivity.class);
			QuanActivity.instance.startActivity(intent);
			finish();
		} else {
			// When logged in, the list is shown, the login prompt is hidden and the current tab is
			// reloaded from the start.
			couponLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			refreshCoupons();
			titleBar.showProgress();
		}
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v == loginButton) {
			Intent intent = new Intent(QuanActivity.instance, LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			QuanActivity.instance.startActivity(intent);
		}
	}

	/**
	 * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
	 * always take the toast branch.
	 */
	long lastBackTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

			// Example: a press at time t sets lastBackTime to t. A second press at t+1500 gives
			// 1500, which is not above 2000, so the app exits; a press at t+2500 just shows the
			// toast again.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				MToast.showToast(context, "再按一次退出程序");
				lastBackTime = System.currentTimeMillis();
			} else {
				// Closes the other tab activities, then this one, then ends the process with
				// System.exit.
				bottomTabBar.finishOtherActivities(1);
				instance.finish();
				System.exit(0);
			}

			// The back press is consumed in both branches, so the default back handling never
			// runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
