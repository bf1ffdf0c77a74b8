/*
 * Resets a forgotten password in two steps on one screen. The get-code button checks the phone
 * number, asks the SMS endpoint for a code of type back and locks itself for a 60-second
 * countdown. The sure button runs validateInput, which copies the inputs into fields, then posts
 * phone, new password and code to the forgot-password endpoint. Both requests report to one
 * listener pair and are told apart by flags 0 and 1.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.StringUtils;

public class ReFindPassActivity extends RootActivity implements View.OnClickListener {
	private ViewHelper viewFinder;
	private GridPasswordView passwordGrid;
	private GridPasswordView confirmPasswordGrid;
	EditText phoneEdit = null;
	EditText codeEdit = null;
	FullTitleBar titleBar;
	private Button sureButton;
	private Button getCodeButton;
	/**
	 * Created anew on each get-code tap and cancelled in onDestroy.
	 */
	private SmsCountDownTimer smsCountDownTimer;

	private String password;
	private String confirmPassword;
	private String code;
	private String phone;

	/**
	 * Static reference set in onCreate; used as the Context for toasts and dialogs.
	 */
	static ReFindPassActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_getpassword);
		instance = this;
		viewFinder = new ViewHelper(this);
		phoneEdit = viewFinder.findEditText(R.id.et_phone);
		passwordGrid = (GridPasswordView) this.findViewById(R.id.et_gridpasswordview);
		confirmPasswordGrid = (GridPasswordView) this.findViewById(R.id.et_gridpasswordview1);
		codeEdit = viewFinder.findEditText(R.id.et_idcode);
		getCodeButton = viewFinder.findButton(R.id.btn_getidcode);
		sureButton = viewFinder.findButton(R.id.btn_sure);
		getCodeButton.setOnClickListener(ReFindPassActivity.this);
		sureButton.setOnClickListener(ReFindPassActivity.this);
		initTitleBar();
	}

	@Override
	protected void onDestroy() {
		// A CountDownTimer keeps firing after the activity is gone, so it is cancelled here to
		// stop it touching getCodeButton later.
		if (smsCountDownTimer != null) {
			smsCountDownTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 初始化标题栏
	 */
	public void initTitleBar() {
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("忘记密码");
		titleBar.leftText.setOnClickListener(new ReFindPassCloseClickListener(this));
	}

	/**
	 * 验证输入信息
	 */
	protected boolean validateInput() {
		// Reads all four inputs into fields first, because onClick passes these fields to
		// resetPassword right after a true result.
		phone = phoneEdit.getText().toString();
		password = passwordGrid.getPassWord();
		confirmPassword = confirmPasswordGrid.getPassWord();
		code = codeEdit.getText().toString();
		boolean flag = true;
		// Checks run in order and stop at the first failure: phone, password, confirmation, code,
		// then match. For example, a 7-digit phone is non-empty but under 11 characters, so it
		// gets the wrong-number toast; an empty phone gets the enter-number toast.
		if (StringUtils.isEmpty(phone) || phone.length() < 11) {
			if (!StringUtils.isEmpty(phone)) {
				flag = false;
				AlertHelper.showToast(instance, "请输入正确的手机号码");
			} else {
				flag = false;
				AlertHelper.showToast(instance, "请输入手机号!");
			}
		} else if (StringUtils.isEmpty(password) || password.length() < 6) {
			if (!StringUtils.isEmpty(password)) {
				flag = false;
				AlertHelper.showToast(instance, "请输入6位密码");
			} else {
				flag = false;
				AlertHelper.showToast(instance, "密码不能为空!");
			}
		} else if (StringUtils.isEmpty(confirmPassword)) {
			flag = false;
			AlertHelper.showToast(instance, "确认密码不能为空!");
		} else if (StringUtils.isEmpty(code)) {
			flag = false;
			AlertHelper.showToast(instance, "验证码不能为空");
		} else if (!password.equals(confirmPassword)) {
			flag = false;
			AlertHelper.showTipDialog(instance, "两次密码输入不一致!");
		}
		return flag;
	}

	/**
	 * 请求发送一条验证码信息
	 */
	protected void requestSmsCode(String s_phone, String type) {
		VWRequest vw = new VWRequest();
		vw.setRequestType(AppConfig.getInstance().getRequestType());
		vw.setFlag(0);
		vw.setUrl(ServerApi.serverUrl + "/appuser/smscode");
		vw.addParam("shouji", s_phone).addParam("type", type);
		vw.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vw, errorListener);
		requestQueue.addParams(request);
		requestQueue.start();
	}

	/**
	 * 更改密码
	 */
	private void resetPassword(String s_phone, String s_password, String s_code) {
		VWRequest vw = new VWRequest();
		vw.setRequestType(AppConfig.getInstance().getRequestType());
		vw.setFlag(1);
		vw.setUrl(ServerApi.serverUrl + "/appuser/forgotpwd");
		vw.addParam("shouji", s_phone).addParam("newmima", s_password).addParam("yanzhengma", s_code);
		vw.setVListener(responseListener);
		GsonRequest request = new GsonRequest(vw, errorListener);
		requestQueue.addParams(request);
		requestQueue.start();
	}

	Response.ErrorListener errorListener = new ReFindPassErrorListener(this);
	Response.Listener<VWResponse> responseListener = new ReFindPassResponseListener(this);

	@Override
	public void onClick(View v) {
		if (v == getCodeButton) {
			phone = phoneEdit.getText().toString();
			// This button uses StringUtils.isMobileNumber, a different test from the length check
			// in validateInput.
			if (StringUtils.isMobileNumber(phone)) {
				requestSmsCode(phone, "back");
				titleBar.showProgress();
				// Stays disabled until the timer's onFinish enables it again, so no second code
				// can be requested during the countdown.
				getCodeButton.setEnabled(false);
				smsCountDownTimer = new SmsCountDownTimer(60000, 1000);
				smsCountDownTimer.start();
			} else {
				AlertHelper.showToast(instance, "请输入正确的手机号");
			}
		} else if (v == sureButton) {
			if (validateInput()) {
				resetPassword(phone, password, code);
				titleBar.showProgress();
			}
		}
	}

	class SmsCountDownTimer extends CountDownTimer {
		public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the label, white text and clickability that onTick and the click handler
			// changed.
			getCodeButton.setText("获取验证码");
			getCodeButton.setTextColor(Color.WHITE);
			getCodeButton.setClickable(true);
			getCodeButton.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			getCodeButton.setClickable(false);
			// Shows whole seconds left, truncated: 59500 ms becomes 59秒.
			getCodeButton.setText(new StringBuilder().append(millisUntilFinished / 1000).append("秒").toString());
			getCodeButton.setTextColor(Color.RED);
		}
	}

}
