/*
 * Collects a name for a user who arrives with a token, phone and password in the launching Intent.
 * onCreate copies those extras into fields, then wires the finish button and the right-hand title
 * text. Tapping finish checks the name and posts it with the token to the user-info endpoint. A
 * separate login method can post a phone and password to the login endpoint. Both requests report
 * to the same listener pair and are told apart by flag values 0 and 1.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.StringUtils;

/**
 * 完善用户资料页面
 */
public class PerfectActivity extends RootActivity implements View.OnClickListener {
	EditText nameEdit = null;
	Button finishButton = null;
	TextView phoneView = null;
	FullTitleBar titleBar;
	/**
	 * Filled from the TOKEN, PHONE and MIMA Intent extras in onCreate; name is read from the edit
	 * text on each finish tap.
	 */
	String token = null;
	String name = null;
	String phone = null;
	String password = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_perfect);
		currentActivity = this;
		phoneView = (TextView) findViewById(R.id.tv_phone);
		nameEdit = (EditText) findViewById(R.id.et_name);
		finishButton = (Button) findViewById(R.id.btn_finish);
		finishButton.setOnClickListener(this);
		token = getIntent().getStringExtra("TOKEN");
		phoneView.setText(getIntent().getStringExtra("PHONE"));
		phone = getIntent().getStringExtra("PHONE");
		password = getIntent().getStringExtra("MIMA");
		titleBar = new FullTitleBar(this);
		// The right-hand title text reads 跳过 and is handed to LoginRedirectClickListener, so it
		// leaves without saving a name.
		titleBar.setRightTextColor("跳过", R.color.red);
		titleBar.rightText.setOnClickListener(new LoginRedirectClickListener(this));
	}

	/**
	 * 用户登录
	 */
	private void login(String phoneNumber, String pwd, String tokenValue) {
		VWRequest vwRequest = new VWRequest();
		vwRequest.setFlag(0);
		vwRequest.setRequestType(AppConfig.getInstance().getRequestType());
		vwRequest.setUrl(ServerApi.serverUrl + "/appuser/login");
		// The token is added only when non-empty; otherwise just the phone, password and device
		// fields are sent.
		if (StringUtils.isNotEmpty(tokenValue)) {
			vwRequest.addParam("token", tokenValue);
		}
		vwRequest.addParam("shouji", phoneNumber).addParam("mima", pwd);
		// Sends the version code converted to a string, a device description and a fixed jiekounum
		// of 1.
		vwRequest.addParam("appnum", AppUtils.getVersionCode(context) + "").addParam("mobinfo", DeviceInfoUtils.getDeviceInfo(context).toString()).addParam("jiekounum", "1");
		vwRequest.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vwRequest, errorListener);
		requestQueue.addParams(request);
		requestQueue.start();
	}

	private void updateUserInfo(String name, String email, String sex, String age) {
		VWRequest vwRequest = new VWRequest();
		vwRequest.setFlag(1);
		vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vwRequest.setUrl(ServerApi.serverUrl + "/appuser/updateuserinfo");
		vwRequest.addParam("nicheng", name).addParam("youxiang", email).addParam("sex", sex).addParam("age", age).addParam("token", token);
		vwRequest.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vwRequest, errorListener);
		requestQueue.addParams(request);
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so these
	 * listeners exist before any request is made.
	 */
	Response.Listener<VWResponse> responseListener = new PerfectResponseListener(this);
	Response.ErrorListener errorListener = new PerfectErrorListener(this);

	@Override
	public void onClick(View v) {
		if (v == finishButton) {
			name = nameEdit.getText().toString();
			// An empty name shows a toast and sends nothing; otherwise email, sex and age go as
			// empty strings.
			if (StringUtils.isEmpty(name)) {
				AlertHelper.showToast(currentActivity, "请输入您的姓名");
			} else {
				updateUserInfo(name, "", "", "");
			}
		}
	}
}
