/*
 * Personal-center screen that shows login-dependent sections, the balance, the sign-in state in
 * the title bar and the image-cache size, and sends row taps on to other screens. The balance
 * request (flag 0) and the version check (flag 1) share responseListener, which switches on the
 * request flag to choose the parse type; errorListener hides the progress indicator and shows a
 * failure tip. Login state is re-read from MApplication in onCreate, refreshLoginState, onResume
 * and most click branches. Rows that need a login send a logged-out user to LoginActivity with
 * ISEXIT set to "LOGIN".
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Mobbanben;
import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;

import app.dialog.AlertDialog2;

import java.io.File;
import java.lang.reflect.Type;

public class UserCenterActivity extends RootActivity implements
OnClickListener {

	static UserCenterActivity instance;
	FullTitleBar titleBar;
	RelativeLayout userInfoLayout = null;	//用户信息界面
	TextView userNameText = null;	//用户名
	TextView orderHistoryText = null;	//订单历史
	TextView balanceText = null;	//余额

	LinearLayout unloginLayout = null;	//未登录界面
	Button loginButton = null;	//登录
	
	TextView userInfoText = null;	//余额
	TextView joinText = null;	//会员
	TextView changePwdText = null;	//改密
	TextView opinionText = null;	//意见
	TextView payInfoText = null;	//充值
	TextView helpText = null;	//帮助
	TextView newerText = null;	//新手
	TextView promiseText = null;	//承诺
	
	RelativeLayout updateLayout = null;	//更新界面
	TextView updateText = null;	//更新
	
	TextView aboutText = null;	//关于
	RelativeLayout cacheLayout = null;	//缓存
	TextView cacheText = null;	//缓存内容
	TextView historyText = null;	//历史记录
	TextView complaintPhoneText = null;	//投诉电话
	Button exitButton = null;	//退出
	/**
	 * Static, and filled from the app's version code at the end of onCreate; the version check
	 * later parses it as a double.
	 */
	private static String appVersion;	//版本
	Applogin appLogin = null;	//登录信息

	File cacheFile = null;	//缓存文件
	boolean cacheExists = false;	//是否有缓存
	/**
	 * Evaluated when the object is constructed, before onCreate, so Kit's config must already
	 * provide the image-cache path at that point.
	 */
	private String imageCachePath = Kit.getInstance().config.getPath(KitConfig.CONFIG.IMAGE_CACHE).toString();	//图片缓存路径
	/**
	 * Stays 0 when the cache directory is missing or sizing it throws, so the shown size falls
	 * back to the zero value.
	 */
	long cacheSize = 0;	//缓存大小
	String cacheSizeText;	//显示的缓存大小
	String tempText = null;
	String signInDays = null;
	String signInStatus = null;
	
	/**
	 * Shared by both requests: a failed balance or version call hides the title-bar progress and
	 * shows the same tip.
	 */
	Response.ErrorListener errorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			titleBar.hideProgress();
			AlertHelper.showTipDialog(context, "网络连接失败");
		}
	};

	Response.Listener<VWResponse> responseListener = new Response.Listener<VWResponse>() {
		@Override
		public void onResponse(VWResponse r) {
			String json = r.getJsonString();
			Out.info("json:" + json);
			NetBean<Applogin, Applogin> netBean = null;
			Type t = null;
			// The flag comes from setFlag in loadBalance (0) or checkUpdate (1); any other flag
			// falls through and is ignored.
			switch (r.getRequestFlag()) {
			case 0:// 余额查询
				t = new TypeToken<NetBean<Applogin, Applogin>>() {
				}.getType();
				netBean = new BeanUtils<Applogin, Applogin>(appContext, json, t).getNetBean();
				if (netBean.isOk()) {
					// The first data element replaces only this screen's appLogin; the
					// application's stored login is not updated here.
					appLogin = netBean.getDatas().get(0);

					balanceText.setText("￥" + appLogin.getYonghu().getYue());
				} else {
					titleBar.hideProgress();
					AlertHelper.showTipDialog(context, netBean.getInfo());
				}
				titleBar.hideProgress();
				break;
			case 1:// 版本更新
				t = new TypeToken<NetBean<Mobbanben, Mobbanben>>() {
				}.getType();
				NetBean<Mobbanben, Mobbanben> netBeans = new BeanUtils<Mobbanben, Mobbanben>(appContext, json, t).getNetBean();
				if (netBeans.isOk()) {
					Mobbanben newVersion = netBeans.getDatas().get(0);
					// Both versions are parsed as doubles. For example, a local "12" and a server
					// "13" give 13.0 > 12.0 and show the dialog, while equal or lower values show
					// the up-to-date tip. A non-numeric string makes parseDouble throw
					// NumberFormatException.
					double currentVs = Double.parseDouble(appVersion);
					double newVs = Double.parseDouble(newVersion.getVersionnum());
					if (newVs > currentVs) {
						final AlertDialog2 dialog = new AlertDialog2(context);
						dialog.setTitle("发现新版本" + newVersion.getVersionnum());
						dialog.setMessage("是否更新？");
						dialog.setSureButtonText("更新");
						// The confirm button only dismisses the dialog; no download starts in this
						// code.
						dialog.setSureListener(new OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						});
						dialog.setCancelButtonText("取消");
						dialog.show();

					} else {
						AlertHelper.showTipDialog(context, "已经是最新版本");
					}
				}
				// When the version reply is not ok, nothing is shown.
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_usercenter);
		instance = this;
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("个人中心");
		titleBar.leftText.setOnClickListener(this);
		appLogin = MApplication.getInstance().getApplogin();

		if(appLogin!=null){
			// "0" shows a red "签到" label and "1" a gray "已签到" label; any other value opens
			// LoginActivity. The right-text click listener set below does nothing.
			signInStatus = MApplication.getInstance().getApplogin().getIsqiandao();
			Out.debug(">>>>>>>>>>>>>>>>>>>>>>>"+signInStatus);
			if("0".equals(signInStatus)){//显示签到
				titleBar.rightText.setTextColor(getResources().getColor(R.color.red));
				titleBar.rightText.setText("签到");
			}else if("1".equals(signInStatus)){//已经签到
				titleBar.rightText.setText("已签到");
				titleBar.rightText.setTextColor(getResources().getColor(R.color.gray));
			}else{
				startActivity(new Intent(this, LoginActivity.class));
			}
			titleBar.rightText.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
				}
			});
		}else{
			// Starting LoginActivity does not stop onCreate, so the views are still bound and
			// shown in the logged-out layout below.
			startActivity(new Intent(instance, LoginActivity.class));
		}

		userInfoLayout = (RelativeLayout) findViewById(R.id.rl_userinfo);
		userNameText = (TextView) findViewById(R.id.tv_user);
		balanceText = (TextView) findViewById(R.id.tv_money);

		unloginLayout = (LinearLayout) findViewById(R.id.ll_unlogin);
		loginButton = (Button) findViewById(R.id.btn_login);
		
		userInfoText = (TextView) findViewById(R.id.tv_userinfo);
		historyText = (TextView)findViewById(R.id.tv_history);
		joinText = (TextView)findViewById(R.id.tv_join);
		changePwdText = (TextView)findViewById(R.id.tv_passchange);
		opinionText = (TextView) findViewById(R.id.tv_opinion);
		payInfoText = (TextView) findViewById(R.id.tv_payinfo);
		helpText = (TextView) findViewById(R.id.tv_help);
		newerText = (TextView) findViewById(R.id.tv_newer);
		promiseText = (TextView) findViewById(R.id.tv_promise);
		
		updateLayout = (RelativeLayout) findViewById(R.id.rl_updata);
		updateText = (TextView) findViewById(R.id.tv_updata);

		aboutText = (TextView) findViewById(R.id.tv_about);
		complaintPhoneText = (TextView) findViewById(R.id.tv_complaintphone);
		cacheLayout = (RelativeLayout) findViewById(R.id.rl_cache);
		cacheText = (TextView) findViewById(R.id.tv_cache);
		exitButton = (Button) findViewById(R.id.btn_exit);
		orderHistoryText=(TextView) findViewById(R.id.tv_orderhis);

		// Every row shares this activity as its click listener; onClick tells the rows apart by
		// view identity.
		loginButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		userInfoLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		cacheLayout.setOnClickListener(this);
		userInfoText.setOnClickListener(this);
		historyText.setOnClickListener(this);
		joinText.setOnClickListener(this);
		changePwdText.setOnClickListener(this);
		opinionText.setOnClickListener(this);
		payInfoText.setOnClickListener(this);
		helpText.setOnClickListener(this);
		newerText.setOnClickListener(this);
		promiseText.setOnClickListener(this);
		aboutText.setOnClickListener(this);
		complaintPhoneText.setOnClickListener(this);
		orderHistoryText.setOnClickListener(this);
		
		if (appLogin == null) {
			userInfoLayout.setVisibility(View.GONE);
			unloginLayout.setVisibility(View.VISIBLE);
			exitButton.setVisibility(View.GONE);
		} else {
			userInfoLayout.setVisibility(View.VISIBLE);
			unloginLayout.setVisibility(View.GONE);
			exitButton.setVisibility(View.VISIBLE);
			// loadBalance requires a login because it reads the token. The progress shown here is
			// hidden by responseListener or errorListener.
			loadBalance();
			titleBar.showProgress();
		}

		// 显示缓存大小
		cacheFile = new File(FileUtils.getBasePath() + imageCachePath);
		if (FileUtils.fileExists(cacheFile)) {
			try {
				cacheSize = FileUtils.getFileSize(cacheFile);
				cacheExists = true;
			} catch (Exception e) {
				e.printStackTrace();
				cacheExists = false;
			}
		} else {
			Out.warnTagged("getSize", "file is not Exist");
			Out.warnTagged("getSize", "path=" + FileUtils.getBasePath() + imageCachePath);
		}
		cacheSizeText = FileUtils.formatSize(cacheSize, "0k");
		cacheText.setText(cacheSizeText);
		// appVersion is set last; checkUpdate reads it only on a click, after onCreate has
		// finished.
		appVersion = AppUtils.getVersionCode(instance) + "";
	}

	@Override
	protected void refreshLoginState() {
		super.refreshLoginState();
		appLogin = MApplication.getInstance().getApplogin();
		if (appLogin == null) {
			userInfoLayout.setVisibility(View.GONE);
			unloginLayout.setVisibility(View.VISIBLE);
			exitButton.setVisibility(View.GONE);
		} else {
			userInfoLayout.setVisibility(View.VISIBLE);
			unloginLayout.setVisibility(View.GONE);
			exitButton.setVisibility(View.VISIBLE);
			loadBalance();
			titleBar.showProgress();
		}
	}

	public static UserCenterActivity getInstance() {
		if (instance == null) {
			// When no activity has been created yet, this returns a plain new object whose
			// onCreate has not run, so its views are null.
			instance = new UserCenterActivity();
		}
		return instance;
	}

	/** 加载余额 */
	private void loadBalance() {
		final VWRequest request = new VWRequest();
		// The POST type is fixed here rather than taken from AppConfig. The request is only added
		// to requestQueue with addParams.
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setFlag(0);
		request.setUrl(ServerApi.serverUrl + "/appuser/getyue");
		// Dereferences the current login, so callers must check for a login first; every caller in
		// this file does.
		request.addParam("token", MApplication.getInstance().getApplogin().getToken());
		request.setVListener(responseListener);

		final GsonRequest jsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(jsonRequest);
	}

	/** 版本更新 */
	private void checkUpdate(String versionNum, String mobType) {
		final VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		// Flag 1 routes the reply to the version branch of responseListener. This request also
		// reads the login token, so it needs a login.
		request.setFlag(1);
		request.setUrl(ServerApi.serverUrl + "/appgener/mobbanben");
		request.addParam("versionnum", versionNum);// 当前版本
		request.addParam("mobtype", mobType);// 手机类型
		request.addParam("token", MApplication.getInstance().getApplogin().getToken());
		request.setVListener(responseListener);

		final GsonRequest jsonRequest = new GsonRequest(request, errorListener);
		requestQueue.addParams(jsonRequest);
	}

	@Override
	public void onClick(View view) {
		if (view == loginButton) {
			// 跳转到登录页面
			final Intent intent = new Intent(instance, LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			instance.startActivity(intent);

		} else if (view == exitButton) {
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				AlertHelper.showTipDialog(instance, "您尚未登录");
			} else {
				final AlertDialog2 dialog = new AlertDialog2(context);
				dialog.setTitle("提示");
				dialog.setMessage("是否退出账户？");
				dialog.setSureButtonText("确定");
				// LogoutClickListener receives this activity and the dialog, and handles the
				// confirmed logout.
				dialog.setSureListener(new LogoutClickListener(this, dialog));
				dialog.setCancelButtonText("取消");
				dialog.show();
			}

		} else if (view == userInfoText) {
			// 余额界面
			final Intent intent = new Intent(instance,CenterPayActivity.class);
			instance.startActivity(intent);

		} else if (view == updateLayout) {// 版本更新
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				checkUpdate(appVersion, "android");
			}

		} else if (view == cacheLayout) {// 缓存
			// 彈出對話框
			final AlertDialog2 dialog = new AlertDialog2(context);
			dialog.setTitle("提示");
			dialog.setMessage("确认清理缓存?本次可释放" + cacheSizeText + "空间");
			dialog.setSureButtonText("确定");
			dialog.setSureListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Deletes the configured image-cache path. Only a successful delete resets the
					// label; cacheSize keeps its old number, and the dialog closes either way.
					boolean result = FileUtils.deleteFile(Kit.getInstance().config.getPath(KitConfig.CONFIG.IMAGE_CACHE));
					if (result) {
						cacheSizeText = "0.00";
						cacheText.setText(cacheSizeText);
					}
					dialog.dismiss();
				}
			});
			dialog.setCancelButtonText("取消");
			dialog.show();

		} else if (view == userInfoLayout) {// 个人信息
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, UserInfoActivity.class);
				instance.startActivity(intent);
			}

		} else if (view == complaintPhoneText) {// 投诉电话
			final AlertDialog2 dialog = new AlertDialog2(context);
			dialog.setTitle("投诉电话");
			dialog.setMessage("是否拨打投诉电话0000-12345678");
			dialog.setSureButtonText("呼叫");
			dialog.setSureListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// ACTION_CALL dials immediately rather than opening the dialer, and it needs
					// the CALL_PHONE permission.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-12345678"));
					startActivity(intent);
					dialog.dismiss();
				}
			});
			dialog.setCancelButtonText("取消");
			dialog.show();
		} else if (view == changePwdText) {
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, ModifyPwdActivity.class);
				instance.startActivity(intent);
			}
		} else if (view == opinionText) {
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, OpinionActivity.class);
				instance.startActivity(intent);
			}
		} else if (view == payInfoText) {
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, CenterPayActivity.class);
				intent.putExtra("PHONE",appLogin.getYonghu().getShouji());
				instance.startActivity(intent);
			}

		} else if (view == helpText) {
			Intent intent = new Intent(instance, HelpActivity.class);
			instance.startActivity(intent);

		} else if (view == newerText) {
		} else if (view == promiseText) {
			Intent intent = new Intent(instance, SerPromiseActivity.class);
			instance.startActivity(intent);
		} else if (view == aboutText) {
			Intent intent = new Intent(instance, AboutActivity.class);
			instance.startActivity(intent);

		} else if (view == historyText) {
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, HistoryActivity.class);
				instance.startActivity(intent);
			}
		}else if(view==orderHistoryText){
			appLogin = MApplication.getInstance().getApplogin();
			if (appLogin == null) {
				Intent intent = new Intent(instance, LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				instance.startActivity(intent);
			} else {
				Intent intent = new Intent(instance, OrderActivity.class);
				instance.startActivity(intent);
			}
		}else if(view == titleBar.leftText) {
			instance.finish();
		}
	}

	@Override
	public void onResume() {
		// Runs on every return to the screen: it re-reads the login, refreshes the nickname and
		// requests the balance again. The exit button's visibility is not changed here.
		appLogin = MApplication.getInstance().getApplogin();
		if (appLogin == null) {
			userInfoLayout.setVisibility(View.GONE);
			unloginLayout.setVisibility(View.VISIBLE);
		} else {
			userInfoLayout.setVisibility(View.VISIBLE);
			unloginLayout.setVisibility(View.GONE);
			userNameText.setText(appLogin.getYonghu().getNicheng());
			loadBalance();
			titleBar.showProgress();
			// The day count is concatenated into a string, so 3 becomes "3".
			signInDays = MApplication.getInstance().getApplogin().getQiandao().getTianshu()+"";
		}
		super.onResume();
	}
}
