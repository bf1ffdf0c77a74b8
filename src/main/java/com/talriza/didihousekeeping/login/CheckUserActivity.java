/*
 * Handles the first-login check of a phone number. When not registering, it loads the last saved
 * username from SharedPrefs into the phone field, or hands over to LoginActivity if none is
 * stored. Input passes through verifyPhone, which calls requestLogin only once StringUtils accepts
 * the phone number. The server reply goes to the response and error listener objects held in
 * fields, and showSmsConfirm offers sending a verification SMS to the typed number.
 */
package com.talriza.didihousekeeping.login;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.LoginActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

/**
 * 用户验证
 *
 */
public class CheckUserActivity extends RootActivity {

	public static final String EXTRA_RELOAD = "IS_RELOAD";
	public static final String EXTRA_REGISTER = "IS_REGISTER";
	/**
	 * Static, so it is shared by every instance; onCreate assigns it only when not registering,
	 * and fillSavedUsername depends on that assignment.
	 */
	public static SharedPrefs userPrefs = null;
	FullTitleBar titleBar = null;
	EditText phoneEdit = null;
	Button nextButton = null;
	boolean reload = false;//为true时显示标题栏左侧按钮

	boolean register = false;//是否为注册新用户

	boolean pending = false;
	/**
	 * Both listeners are built once per activity and hold this activity so they can call back into
	 * it.
	 */
	Response.Listener<VWResponse> responseListener = new CheckUserResponseListener(this);
	Response.ErrorListener errorListener = new CheckUserErrorListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		register = getIntent().getBooleanExtra(EXTRA_REGISTER,false);

		// In register mode the saved-username lookup is skipped, so the phone field starts empty.
		if (!register) {
			userPrefs = new SharedPrefs(activity.getApplicationContext());
			if (! StringUtils.isNotEmpty(userPrefs.getString("nUSERNAME")))	{
				// 没有记录手机号码，直接进行登录操作
				startActivity(new Intent(context, LoginActivity.class));
				// finish() does not return from onCreate, so the layout and listeners below are
				// still set up on the finishing activity.
				finish();
			}
		}

		setLayout(R.layout.activity_check_user);
		reload = getIntent().getBooleanExtra(EXTRA_RELOAD, false);
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("首次登录验证");
		titleBar.setLeftClickListener(new CheckUserBackListener(this));
		// The left title button appears only when EXTRA_RELOAD is true; otherwise the title bar
		// offers no back action.
		if (reload)
			titleBar.showLeft();

		phoneEdit = (EditText) findViewById(R.id.et_user);
		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(new CheckUserNextClickListener(this));

		if (!register) {
			fillSavedUsername();
		}
	}



	/**
	 * 填充上次保存的用户名
	 */
	public void fillSavedUsername() {
		String username = userPrefs.getString("nUSERNAME");
		phoneEdit.setText(username);
		Editable etext = phoneEdit.getText();
		// Places the cursor after the last character, e.g. at position 11 for an 11-digit saved
		// number, so typing continues at the end.
		Selection.setSelection(etext, etext.length());
	}


	/**
	 * Step1: 对输入的手机号进行验证，如果通过验证，则现场用户身份验证
	 *
	 * @param username 用户名或电话号码
	 */
	void verifyPhone(String username) {
		if (!StringUtils.isPhoneNumber(username)) {// 如果输入不正确，进行提示
			MToast.showToast(context, "您输入的手机号码不正确，请重新输入！");
		} else {
			requestLogin(username);

		}
	}


	/**
	 * 发送用户登录验证请求
	 */
	public void requestLogin(String username ) {
		VWRequest params = new VWRequest();
		params.setRequestType(AppConfig.getInstance().getRequestType());
		params.setUrl(ServerApi.serverUrl + "/appuser/login");
		// Sends the phone number, a fixed password value, the app version code as text, the device
		// info string and interface number "1".
		params.addParam("shouji", username).addParam("mima", "<default-password>").addParam("appnum",AppUtils.getVersionCode(context) + "")
				.addParam("mobinfo", DeviceInfoUtils.getDeviceInfo(context).toString()).addParam("jiekounum", "1");
		params.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(params, errorListener);

		requestQueue.addParams(gsonRequest);
		// Starts the queue right after enqueuing so the request is sent now.
		requestQueue.start();
	}



	public void showSmsConfirm() {
		RegisterDialogListener registerListener = new RegisterDialogListener(this);
		DismissDialogListener dismissListener = new
				DismissDialogListener(this);
		// The message appends whatever is currently in the phone field; confirming goes to
		// RegisterDialogListener and cancelling to DismissDialogListener.
		AlertHelper.showSureCancelDialog(activity, "我们将发送验证码短信到这个号码：" + phoneEdit.getText().toString(), "注册新用户", registerListener, dismissListener);
	}


}
