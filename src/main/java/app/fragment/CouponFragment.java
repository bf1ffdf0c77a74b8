/*
 * Shows the logged-in user's coupons for the selected type tab, fetching them from the server with
 * pull-to-refresh and load-more, and adds a footer row that offers sharing. onCreateView builds
 * the widgets through initViews. onStart, onResume, the radio tabs and the pull gestures all end
 * in requestCoupons, either through refreshCoupons (empty start id) or through loadMoreCoupons
 * (lastCouponId). loadingMore records which of the two kinds of request is pending. Replies go to
 * one response listener object and failures to one error listener object, and both receive this
 * fragment. checkShareStatus sends a second kind of request to that same response listener.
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
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.PullToRefreshView;
import com.talriza.kit.utils.util.Out;

import app.adapter.CouponAdapter;

import java.util.ArrayList;

public class CouponFragment extends BaseFragment  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Holds the most recently created instance. It is assigned in onCreate and never cleared in
	 * this class.
	 */
	static CouponFragment instance;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		instance = this;
		// Captures the attaching activity once at creation, so getHostActivity3 returns this
		// stored value rather than asking getActivity later.
		setHostActivity(getActivity());
	}
	ListView listView ;
	CouponAdapter couponAdapter;
	LinearLayout couponListLayout, unloginLayout;
	Button loginButton;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent, so the XML layout params of the root are not resolved against
		// container; it uses the inherited context.
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_quan, null);
		initViews(view);
		return view;
	}
	
	private Activity hostActivity = null;
	private HomeActivity homeActivity = null;
	public void setHomeActivity(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
	public HomeActivity getHomeActivity()
	{
		return homeActivity;
	}
	public Activity getHostActivity3() {
		return hostActivity;
	}
	public void setHostActivity(Activity hostActivity) {
		this.hostActivity = hostActivity;
	}

	/**
	 * Binds the widgets of the inflated layout and wires their listeners. The tab handling and the
	 * request paths read these fields, so they stay null until this has run.
	 */
	public void initViews(View view){
		radioGroup = (RadioGroup)view.findViewById(R.id.rgp_coupon);
		allRadio = (RadioButton)view.findViewById(R.id.rbt_all);
		unusedRadio = (RadioButton)view.findViewById(R.id.rbt_nouse);
		usedRadio = (RadioButton)view.findViewById(R.id.rbt_used);
		overdueRadio = (RadioButton)view.findViewById(R.id.rbt_overdue);
		
		couponListLayout = (LinearLayout)view.findViewById(R.id.ll_couponlist);
		unloginLayout = (LinearLayout)view.findViewById(R.id.ll_unlogin);
		loginButton = (Button)view.findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		
		allIndicator = (TextView)view.findViewById(R.id.tv_all);
		unusedIndicator = (TextView)view.findViewById(R.id.tv_nouse);
		usedIndicator = (TextView)view.findViewById(R.id.tv_used);
		overdueIndicator = (TextView)view.findViewById(R.id.tv_overdue);
		listView=(ListView) view.findViewById(R.id.list_coupons);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		radioGroup.setOnCheckedChangeListener(this);

		// Starts with only the unused-tab indicator showing, which matches the default couponType
		// of "nouse".
		allIndicator.setVisibility(View.INVISIBLE);
		unusedIndicator.setVisibility(View.VISIBLE);
		usedIndicator.setVisibility(View.INVISIBLE);
		overdueIndicator.setVisibility(View.INVISIBLE);
		
		pullRefreshView = (PullToRefreshView)view.findViewById(R.id.pullToRefreshView);
		pullRefreshView.setOnHeaderRefreshListener(this);
		pullRefreshView.setOnFooterRefreshListener(this);
		
		View footer = LayoutInflater.from(context).inflate(R.layout.layout_share_footer, null);//将自定的底部内容加载到该footer中
		shareRow = (LinearLayout)footer.findViewById(R.id.rl_fenxiang);
		shareTopLine =(TextView)footer.findViewById(R.id.shareTextViewTopLine);
		shareBottomLine =(TextView)footer.findViewById(R.id.shareTextViewBottomLine);
		// The footer goes into the list itself, so the share row scrolls below the last coupon;
		// both of its text lines share one click listener.
		listView.addFooterView(footer);
		
		shareTopLine.setText("分享给微信好友或朋友圈，可再获得好友邀请优惠券");
		shareBottomLine.setText("马上分享>");
		shareTopLine.setOnClickListener(shareClickListener);
		shareBottomLine.setOnClickListener(shareClickListener);
		
		
		// Creates the adapter over a fresh, empty list.
		ArrayList<Useyhq> yhqList=new ArrayList<Useyhq>();
		couponAdapter=new CouponAdapter(context, yhqList);
		
	}
	
	TextView allIndicator, unusedIndicator, usedIndicator, overdueIndicator;
	RadioButton allRadio, unusedRadio, usedRadio, overdueRadio;
	RadioGroup radioGroup ;
	
	String sharePath = "";
	
	/**
	 * Set just before each request: true when the request continues the current list, false when
	 * it starts the list over.
	 */
	boolean loadingMore = false;
	PullToRefreshView pullRefreshView = null;	
	/**
	 * Cursor sent as useryhqid on load-more. It starts empty, so until something assigns it, a
	 * load-more sends the same empty cursor that a refresh sends.
	 */
	String lastCouponId = "";
	/**
	 * Sent as the type parameter; only onCheckedChanged changes it from its default.
	 */
	private String couponType = "nouse";
	private void loadMoreCoupons()
	{
		loadingMore = true;
		requestCoupons(couponType, lastCouponId);
	}
	private void refreshCoupons()
	{
		loadingMore = false;
		requestCoupons(couponType, "");
	}
	/**
	 * Returns without a request or a loading indicator when no login is stored. Otherwise it posts
	 * type, the start id and the session token. Example: a refresh on the used tab sends type=used
	 * and useryhqid="". The loading indicator is shown after the request is queued.
	 */
	private void requestCoupons(String type, String startCouponId)
	{
		if (app.getApplogin() == null) {
			return;
		}
		VWRequest request = new VWRequest();

		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getyouhuiquan");
		request.addParam("type", type).addParam("useryhqid", startCouponId)
				.addParam("token", app.getApplogin().getToken());
		request.setVListener(couponListener);
		GsonRequest gsonRequest = new GsonRequest(request
				, errorListener);
		requestQueue.addParams(gsonRequest);
		
		showLoading("加载数据...");
		
		
	}
	@Override
	public void onClick(View v) {
		// Only the login button is handled. It opens LoginActivity with ISEXIT=LOGIN, and onResume
		// reloads once a login exists.
		if(v == loginButton){
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			self.startActivity(intent);
		}
	}
	
	@Override
	public void onStart() {
		// Runs before the base onStart. Because onResume follows and refreshes when logged in, a
		// logged-in start issues a load-more request and then a refresh request.
		loadMoreCoupons();
		super.onStart();
	}
	/*
	 * 刷新操作
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshCoupons();
	}
	/*
	 * 加载操作
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadMoreCoupons();
	}
	
	/**
	 * Reacts only to this fragment's own radio group.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(group==radioGroup)
		{
			// Each tab sets couponType and refreshes from the first page. It then colors its own
			// label with the highlight color, sets the others to black, and shows only its own
			// indicator. Example: checking rbt_overdue sends type=overdue with an empty useryhqid.
			switch (checkedId) {
			case R.id.rbt_all:
				couponType = "all";
				refreshCoupons();
				allRadio.setTextColor(0xFFE02424);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(Color.BLACK);

				allIndicator.setVisibility(View.VISIBLE);
				unusedIndicator.setVisibility(View.INVISIBLE);
				usedIndicator.setVisibility(View.INVISIBLE);
				overdueIndicator.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_nouse:
				couponType = "nouse";
				refreshCoupons();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(0xFFE02424);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(Color.BLACK);

				allIndicator.setVisibility(View.INVISIBLE);
				unusedIndicator.setVisibility(View.VISIBLE);
				usedIndicator.setVisibility(View.INVISIBLE);
				overdueIndicator.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_used:
				couponType = "used";
				refreshCoupons();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(0xFFE02424);
				overdueRadio.setTextColor(Color.BLACK);

				allIndicator.setVisibility(View.INVISIBLE);
				unusedIndicator.setVisibility(View.INVISIBLE);
				usedIndicator.setVisibility(View.VISIBLE);
				overdueIndicator.setVisibility(View.INVISIBLE);
				break;
			case R.id.rbt_overdue:
				couponType = "overdue";
				refreshCoupons();
				allRadio.setTextColor(Color.BLACK);
				unusedRadio.setTextColor(Color.BLACK);
				usedRadio.setTextColor(Color.BLACK);
				overdueRadio.setTextColor(0xFFE02424);

				allIndicator.setVisibility(View.INVISIBLE);
				unusedIndicator.setVisibility(View.INVISIBLE);
				usedIndicator.setVisibility(View.INVISIBLE);
				overdueIndicator.setVisibility(View.VISIBLE);
				break;

			// Unknown ids change nothing.
			default:
				break;
			}
		}

	}
	
	Applogin loginInfo;
	@Override
	public void onResume(){
		// Rereads the stored login on every resume, so returning from LoginActivity picks up a new
		// session.
		loginInfo = MApplication.getInstance().getApplogin();
		if(loginInfo == null){
			couponListLayout.setVisibility(View.GONE);
		}
		else{
			// With a login, the list is shown, the logged-out panel is hidden and the first page
			// is reloaded.
			couponListLayout.setVisibility(View.VISIBLE);
			unloginLayout.setVisibility(View.GONE);
			refreshCoupons();
		}
		super.onResume();
	}
	
	/**
	 * These listener objects are built at field initialization with this fragment, before onCreate
	 * runs; both kinds of request in this class route through them.
	 */
	Response.Listener<VWResponse> couponListener = new CouponResponseListener(this);

	Response.ErrorListener errorListener = new ErrorResponseListener(this);
	LinearLayout shareLayout = null;
	//下面是上下两个文本框
	TextView shareTopLine = null, shareBottomLine = null;
	LinearLayout shareRow = null;
	View.OnClickListener shareClickListener = new ShareClickListener(this);
	/**
	 * Posts the token to checkfxyhq with flag 100, using the same couponListener as the list
	 * requests, so that listener receives both kinds of reply. Unlike requestCoupons, it shows no
	 * loading indicator.
	 */
	public void checkShareStatus()
	{
		Out.info("getShareStatus");
		VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setFlag(100);
		request.setUrl(ServerApi.serverUrl + "/appfuwu/checkfxyhq");
		request.addParam("token", MApplication.getInstance().getApplogin().getToken());
		request.setVListener(couponListener);
		GsonRequest gsonRequest = new GsonRequest(request
				, errorListener);
		requestQueue.addParams(gsonRequest);
	}
	
	public static final String NEWBIE_IMAGE_PATH = "/image/youhuiquan/xinshou.png";
}
