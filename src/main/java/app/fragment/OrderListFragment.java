/*
 * Shows the logged-in user's orders filtered by a status tab, with pull-down refresh and pull-up
 * paging through getorder. The tabs, onResume, the pull gestures and the static refreshOrder all
 * end in requestOrders. Before each call, loadingMore is set to tell OrderResponseListener whether
 * to append a page or replace the adapter. That listener writes back into this fragment's
 * package-private fields (orderAdapter, lastTime, listView, resInfoText, pullRefreshView), so the
 * two classes share them. Tapping a row opens OrderMessageActivity after updating the per-order
 * state in the app and in preferences.
 */
package app.fragment;

import app.shared.ServerApi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.LoginActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.BaseFragment;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.PullToRefreshView;
import com.talriza.kit.utils.util.Out;

import app.adapter.OrderAdapter;

import java.util.ArrayList;

public class OrderListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{
	/**
	 * Holds the last created instance for refreshOrder. It is assigned in onCreate and never
	 * cleared here.
	 */
	static OrderListFragment instance;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		instance = this;
		setHostActivity(getActivity());
	}
	
	ListView listView;
	RadioGroup radioGroup;
	RadioButton allRadio, waitRadio, allowRadio, seredRadio;
	TextView resInfoText;
	OrderAdapter orderAdapter;
	private HomeActivity homeActivity = null;
	public void setHomeActivity(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
	public HomeActivity getHomeActivity()
	{
		return homeActivity;
	}
	private Activity hostActivity = null;
	public Activity getHostActivity2() {
		return hostActivity;
	}
	public void setHostActivity(Activity hostActivity) {
		this.hostActivity = hostActivity;
	}
	/**
	 * Sent as type. It starts as "all", and only onCheckedChanged changes it.
	 */
	private String orderStatus = "all";
	boolean loadingMore = false;
	LinearLayout orderListLayout, unloginLayout;
	Button loginButton;
	/**
	 * Written by OrderResponseListener from the last order's time on a non-empty refresh; it is
	 * not read in this class.
	 */
	String lastTime;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_order, null);
		initViews(view);
		return view;
	}
	
	Applogin loginInfo;
	PullToRefreshView pullRefreshView = null;	

	/**
	 * resInfoText starts hidden, and the response listener shows it in place of the list for some
	 * failed refreshes. The adapter starts empty, and listView gets its first adapter from the
	 * listener on the first non-empty refresh.
	 */
	public void initViews(View view){
		resInfoText = (TextView)view.findViewById(R.id.tv_resinfo);
		resInfoText.setVisibility(View.GONE);
		radioGroup = (RadioGroup)view.findViewById(R.id.rgp_order);
		radioGroup.setOnCheckedChangeListener(this);
		
		listView = (ListView)view.findViewById(R.id.list_order);
		listView.setOnItemClickListener(this);
		orderListLayout = (LinearLayout)view.findViewById(R.id.ll_orderlist);
		unloginLayout = (LinearLayout)view.findViewById(R.id.ll_unlogin);
		loginButton = (Button)view.findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		
		allRadio = (RadioButton)view.findViewById(R.id.rbt_order_all);
		waitRadio = (RadioButton)view.findViewById(R.id.rbt_order_wait);
		allowRadio = (RadioButton)view.findViewById(R.id.rbt_order_allow);
		seredRadio = (RadioButton)view.findViewById(R.id.rbt_order_sered);
		pullRefreshView = (PullToRefreshView)view.findViewById(R.id.pullToRefreshView);
		pullRefreshView.setOnHeaderRefreshListener(this);
		pullRefreshView.setOnFooterRefreshListener(this);
		ArrayList<Serpaidan> orders = new ArrayList<Serpaidan>();
		orderAdapter = new OrderAdapter(context, orders);
	}
	
	/*
	 * 下拉刷新操作
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshOrders();
	}
	/*
	 * 上拉加载操作
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadMoreOrders();
	}
	

	@Override
	public void onClick(View v) {
		if(v == loginButton){
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			self.startActivity(intent);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Casts the adapter item to Serpaidan and passes it as the ORDER extra.
		Serpaidan order = (Serpaidan)orderAdapter.getItem(position);
		if(orderAdapter!=null){
			Intent intent = new Intent(context,OrderMessageActivity.class);
			intent.putExtra("ORDER", order);
			System.out.println("-----order.getZhuangtai()-------"+order.getZhuangtai());
			// Before opening, it clears the app's notified flag, sets the marker to this order's
			// id, and stores an empty string under that id in sharedPrefs, overwriting any earlier
			// value.
			app.setNotified(false);
			app.setMarker(order.getSerddpaidanid());
			sharedPrefs.putString(order.getSerddpaidanid(), "");
			self.startActivity(intent);
		}
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(group == radioGroup)
		{
			// Each tab sets orderStatus and refreshes from the first page, then colors its own
			// label red and the rest with the shared unselected color. The mapping is all→all,
			// wait→unend, allow→start, sered→end; for example, rbt_order_allow sends type=start
			// with an empty orderid.
			switch (checkedId) {
			case R.id.rbt_order_all:
				orderStatus = "all";
				refreshOrders();
				allRadio.setTextColor(Color.RED);
				waitRadio.setTextColor(0xFFBCBCC1);
				allowRadio.setTextColor(0xFFBCBCC1);
				seredRadio.setTextColor(0xFFBCBCC1);
				break;
			case R.id.rbt_order_wait:
				orderStatus = "unend";
				refreshOrders();
				allRadio.setTextColor(0xFFBCBCC1);
				waitRadio.setTextColor(Color.RED);
				allowRadio.setTextColor(0xFFBCBCC1);
				seredRadio.setTextColor(0xFFBCBCC1);
				break;
			case R.id.rbt_order_allow:
				orderStatus = "start";
				refreshOrders();
				allRadio.setTextColor(0xFFBCBCC1);
				waitRadio.setTextColor(0xFFBCBCC1);
				allowRadio.setTextColor(Color.RED);
				seredRadio.setTextColor(0xFFBCBCC1);
				break;
			case R.id.rbt_order_sered:
				orderStatus = "end";
				refreshOrders();
				allRadio.setTextColor(0xFFBCBCC1);
				waitRadio.setTextColor(0xFFBCBCC1);
				allowRadio.setTextColor(0xFFBCBCC1);
				seredRadio.setTextColor(Color.RED);
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * A static entry point. It does nothing if no instance was ever created; otherwise it reloads
	 * that instance's current tab.
	 */
	public static void refreshOrder()
	{
		if (instance != null) instance.refreshOrders();
	}
	private void refreshOrders()
	{
		loadingMore = false;
		requestOrders(orderStatus, "");
		Out.warnTagged("滑动类型", "下拉刷新");
	}
	/**
	 * Returns without a request or a loading indicator when nobody is logged in. Otherwise it
	 * posts type, the orderid cursor and the token; an empty orderid asks for the first page.
	 */
	private void requestOrders(String type, String lastOrderID)
	{
		if (app.getApplogin() == null) {
			return;
		}
		VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getorder");
		request.addParam("type", type)
				.addParam("orderid", lastOrderID)
				.addParam("token", app.getApplogin().getToken());

		request.setVListener(ordersListener);

		GsonRequest gsonRequest = new GsonRequest(
				request,
				errorListener);
		requestQueue.addParams(gsonRequest);
		showLoading("加载数据...");
	}
	
	
	private void loadMoreOrders()
	{
		loadingMore = true;
		// The cursor comes from the adapter's last order, so it follows whatever rows the adapter
		// currently holds.
		requestOrders(orderStatus, orderAdapter.getLastOrderId());
		Out.warnTagged("滑动类型", "上拉加载更多");
	}
	
	@Override
	public void onResume(){
		// Switches between the list and the logged-out panel on every resume and refreshes when
		// logged in, so returning from LoginActivity or OrderMessageActivity reloads the current
		// tab.
		loginInfo = MApplication.getInstance().getApplogin();
		if(loginInfo == null){
			orderListLayout.setVisibility(View.GONE);
			unloginLayout.setVisibility(View.VISIBLE);
		}
		else{
			orderListLayout.setVisibility(View.VISIBLE);
			unloginLayout.setVisibility(View.GONE);
			refreshOrders();
		}
		super.onResume();
	}
	
	/**
	 * Both listeners are built at field initialization and hold this fragment, which their
	 * callbacks read and write.
	 */
	Response.Listener<VWResponse> ordersListener = new OrderResponseListener(this);

	Response.ErrorListener errorListener = new OrderErrorListener(this);
	
}
