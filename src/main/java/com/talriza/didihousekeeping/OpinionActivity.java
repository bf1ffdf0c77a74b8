/*
 * Feedback screen that sends the typed text with user and device details to /appgener/mobjianyi.
 * onCreate captures the app version code and device info, and, when a login exists, the user's
 * phone, nickname and member id. It also attaches OpinionLengthWatcher to the text box. A tap on
 * submit with non-empty text calls submitOpinion with these values and the token from the current
 * login, then shows progress on the title bar. OpinionResponseListener and OpinionErrorListener
 * handle the reply.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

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
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

/*
 * 意见反馈
 */
public class OpinionActivity extends RootActivity implements OnClickListener {
	static OpinionActivity instance;
	FullTitleBar titleBar;
	Button submitButton;
	EditText contentEdit;
	private ViewHelper dialogHelper;

	String userId, nickname;
	/**
	 * Static, so these keep their values across instances; with no login, phone keeps any value
	 * from an earlier instance while the instance fields userId and nickname stay null.
	 */
	private static String appNum, mobileInfo, phone, content;

	int maxLength = 500;
	Applogin loginInfo;

	ErrorListener errorListener = new OpinionErrorListener(this);
	Listener<VWResponse> responseListener = new OpinionResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opinion);
		instance = this;
		dialogHelper = new ViewHelper(this);
		contentEdit = dialogHelper.findEditText(R.id.et_opinion);
		submitButton = dialogHelper.findButton(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		appNum = AppUtils.getVersionCode(instance) + "";
		mobileInfo = DeviceInfoUtils.getDeviceInfo(instance).toString();
		loginInfo = MApplication.getInstance().getApplogin();
		// Without a login only a warning is logged, and the user values sent later stay as
		// described above.
		if (loginInfo == null) {
			Out.warnTagged("APP", "app is null");
		} else {
			phone = loginInfo.getYonghu().getShouji();
			nickname = loginInfo.getYonghu().getNicheng();
			userId = loginInfo.getYonghu().getHuiyuanid() + "";
		}

		checkTitleBar();
		contentEdit.addTextChangedListener(new OpinionLengthWatcher(this));
	}

	private void checkTitleBar() {
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("意见反馈");
		titleBar.leftText
				.setOnClickListener(new OpinionCloseClickListener(this));
	}

	/** 提交 yonghuid:用户ID phonetype:手机型号 versionnum:版本号 neirong:反馈内容 phone:手机号
	 * name:昵称
	 * @param userId
	 * @param mobileType
	 * @param appNum
	 * @param content
	 * @param name
	 * @param phone
	 */
	private void submitOpinion(String userId, String mobileType,
			String appNum, String content, String name, String phone) {
		VWRequest request = new VWRequest();
		// The login is read again at submit time, so the token reflects the current session and is
		// sent as null when there is none.
		Applogin applogin = MApplication.getInstance().getApplogin();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.serverUrl + "/appgener/mobjianyi");
		// The device info passed in as mobileType goes out as phonetype, and the nickname goes out
		// as name.
		request.addParam("yonghuid", userId).addParam("phonetype", mobileType)
				.addParam("versionnum", appNum).addParam("neirong", content)
				.addParam("name", name).addParam("phone", phone)
				.addParam("token", applogin == null ? null : applogin.getToken());
		request.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(gsonRequest);

	}

	@Override
	public void onClick(View v) {
		if (v == submitButton) {
			content = contentEdit.getText().toString();
			// An empty box only shows a toast; no request is made and no progress is shown.
			if (StringUtils.isNotEmpty(content)) {
				submitOpinion(userId, mobileInfo, appNum, content, nickname,
						phone);
				titleBar.showProgress();
			} else {
				AlertHelper.showToast(instance, "请留下您的宝贵意见");
			}

		}
	}

}
