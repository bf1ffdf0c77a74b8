/*
 * Login screen that fills in the last saved phone and password, checks the input and posts it to
 * /appuser/login. onCreate creates the shared accountPrefs, wires the title bar, buttons and
 * password grid, then fills the fields from readSavedUser. The ISEXIT extra decides whether the
 * back text is shown. LoginResponseListener and LoginErrorListener receive the server reply. The
 * static saveUser writes the credentials to accountPrefs and sets the user on MApplication, so an
 * instance must have been created first.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.CryptoUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

/*
 * 用户登陆
 */
public class LoginActivity extends RootActivity implements OnClickListener {
	FullTitleBar titleBar;
	Button loginButton, getPassButton;
	public static LoginActivity instance;
	EditText phoneEdit;
	private GridPasswordView passwordView;

	String phone;
	String password;
	String exitFlag = null;
	Listener<VWResponse> responseListener = new LoginResponseListener(this);
	ErrorListener errorListener = new LoginErrorListener(this);
	/**
	 * Static and assigned in onCreate; saveUser and readSavedUser both depend on it being set.
	 */
	public static SharedPrefs accountPrefs;// 账号密码读写实例

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_login);
		instance = this;
		accountPrefs = new SharedPrefs(instance.getApplicationContext());
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("登录");
		titleBar.leftText.setOnClickListener(this);
		titleBar.setRightTextColor("注册",R.color.red);
		titleBar.rightText.setOnClickListener(new LoginRegisterClickListener(
				this));
		phoneEdit = (EditText) findViewById(R.id.et_user);
		passwordView = (GridPasswordView) findViewById(R.id.et_gridpasswordview);
		loginButton = (Button) findViewById(R.id.btn_login);
		getPassButton = (Button) findViewById(R.id.btn_getpass);
		loginButton.setOnClickListener(this);
		getPassButton.setOnClickListener(this);
		fillFields(readSavedUser());
		exitFlag = getIntent().getStringExtra("ISEXIT");
		// With no ISEXIT extra the back text keeps the visibility from the layout.
		if (!StringUtils.isNotEmpty(exitFlag)) {
			return;
		}
		// Only the exact value "EXIT" hides the back text; any other non-empty value shows it.
		if ("EXIT".equals(exitFlag)) {
			titleBar.leftText.setVisibility(View.GONE);
		} else {
			titleBar.leftText.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Writes three keys: a marker key made of md5("USERNAME"), "_" and the username with an empty
	 * value, plus nUSERNAME and nPASSWORD, which readSavedUser reads back. MApplication's user
	 * gets the MD5 of the password, not the password itself.
	 */
	static void saveUser(String username, String password) {
		accountPrefs.putString(CryptoUtils.md5("USERNAME") + "_" + username, "");
		accountPrefs.putString("nUSERNAME", username);
		accountPrefs.putString("nPASSWORD", password);
		MApplication.getInstance().setUser(
				new Useryonghu(username, CryptoUtils.md5(password)));
	}

	/**
	 * Builds a user from the two stored keys, with the password as it was stored.
	 */
	private Useryonghu readSavedUser() {
		String username = accountPrefs.getString("nUSERNAME");
		 String password = accountPrefs.getString("nPASSWORD");

		Out.info("username:" + username);
		Useryonghu user = new Useryonghu(username, password);
		return user;
	}

	private void fillFields(Useryonghu user) {
		if (user != null) {
			phoneEdit.setText(user.getShouji());
			passwordView.setPassword(user.getMima());
		}
	}

	/**
	 * Only shows a toast for the first failed check; onClick repeats the same checks to decide
	 * whether to stop. For example, "12345" gives the six-digit toast and no request.
	 */
	private void validateInput() {
		phone = phoneEdit.getText().toString();
		password =passwordView.getPassWord();

		if (StringUtils.isEmpty(phone)) {
			AlertHelper.showToast(instance, "请输入手机号");
		} else {
			if (StringUtils.isEmpty(password)) {
				AlertHelper.showToast(instance, "请输入密码");
			} else if (password.length() < 6) {
				AlertHelper.showToast(instance, "密码必须是6位");
			}
		}
	}

	/**
	 * The token is added only when non-empty; onClick passes "", so a plain login sends none. The
	 * request also carries the app version code, device info and jiekounum "1", and the queue is
	 * started after the request is added.
	 */
	private void login(String phone, String password, String token) {
		VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appuser/login");
		if (StringUtils.isNotEmpty(token)) {
			request.addParam("token", token);
		}
		request.addParam("shouji", phone).addParam("mima", password);
		request.addParam("appnum", AppUtils.getVersionCode(context) + "")
				.addParam("mobinfo", DeviceInfoUtils.getDeviceInfo(context).toString())
				.addParam("jiekounum", "1");
		request.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(gsonRequest);
		requestQueue.start();
	}

	@Override
	public void onClick(View v) {
		if (v == loginButton) {// 登陆
			validateInput();
			if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)
					|| password.length() < 6) {
				return;
			}
			login(phone, password, "");
		} else if (v == getPassButton) {
			Intent intent = new Intent(instance, ReFindPassActivity.class);
			instance.startActivity(intent);
		} else if (v == titleBar.leftText) {
			instance.finish();
		}else if(v ==passwordView){
			passwordView.setPassword("");
		}

	}
}
