/*
 * Confirms a submitted rating by showing the stars and remarks passed in, then fetches the order
 * from getpaidan to display its amount. onCreate reads the extras and hides the amount. initViews
 * binds the views and click targets, and requestOrderDetail queues the request with this activity
 * as its listener. handleOrderResponse reveals the amount only when the reply parses and reports
 * ok. The remaining buttons lead to vouchers, complaints, the splash screen or a fresh home
 * screen.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.order.view.AnonymousEvaluateHolder;

import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.Gson;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.OrderJsonBean;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.Out;

public class EvaluationFinishActivity extends RootActivity implements
		View.OnClickListener, Listener<VWResponse> {

	public static EvaluationFinishActivity instance;
	int rating;
	FullTitleBar titleBar;
	TextView newOrderView;
	AnonymousEvaluateHolder layout;

	TextView totalMoneyView;
	TextView ideaView;
	ImageView voucherImage;
	ImageView complaintImage;
	TextView toFirstView;
	String idea;
	Serpaidan order;
	float money;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// instance is assigned before super.onCreate, so it is already set while the base setup
		// runs.
		instance = this;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation_finish);
		Intent intent = getIntent();
		// The rating defaults to 0 when the pingjia extra is missing.
		rating = intent.getIntExtra("pingjia", 0);
		idea = intent.getStringExtra("idea");
		
		order = (Serpaidan) getIntent().getSerializableExtra("ORDER");
		// The ORDER extra is required, and its yuyuejin value must parse as a float; a null order
		// or a non-numeric amount throws here.
		money = Float.parseFloat(order.getYuyuejin());
		Out.info("==============================");
		Out.debug("money>>>>>>>>>>>>>>>>>" + money);
		Out.info("==============================");
		
		initViews();
		// The amount stays hidden until the server reply supplies it.
		totalMoneyView.setVisibility(View.GONE);
		
		requestOrderDetail(order.getSerddpaidanid());
		
	}

	/**
	 * Shows a loading dialog, then queues a request for the order with paidanid and the token,
	 * using the request type from AppConfig and flag 1. This activity receives the reply and is
	 * also passed as the request's second argument.
	 */
	public void requestOrderDetail(String orderid){
		
		showLoadingDialog("正在获取订单详情");
		VWRequest vRequest = new VWRequest();
		vRequest.setRequestType(AppConfig.getInstance().getRequestType());
		vRequest.setFlag(1);
		vRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getpaidan");
		vRequest.addParam("paidanid", orderid);
		vRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
		vRequest.setVListener(this);
		GsonRequest request = new GsonRequest(vRequest, this);
		requestQueue.addParams(request);
		requestQueue.start();
	}
	
	
	
	
	private void initViews() {

		titleBar = new FullTitleBar(this);
		layout = new AnonymousEvaluateHolder(this);

		titleBar.leftText.setOnClickListener(this);
		titleBar.title.setText("评价完成");
		
		layout.anonymousRatingBar.setProgress(rating);
		// Indicator mode makes the stars read-only.
		layout.anonymousRatingBar.setIsIndicator(true);
		layout.tvAnonymous.setText("您的评级让我们做的更好");
		layout.anonymousIdeaText.setVisibility(View.GONE);

		totalMoneyView = (TextView) findViewById(R.id.finish_all_money_tv);
		ideaView = (TextView) findViewById(R.id.finish_idea_tv);
		voucherImage = (ImageView) findViewById(R.id.finish_youhuiquan_img);
		complaintImage = (ImageView) findViewById(R.id.finish_tousu_img);
		toFirstView = (TextView) findViewById(R.id.finish_to_first);
		newOrderView = (TextView) findViewById(R.id.finish_new);

		voucherImage.setOnClickListener(this);
		complaintImage.setOnClickListener(this);
		toFirstView.setOnClickListener(this);
		newOrderView.setOnClickListener(this);

		// A missing idea extra shows as "null" after the prefix, because string concatenation
		// turns null into that text.
		ideaView.setText("其他意见：" + idea);
		totalMoneyView.setText(money + "元");
	}

	@Override
	public void onClick(View v) {

		if (v == titleBar.leftText) {
			onBackPressed();
		} else if (v == voucherImage) {
			Intent intent = new Intent(this, SendToWXActivcity.class);
			intent.putExtra("ORDERID", order.getSerddpaidanid() + "");
			startActivity(intent);
		} else if (v == complaintImage) {
			Intent intent = new Intent(this, ReportActivity.class);
			// The complaint screen receives the order id as a string under ORDER, not the order
			// object.
			intent.putExtra("ORDER", order.getSerddpaidanid() + "");
			startActivity(intent);
		} else if (v == toFirstView) {
			Intent intent = new Intent(this, SplashActivity.class);
			// Returns to the splash screen with OverOrder set to "1" and closes this screen.
			intent.putExtra("OverOrder", "1");
			startActivity(intent);
			finish();
		} else if (v == newOrderView) {
			Intent intent = new Intent(this, HomeActivity.class);
			// CLEAR_TOP removes any screens above an existing HomeActivity in the task before that
			// screen is shown.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
	

	@Override
	public void onResponse(VWResponse response) {
		handleOrderResponse( response);
	}
	
	public void handleOrderResponse(VWResponse response) {
		hideLoading();
		String jsonResult = response.getJsonString();
	
		// Any exception during parsing, such as malformed JSON or a missing data field, is caught
		// and ignored, and the amount stays hidden.
		try {
			Gson gson = new Gson();
			OrderJsonBean json = gson.fromJson(jsonResult, OrderJsonBean.class);
			// Only an ok reply updates and reveals the amount; otherwise the view stays gone.
			if (json.isOk()) {
				
				String yuyuejin = json.getData().getPaidan().getYuyuejin();
				totalMoneyView.setText(yuyuejin+"元");
				totalMoneyView.setVisibility(View.VISIBLE);
				
				} 
		}catch(Exception e){
		}
	}
	
	
}
