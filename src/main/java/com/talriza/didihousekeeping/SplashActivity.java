/*
 * Startup screen that plays a bundled video with a skip label and then leaves for HomeActivity
 * through goToHome. onPrepared starts countdownHandler, which ticks once a second and calls
 * goToHome at zero. Video completion, a video error or a tap on either skip label also calls
 * goToHome. checkFirstUse sends a first-run device to GuideActivity. The isActive flag is shared
 * by the handlers, the delayed thread in onResume and goToHome; goToHome clears it so that pending
 * ticks or the thread do nothing afterwards.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.widgets.MyVideoView;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

import java.lang.reflect.Type;

/**
 * 启动动画
 */
public class SplashActivity extends RootActivity {
	static SplashActivity instance;
	// 状态
	static int STATE_NONE = 0;
	/**
	 * Two of the three state constants sit on one line with no separating comment; none is read in
	 * this file.
	 */
	static int STATE_PLAYING = 1;
	static int STATE_PAUSED = 2;
	// 恢复播放开关
	static boolean resumePlayback = false;

	/**
	 * Seconds the background thread in onResume sleeps before calling goToHome; 2 becomes
	 * Thread.sleep(2000).
	 */
	int delaySeconds = 2;
	SharedPrefs helper = null;
	String overOrder = "";

	ImageView logoView = null;
	TextView skipButton = null;
	TextView countdownText = null;
	/**
	 * Pre-decremented on each tick: the first tick shows 5 and the sixth shows 0 and calls
	 * goToHome. That is about five seconds after the video is prepared, since the first tick is
	 * sent without delay.
	 */
	int countdownSeconds = 6;
	boolean isActive = true;
	MyVideoView videoView = null;

