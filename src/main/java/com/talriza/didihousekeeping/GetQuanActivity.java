/*
 * Redeems a coupon code. The submit button's listener leads to submitCode, which posts the entered
 * code with the login token to bdyouhuiquan and shows a loading dialog. showLoading and
 * hideLoading manage that single dialog, and the response and error listener objects receive the
 * result.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.ui.ProgressDialogFactory;
import com.talriza.kit.utils.util.StringUtils;

public class GetQuanActivity extends RootActivity {

	FullTitleBar titleBar = null;
	EditText codeInput = null;
	Button submitButton = null;

	Dialog loadingDialog = null;

	Listener<VWResponse> responseListener = new GetQuanResponseListener(this);
	ErrorListener errorListener = new GetQuanErrorListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_get_quan);

		titleBar = new FullTitleBar(this);
		titleBar.setTitle("兑换码");
		titleBar.leftText.setOnClickListener(new GetQuanCloseListener(this)); // 关闭
		codeInput = (EditText) this.findViewById(R.id.etCode);
		submitButton = (Button) this.findViewById(R.id.btnCode);
		submitButton.setOnClickListener(new GetQuanRefreshListener(this));
	}

	public void showLoading() {
		// Any earlier dialog is dismissed first, so only one loading dialog is open at a time.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		loadingDialog = ProgressDialogFactory.createLoadingDialog(context,
				"正在加载数据", true, false);
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// Expects showLoading to have run first, because loadingDialog is dismissed without a null
		// check.
		loadingDialog.dismiss();
	}

	public void submitCode() {
		String qUaqn = codeInput.getText().toString();
		// An empty code only shows a toast and sends nothing.
		if (!StringUtils.isEmpty(qUaqn)) {
			// 提交优惠券编码查询优惠券内容
			VWRequest vRequest = new VWRequest();
			vRequest.setRequestType(WebRequest.RequestType.httpClientPost);
			vRequest.setUrl(ServerApi.serverUrl + "/appfuwu/bdyouhuiquan");
			vRequest.addParam("bianma", qUaqn);
			vRequest.addParam("token", application.getApplogin().getToken());
			vRequest.setVListener(responseListener);
			GsonRequest request = new GsonRequest(vRequest, errorListener);
			requestQueue.addParams(request);
			// The dialog is shown after the request has been queued.
			showLoading();
		} else {
			MToast.showToast(context, "优惠券号码不能为空!");
		}
	}

}
