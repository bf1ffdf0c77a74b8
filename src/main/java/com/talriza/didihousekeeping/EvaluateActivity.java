/*
 * Shows the worker passed in the SER extra and lets the user rate the finished order and leave
 * remarks. onCreate fills the ServerInfoHolder views and reads the order id from ORDERINFO. It
 * also loads the avatar through a Volley ImageLoader backed by an LruBitmapCache on the base
 * activity's queue. onClick posts the star count and remarks to dianping, and the response and
 * error listener objects handle the result.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.order.view.ServerInfoHolder;

import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

public class EvaluateActivity extends RootActivity implements View.OnClickListener {

	public static EvaluateActivity instance;

	FullTitleBar titleBar;
	ServerInfoHolder layout;
	EditText ideaInput;
	RatingBar ratingBar;
	Button submitButton;
	String rating, idea ;
	TextView payInfoView;
	Serfuwurenyuan worker;
	Serpaidan order;
	LruBitmapCache imageCache = null;
	ImageLoader imageLoader = null;
	String phone,orderId;
	RequestQueue volleyQueue = null;
	int maxIdeaLength = 200;
	ErrorListener errorListener = new EvaluateErrorListener(this);
	Listener<VWResponse> responseListener = new EvaluateResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		instance = this;
		titleBar = new FullTitleBar(this);
		layout = new ServerInfoHolder(this);

		// The image loader shares the base activity's Volley queue, so avatar fetches run on the
		// same queue as the API requests.
		volleyQueue = requestQueue.queue;
		imageCache = new LruBitmapCache();
		imageLoader = new ImageLoader(volleyQueue, imageCache);
		titleBar.setTitle("评价");
		titleBar.leftText.setOnClickListener(new EvaluateCloseListener(this)); // 关闭
		layout.phoneButton.setOnClickListener(this);
		payInfoView = (TextView) findViewById(R.id.tv_payinfo);
		ideaInput = (EditText) findViewById(R.id.et_evaluate);
		ideaInput.addTextChangedListener(new TextLengthLimitWatcher(this));
		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		worker = (Serfuwurenyuan) getIntent().getSerializableExtra("SER");
		// 设置服务员名称

		if (worker != null) {

			layout.serverPersonText.setText(worker.getMingcheng());
			layout.serverCountText.setText(worker.getDanshu() + "单");
			layout.personNumText.setText(worker.getZhengjianhao());
			// The star level must be an integer string such as "4"; anything else makes parseInt
			// throw.
			int jixing = Integer.parseInt(worker.getJixing());
			layout.ratingBar.setProgress(jixing);
			phone = worker.getShoujihao();
			String touxiang = worker.getTouxiang();
			// The avatar path is appended directly to the server base URL.
			loadImage(layout.imageHead,
					ServerApi.serverUrl + touxiang);
		} else {
			// Without a worker the views keep their layout defaults and phone stays null.
			Out.warnTagged("order", "order is null");
		}

		order = (Serpaidan) getIntent().getSerializableExtra("ORDERINFO");
		
		if (order != null) {
			// orderId stays null when no ORDERINFO extra is given; the trailing "" turns the id
			// into a string.
			orderId = order.getSerddpaidanid() + "";
		}
	}

	/**
	 * Stores the current star count and remark text in fields; onClick sends idea from here but
	 * reads the progress from the rating bar again.
	 */
	private void readInputs() {
		rating = ratingBar.getProgress() + "";
		idea = ideaInput.getText().toString();
	}

	private void loadImage(ImageView imageHead, String imageUrl) {
		imageLoader.get(imageUrl, new EvaluateImageListener(this, imageHead));
	}

	/**
	 * Posts orderid, pingjia and pingyu with the login token to dianping. A login must be stored,
	 * because its token is read directly.
	 */
	private void submitEvaluation(String orderid, String pingjiass,
			String pingyu) {
		VWRequest vRequest = new VWRequest();
		vRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vRequest.setUrl(ServerApi.serverUrl + "/appfuwu/dianping");
		vRequest.addParam("orderid", orderid);
		vRequest.addParam("pingjia", pingjiass);
		vRequest.addParam("pingyu", pingyu);
		vRequest.addParam("token", MApplication.getInstance().getApplogin()
				.getToken());
		vRequest.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vRequest, errorListener);
		requestQueue.addParams(request);
	}

	@Override
	public void onClick(View v) {
		if (v == submitButton) {
			readInputs(); // 将输入的分数和意见保存到变量中
			// A progress of 0 means no stars were chosen, so submission is blocked and a toast is
			// shown.
			if (ratingBar.getProgress() > 0) {
				  submitEvaluation(orderId,ratingBar.getProgress() + "", idea);
				// The title bar progress starts only after the request has been queued.
				titleBar.showProgress();
			} else {
				AlertHelper.showToast(instance, "恳请您留下珍贵的评价");
			}
		} else if (v == layout.phoneButton) {
			// Dials the worker's phone number, which is null when no worker was passed in.
			DeviceInfoUtils.callPhone(instance, phone);
		}
	}	

}
