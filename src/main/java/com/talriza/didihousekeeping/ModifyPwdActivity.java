/*
 * Change-password screen with three password grids for the old, new and confirmation passwords. A
 * tap on submit runs checkNewPassword, which calls isInputComplete, which calls readInputs to copy
 * the three grids into fields. If all checks pass, submitChange posts the old and new passwords
 * with the current login token to /appuser/updatepwd and the title bar shows progress.
 * ModifyPwdResponseListener and ModifyPwdErrorListener handle the reply.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.StringUtils;

/*
 * 修改密码
 */
public class ModifyPwdActivity extends RootActivity implements OnClickListener {
	public static ModifyPwdActivity instance;
	
	private GridPasswordView oldPwdView,newPwdView,confirmPwdView;
	/**
	 * Refreshed only by readInputs; onClick passes them to submitChange after checkNewPassword has
	 * just refreshed them.
	 */
	private String oldPwd, newPwd, confirmPwd;
	FullTitleBar titleBar;
	private ViewHelper dialogHelper;
	private Button submitButton;
	ErrorListener errorListener = new ModifyPwdErrorListener(this);
	Listener<VWResponse> responseListener = new ModifyPwdResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_modify_pwd);
		instance = this;
		dialogHelper = new ViewHelper(this);
		oldPwdView = (GridPasswordView) findViewById(R.id.et_gridpasswordview);
		newPwdView= (GridPasswordView) findViewById(R.id.et_gridpasswordview1);
		confirmPwdView= (GridPasswordView) findViewById(R.id.et_gridpasswordview2);
		submitButton = dialogHelper.findButton(R.id.btn_sure);
		
		submitButton.setOnClickListener(this);
		checkTitleBar();
	}

	private void checkTitleBar() {
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("修改密码");
		titleBar.leftText.setOnClickListener(new ModifyPwdCloseClickListener(this));
	
	}

	/**
	 * Has a side effect: it is the step that reloads the three password fields from the grids.
	 */
	public boolean isInputComplete() {
		readInputs();
		if (StringUtils.isEmpty(oldPwd) || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(confirmPwd)) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Checks run in order (all filled, new length at least 6, then new equals confirm), and only
	 * the first failure shows a toast. For example, new "12345" stops at the length check, while
	 * "123456" against "123457" stops at the match check.
	 */
	public boolean checkNewPassword() {
		boolean isNewPasswordOK = false;
		if(isInputComplete()){
			if (newPwd.length() < 6) {
				AlertHelper.showToast(activity, "请输入6位新密码");
			} else {
				if (!newPwd.equals(confirmPwd)) {
					AlertHelper.showToast(activity, "您两次输入的密码不一致!");
				} else {
					isNewPasswordOK = true;
				}
			}
		}else{
			AlertHelper.showToast(activity, "请填写完整信息!");
		}

		

		return isNewPasswordOK;
	}

	private void readInputs() {
		oldPwd = oldPwdView.getPassWord();
		newPwd = newPwdView.getPassWord();
		confirmPwd = confirmPwdView.getPassWord();
	}

	private void submitChange(String oldPwd, String newPwd) {
		VWRequest request = new VWRequest();
		// Always sent as an HttpClient POST, independent of the AppConfig request type used by
		// other screens.
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.serverUrl + "/appuser/updatepwd");
		request.addParam("mima", oldPwd).addParam("xinmima", newPwd)
				.addParam("token", MApplication.getInstance().getApplogin().getToken());
		request.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(gsonRequest);
	}

	@Override
	public void onClick(View v) {
		if (v == submitButton) {
			if (checkNewPassword()) {
				submitChange(oldPwd, newPwd);
				titleBar.showProgress();
			}

		}
	}

}
