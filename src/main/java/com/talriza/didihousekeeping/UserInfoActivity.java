/*
 * Profile editing screen. On creation it fills the name, email, sex and age fields from values
 * cached in shared preferences and fills the phone field from the logged-in account, which cannot
 * be edited. Touching the sex field opens a gender picker instead of the keyboard. Save reads the
 * fields and posts them with the login token to the user-info update endpoint. The result goes to
 * UserInfoResponseListener or UserInfoErrorListener, which keep a reference to this screen.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.baseui.OptionDialogHelper;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

public class UserInfoActivity extends RootActivity implements
		View.OnClickListener, View.OnTouchListener {

	/**
	 * Set in onCreate and used as the context for preferences and dialogs. It stays pointing at
	 * the last created screen.
	 */
	public static UserInfoActivity instance = null;
	FullTitleBar titleBar;
	EditText nameEdit, phoneEdit, emailEdit, sexEdit, ageEdit, extraEdit;
	Button saveButton;

	Applogin appLogin;
	boolean loggedIn = true;
	String nameText;
	String phoneText;
	String emailText;
	String sexText;
	String ageText;

	SharedPrefs prefs = null;

	/**
	 * Both listeners are built when the activity object is created and are reused for every save
	 * request.
	 */
	ErrorListener errorListener = new UserInfoErrorListener(this);

	Listener<VWResponse> responseListener = new UserInfoResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_userinfo);
		// This must be set before prefs, because the preferences wrapper is built with this
		// instance.
		instance = this;
		prefs = new SharedPrefs(instance);

		titleBar = new FullTitleBar(this);
		titleBar.setTitle("个人资料");
		titleBar.leftText.setOnClickListener(new UserInfoCloseClickListener(this));

		nameEdit = (EditText) findViewById(R.id.et_info_name);
		phoneEdit = (EditText) findViewById(R.id.et_info_phone);
		emailEdit = (EditText) findViewById(R.id.et_info_email);
		sexEdit = (EditText) findViewById(R.id.et_info_sex);
		sexEdit.setOnTouchListener(this);
		ageEdit = (EditText) findViewById(R.id.et_info_age);

		saveButton = (Button) findViewById(R.id.btn_info_save);
		saveButton.setOnClickListener(this);

		appLogin = MApplication.getInstance().getApplogin();
		// With no login, the cached values are not restored, and every field except the disabled
		// phone stays empty.
		if (null == appLogin) {
			Out.warn("APP", "app is null");
		} else {
			loggedIn = true;
			// Cached values are restored before the phone is set. The phone always comes from the
			// login account, never from the cache.
			restoreCachedInfo();
			phoneEdit.setText(appLogin.getYonghu().getShouji());
		}
		phoneEdit.setEnabled(false);
	}

	/**
	 * Copies the current text of the five fields into the matching String fields. phoneText is
	 * read but is not passed to submitUpdate.
	 */
	private void readInputs() {
		nameText = nameEdit.getText().toString();
		phoneText = phoneEdit.getText().toString();
		emailText = emailEdit.getText().toString();
		sexText = sexEdit.getText().toString();
		ageText = ageEdit.getText().toString();
	}

	/**
	 * Copies every profile field, including the phone, from the given login's user record into the
	 * edit fields.
	 */
	private void fillFields(Applogin app) {
		nameEdit.setText(app.getYonghu().getNicheng());
		phoneEdit.setText(app.getYonghu().getShouji());
		emailEdit.setText(app.getYonghu().getMail());
		sexEdit.setText(app.getYonghu().getSex());
		ageEdit.setText(app.getYonghu().getAge());
	}

	/**
	 * Only non-empty cached values overwrite a field, so a missing key leaves that field as it
	 * was. The cursor is moved to the end of the name, email and age fields. Sex is skipped
	 * because it is chosen from a dialog, not typed.
	 */
	private void restoreCachedInfo() {
		String nickname = prefs.getString("SP_NICHENG");
		String email = prefs.getString("SP_EMAIL");
		String gender = prefs.getString("SP_SEX");
		String age = prefs.getString("SP_AGE");
		if (StringUtils.isNotEmpty(nickname)) {
			nameEdit.setText(nickname);
			Editable ea = nameEdit.getText();
			Selection.setSelection(ea, ea.length());
		}
		if (StringUtils.isNotEmpty(email)) {
			emailEdit.setText(email);
			Editable ea = emailEdit.getText();
			Selection.setSelection(ea, ea.length());
		}
		if (StringUtils.isNotEmpty(gender)) {
			sexEdit.setText(gender);
		}
		if (StringUtils.isNotEmpty(age)) {
			ageEdit.setText(age);
			Editable ea = ageEdit.getText();
			Selection.setSelection(ea, ea.length());
		}
	}

	private void submitUpdate(String nickname, String email, String gender,
			String age) {
		String url = ServerApi.serverUrl + "/appuser/updateuserinfo";
		VWRequest qApi = new VWRequest();
		qApi.setRequestType(WebRequest.RequestType.httpClientPost);
		qApi.setUrl(url);
		// The server expects the email under "youxiang". The token is read from the application at
		// call time, so a login must exist, which onClick checks first.
		qApi.addParam("nicheng", nickname).addParam("youxiang", email)
				.addParam("sex", gender).addParam("age", age)
				.addParam("token",
						MApplication.getInstance().getApplogin().getToken());
		qApi.setVListener(responseListener);
		GsonRequest request = new GsonRequest(qApi, errorListener);
		// The request is only queued here, and the reply arrives later on the listeners created
		// with the screen.
		requestQueue.addParams(request);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motion) {
		// Only the down event opens the picker, so a single tap opens it once rather than once per
		// move or up event.
		if (motion.getAction() == MotionEvent.ACTION_DOWN) {
			if (view == sexEdit) {
				OptionDialogHelper dialog = new OptionDialogHelper(instance);
				dialog.setListener(new NameInputDialogListener(this));
				dialog.showGenderDialog();
			}
		}
		// Returning true consumes every touch on the field, so the EditText's own handling never
		// runs and no keyboard appears.
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == saveButton) {
			// Saving without a login is refused, because submitUpdate needs the login's token.
			if (null == MApplication.getInstance().getApplogin()) {
				Out.warn("APP", "app is null");
				return;
			}
			readInputs();
			submitUpdate(nameText, emailText, sexText, ageText);
			// Progress is shown after the request is queued, and it is left to the listeners to
			// hide it.
			titleBar.showProgress();
		}
	}
}
