/*
 * Receives WeChat share callbacks. onCreate builds the screen, gets the shared IWXAPI and hands it
 * the launch intent, which dispatches to onReq or onResp. A successful response with a non-empty
 * couponId posts an activation request, whose reply goes to ActivateResponseListener or
 * ErrorResponseListener; both hide progress through shareHelper. Each onResp ends with a result
 * text, a long toast and finish().
 */
package com.talriza.didihousekeeping.wxapi;

import app.shared.ServerApi;

import app.shared.NetworkManager;
import app.shared.WXApiFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private TextView resultText;

	private Button againButton;

	// IWXAPI 是第三方app和微信通信的openApi接口
	private IWXAPI wxApi;

	protected NetworkManager requestQueue = null;

	FullTitleBar shareHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wx_re);
		requestQueue = NetworkManager.getInstance(WXEntryActivity.this);

		shareHelper = new FullTitleBar(this);
		shareHelper.setTitle("分享");
		// 获取IWXAPI的实例
		wxApi = WXApiFactory.getInstance(this);

		resultText = (TextView) findViewById(R.id.tv_text);
		againButton = (Button) findViewById(R.id.btn_again);
		againButton.setOnClickListener(new FinishClickListener(this));

		couponId = MApplication.getCurrentCityName();
		/**
		 * 向IWXAPI接口的实现中获取Intent，给予派发
		 **/
		handleIntent();
	}

	/**
	 * Passes the current intent to the SDK, which calls back onReq or onResp on this handler;
	 * onCreate calls it last because those callbacks read resultText and couponId.
	 */
	private void handleIntent() {

		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent paramIntent) {
		super.onNewIntent(paramIntent);

		// setIntent must come first because handleIntent reads getIntent(); without it the
		// original launch intent would be dispatched again.
		setIntent(paramIntent);
		handleIntent();

	}

	/**
	 * 微信发送请求到第三方应用时，会回调到该方法
	 */
	@Override
	public void onReq(BaseReq req) {
		// Only request types 3 and 4 change the on-screen text; any other type is ignored.
		switch (req.getType()) {
		case 3:
			resultText.setText("COMMAND_GETMESSAGE_FROM_WX");
			break;
		case 4:
			resultText.setText("COMMAND_SHOWMESSAGE_FROM_WX");
			break;
		default:
			break;
		}
	}

	String couponId;

	Useyhq coupon;

	// resp.errCode:0 成功，-2:用户取消，-4:被拒绝
	@Override
	public void onResp(BaseResp resp) {
		// result holds a string resource id, used for both the text view and the toast.
		int result = 0;

		switch (resp.errCode) {
		case 0:// 成功
			result = R.string.errcode_success;
			Out.warnTagged("TYPE.....", "0");
			// A null or empty couponId skips activation; the request is asynchronous and the
			// activity finishes without waiting for its reply.
			if (StringUtils.isNotEmpty(couponId)) {
				activateCoupon(couponId);
			}
			finish();
			break;
		case -2:// 用户取消
			result = R.string.errcode_cancel;
			Out.warnTagged("TYPE.....", "1");
			break;
		case -4:
			result = R.string.errcode_deny;
			Out.warnTagged("TYPE.....", "2");
			break;
		default:
			result = R.string.errcode_unknown;
			Out.warnTagged("TYPE.....", "3");
			break;
		}
		resultText.setText(result);

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Builds a POST to serverUrl plus the activation path with the coupon id and the logged-in
	 * user's token. The success listener goes on the VWRequest and the error listener on the
	 * GsonRequest wrapper, which is then queued on requestQueue.
	 */
	private void activateCoupon(String youhuiquanId) {
		VWRequest vwrequest = new VWRequest();
		vwrequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vwrequest.setUrl(ServerApi.serverUrl + "/appfuwu/jihuoyhq");
		vwrequest.addParam("youhuiquanid", youhuiquanId).addParam("token", MApplication.getInstance().getApplogin().getToken());
		vwrequest.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(vwrequest, errorListener);
		requestQueue.addParams(gsonRequest);

	}

	/**
	 * Field initializers run at construction, before onCreate, so both listeners exist by the time
	 * activateCoupon runs.
	 */
	Response.Listener<VWResponse> responseListener = new ActivateResponseListener(this);// 请求结果监听类

	Response.ErrorListener errorListener = new ErrorResponseListener(this);// 请求异常监听类

}