	@SuppressLint("HandlerLeak")
	Handler countdownHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Once goToHome has cleared isActive, a tick returns without rescheduling itself,
			// which ends the one-second chain.
			if (!isActive) {
				return;
			}
			countdownText.setText("跳过(" + (--countdownSeconds) + "s)");
			if (countdownSeconds <= 0) {
				goToHome();
			}else{
				countdownHandler.sendEmptyMessageDelayed(0, 1000);
			}
		};
	};
	
	/** 检查第一次使用*/
	public void checkFirstUse(){
		// The first-use flag is stored per device id, so the key looks like "firstUse-" followed
		// by that id.
		String key =  "firstUse-" + DeviceInfoUtils.getDeviceId(context);
		// Any case where getBoolean for the key returns false counts as first use. The flag is
		// then written as true, so only one visit takes the guide branch.
		boolean isFirstUse = !storage.getBoolean(key);
		Out.info("isFirstUse:"+isFirstUse);
		if(isFirstUse){
			//保存第一次使用状态
			storage.putBoolean(key, true);
			application.setFirstLaunch(false);
			startActivity(new Intent(context, GuideActivity.class));
		}else{
			resumePlayback = true;
		}
	}

	@SuppressLint("HandlerLeak")
	Handler navigationHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Opens HomeActivity on any message while isActive holds. Unlike goToHome, it neither
			// clears the stack nor finishes the splash screen.
			if (isActive){
				Intent intent = new Intent(context, HomeActivity.class);
				startActivity(intent);
			}
		};
	};

	/** 登录回传监听器 */
	Response.Listener<VWResponse> loginListener = new Response.Listener<VWResponse>() {
		public void onResponse(VWResponse r) {
			String json = r.getJsonString();
			// 解析数据
			Gson gson = new Gson();
			Type t = new TypeToken<NetBean<Applogin, Applogin>>() {
			}.getType();
			// Parses with a plain Gson and the TypeToken type. On success, the first element of
			// getDatas becomes the application's login.
			NetBean<Applogin, Applogin> netBean = gson.fromJson(json, t);
			if(netBean.isOk()){//登录成功
				Applogin applogin = netBean.getDatas().get(0);
				MApplication.getInstance().login(applogin);
			}
			// Runs whether or not the login succeeded, so startup always continues to the home
			// screen.
			goToHome();
		}
	};

	Response.ErrorListener loginErrorListener = new Response.ErrorListener() {
		public void onErrorResponse(VolleyError arg0) {
			goToHome();
		}
	};

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		helper = new SharedPrefs(instance);
		overOrder = getIntent().getStringExtra("OverOrder");
		//加载布局
		setContentView(R.layout.activity_splash);
		
		videoView = (MyVideoView) findViewById(R.id.videoView);
		logoView = (ImageView) findViewById(R.id.imageView1);
		logoView.setVisibility(View.GONE);
		
		skipButton = (TextView) findViewById(R.id.tv_bottom_count);
		countdownText = (TextView) findViewById(R.id.countTextView);

		String uri = "android.resource://" + getPackageName() + "/" + R.raw.v_splash;
		videoView.setVideoURI(Uri.parse(uri));

		videoView.setOnTouchListener(new OnTouchListener() {
			@Override 
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Returning true consumes every touch on the video, so taps there have no effect;
				// only the two skip labels navigate.
				return true;
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				goToHome();
			}
		});

		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener; goToHome is called here directly instead.
				resumePlayback = true;
				videoView.stopPlayback();
				goToHome();
				return true;
			}
		});

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mediaplayer) {
				// The countdown starts only once the video is ready, so the on-screen seconds
				// follow real playback.
				countdownHandler.sendEmptyMessage(0);
			}
		});

		countdownText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToHome();
			}
		});
		
		skipButton.setOnClickListener(new OnClickListener() {
			@Override 
			public void onClick(View v) {
				goToHome();
			}
		});
		
		// When the "OverOrder" extra is "1", the bold plain skip button is shown and the countdown
		// label is hidden. The handler still updates the hidden label and still ends at goToHome.
		if ("1".equals(overOrder)) {
			countdownText.setVisibility(View.GONE);
			skipButton.setVisibility(View.VISIBLE);
			skipButton.setText("跳过");
			skipButton.getPaint().setFakeBoldText(true);
		} else {
			countdownText.setText("跳过(6s)");
		}

		checkFirstUse();
		// The flag is reset right after checkFirstUse, so the first onResume after creation skips
		// the restart branch. The flag matters only if something sets it true again, as the video
		// error listener does.
		resumePlayback = false;
		videoView.start();
		videoView.requestFocus();
	}

	protected void onResume() {
		super.onResume();
		if (resumePlayback) {
			videoView.start();
			videoView.requestFocus();
			// The sleep runs off the main thread. After delaySeconds it calls goToHome from that
			// thread, but only if no other path has already cleared isActive.
			new Thread(new Runnable() {
				public void run() {
					try {// 延时2秒启动
						Thread.sleep(delaySeconds * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if(isActive)
						goToHome();
				}
			}).start();
			countdownHandler.sendEmptyMessage(0);
		}
	}

	/** 登录 */
	private void login(String phone, String passwrod, String token) {
		final VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appuser/login");
		// The token parameter is sent only when the token has text; the phone, password, version
		// code and device info are always sent.
		if (StringUtils.hasText(token)) {
			request.addParam("token", token);// token
		}
		// 登录
		request.addParam("shouji", phone).addParam("mima", passwrod);
		request.addParam("appnum", AppUtils.getVersionCode(context) + "");
		request.addParam("mobinfo", DeviceInfoUtils.getMobileInfo(context).toString());
		request.addParam("jiekounum", "1");// 登录时纯登录
		request.setVListener(loginListener);
		final GsonRequest<VWResponse> jsonRequest = new GsonRequest<VWResponse>(request, loginErrorListener);
		requestQueue.addParams(jsonRequest);
		requestQueue.start();
	}

	/**
	 * 跳转首页
	 */
	final void goToHome() {
		// Clearing isActive first stops the countdown chain and the delayed thread.
		// FLAG_ACTIVITY_CLEAR_TOP plus finish takes this screen off the back stack.
		isActive = false;
		Intent intent = new Intent(instance, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override 
	public void onBackPressed() {
		// 启动页屏蔽返回键
	}
}
