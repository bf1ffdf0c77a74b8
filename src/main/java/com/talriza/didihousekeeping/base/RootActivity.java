/*
 * Base activity giving subclasses shared plumbing. onCreate wires the SharedPrefs, the
 * MApplication, the network queues and the request helper, and records itself as the application's
 * current activity. sendRequest remembers the request's listener, so onErrorResponse can turn a
 * Volley error into a failure JSON for it. Between onResume and onPause a receiver listens for
 * this class's name and for go-home, shutdown and push actions. Push messages become a confirm
 * dialog unless the screen is OrderMessageActivity.
 */
package com.talriza.didihousekeeping.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import app.shared.NetworkManager;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.Gson;
import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.RequestHelper;
import com.talriza.didihousekeeping.login.OrderMessageActivity;
import com.talriza.didihousekeeping.utils.CommNetUtils;
import com.talriza.didihousekeeping.widgets.LoadingDialog;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.BaseFragment;
import com.talriza.kit.utils.ui.BaseFragmentActivity;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;
import com.networkbench.agent.impl.NBSAppAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RootActivity extends BaseFragmentActivity implements
		Response.ErrorListener {
	/**
	 * 整个应用都该消失的消息，不管在哪个窗口
	 */
	public static final String ACTION_SHUTDOWN = "EVERYONE_WILL_SHUTDOWN";
	public Activity currentActivity = null;
	public String localClassName = "";
	/**
	 * When true, dispatchKeyEvent swallows every menu key event.
	 */
	boolean menuKeyEnabled = true;// 设置menu键能否使用
	public Context context = this;
	protected SharedPrefs storage = null;
	public MApplication application = null;
	protected NetworkManager requestQueue = null;
	protected RequestHelper requestHelper = null;
	protected MApplication userManager = null;
	protected CommNetUtils mQueue = null;
	protected Activity me = null;

	IntentFilter actionFilter = new IntentFilter();
	/**
	 * Overwritten by each sendRequest, so onErrorResponse reports to the listener of the latest
	 * request sent.
	 */
	Response.Listener<VWResponse> responseListener = null;
	LoadingDialog loadingDialog = null;

	/**
	 * Builds a failure reply in the JSON shape the parsers read. For example, a message "timeout"
	 * becomes {"isOk":"false","info":"timeout"}. Gson quotes and escapes the text, and a null
	 * message becomes the string null.
	 */
	public void deliverError(Response.Listener<VWResponse> listener,
			VolleyError error) {
		if (listener != null) {
			VWResponse response = new VWResponse();
			response.setJsonString("{\"isOk\":\"false\",\"info\":"
					+ new Gson().toJson(error.getMessage() + "") + "}");
			listener.onResponse(response);
		}
	}

	public void sendRequest(VWRequest request) {
		responseListener = request.getVListener();
		// This activity is the GsonRequest's error listener, which is why the listener is stored
		// first.
		GsonRequest greq = new GsonRequest(request, this);
		this.requestQueue.addParams(greq);
	}

	public void showLoading(String info) {
		// Dismisses any dialog still showing so at most one loading dialog is tracked.
		if (loadingDialog != null) {
			loadingDialog.dismissDialog();
			loadingDialog = null;
		}
		loadingDialog = new LoadingDialog(mContext);
		loadingDialog.setMessage(info);
		loadingDialog.show();
	}

	public void hideLoading() {
		// The reference is kept after dismissal; showLoading dismisses it again before replacing
		// it.
		if (loadingDialog != null)
			loadingDialog.dismissDialog();
	}

	protected void refreshLoginState() {
	}

	/**
	 * Replaces whatever fragment sits in containerId with a fade; commit schedules the change
	 * rather than applying it immediately.
	 */
	public void replaceFragment(int containerId, BaseFragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(containerId, fragment);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Out.info("onCreate:" + this.getClass().getSimpleName());
		NBSAppAgent.setLicenseKey("")
				.withLocationServiceEnabled(true).start(this);// enable LBS
																// locate
		super.onCreate(savedInstanceState);
		// The local class name later serves as this activity's own broadcast action and as its
		// visited-flag key.
		localClassName = this.getLocalClassName();
		currentActivity = this;
		storage = new SharedPrefs(context);
		application = (MApplication) getApplicationContext();
		requestQueue = NetworkManager.getInstance(context);
		requestHelper = new RequestHelper(context);
		userManager = application;
		mQueue = CommNetUtils.getInstance(context);
		if (requestQueue == null)
			Out.error("mQueue is null");
		
		// AppConfig.logEnabled is passed as the dark-mode flag, so the status bar mode follows
		// that switch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){//Android 4.4以上
			this.setStatusBarDarkMode(AppConfig.logEnabled);
		}
		// Each created RootActivity overwrites the application's current activity with itself.
		application.activity = this;
	}

	/**
	 * Called from every onResume. Adds the class name, go-home, shutdown and the addActions
	 * entries to the filter, then registers actionReceiver.
	 */
	public void registerActionReceiver() {
		this.actionFilter.addAction(this.localClassName);
		this.actionFilter.addAction(ACTION_GO_HOME);
		this.actionFilter.addAction(ACTION_SHUTDOWN);
		addActions(actionFilter);
		this.registerReceiver(actionReceiver, this.actionFilter);
	}

	/**
	 * Subclasses may override this to listen for more actions; an override that skips super loses
	 * JPUSH and STOPLAY.
	 */
	protected void addActions(IntentFilter filter) {
		filter.addAction("JPUSH");
		filter.addAction("STOPLAY");
	}

	/**
	 * Only activities whose receiver is registered, that is between onResume and onPause, can
	 * receive the broadcast.
	 */
	public void broadcastAction(Context context, String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		context.sendBroadcast(intent);
		Out.error("" + action);
	}
	/**
	 * 回到主页
	 */
	public static final String ACTION_GO_HOME = "GOHOME";
	/**
	 * The intent must carry extras. The alert and extras come from the push library's keys, and
	 * OrderMessageActivity never shows the dialog.
	 */
	private void handlePushIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
		if(!this.getClass().getSimpleName().equals(OrderMessageActivity.class.getSimpleName())){
			handlePushMessage(alert, extras);
		}
	}

	public void handlePushMessage(String alert, String extras) {
		Out.error("extra:" + extras + ",alert:" + alert);
		// Both alert and extras must be non-empty, otherwise no dialog appears.
		if (StringUtils.isEmpty(extras) || StringUtils.isEmpty(alert)) {
			Out.error("");
			return;
		}
		showPushDialog(alert, extras);
	}

	/**
	 * Shutdown finishes any receiving activity, and go-home finishes all but HomeActivity. The
	 * class-name action passes the filter but has no branch here.
	 */
	protected void onReceiveAction(Context context, Intent intent) {
		String action = intent.getAction();
		Out.warnTagged("ACTION", action);
		if (action.equals("JPUSH")) {
			handlePushIntent(intent);
		} else if (action.equals("STOPLAY")) {
			// stop-play needs no handling here
		} else if (RootActivity.ACTION_SHUTDOWN.equals(action)) {
			Out.infoTagged(this.getClass().getSimpleName(),
					RootActivity.ACTION_SHUTDOWN);
			finish();
		} else if (RootActivity.ACTION_GO_HOME.equals(action)) {
			// Compares exact classes, so a subclass of HomeActivity would still finish.
			if (this.getClass() != HomeActivity.class) {
				Out.infoTagged(this.getClass().getSimpleName(),
						RootActivity.ACTION_GO_HOME);
				finish();
			}
		}
	}

	/**
	 * Created during field initialisation, so the same object exists before onCreate and is the
	 * one registered and unregistered.
	 */
	public BroadcastReceiver actionReceiver = new FinishReceiver(this);

	/**
	 * 提醒是否查看 跳转
	 */
	public void showPushDialog(String alert, String extras) {
		// The push extras go to the confirm listener; the cancel listener gets only the activity.
		PushDialogClick listener1 = new PushDialogClick(this, extras);
		DismissClick listener2 = new DismissClick(this);
		AlertHelper.showSureCancelDialog(
 mActivity, alert
				+ " 是否前往查看？", "", listener1, listener2);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		System.out.println("mBroadcastReceiver get action : "
				+ intent.getAction());
	}

	public void saveUserState(String key, String phone) {
		// A fresh SharedPrefs is made on each call and replaces storage.
		storage = new SharedPrefs(context);
		storage.put(key, phone);
	}

	public boolean isUserStateSaved(String key) {
		storage = new SharedPrefs(context);
		String s_phone = storage.get(key);
		// A null, empty or blank stored value counts as not saved.
		if (s_phone == null || StringUtils.isBlank(s_phone))
			return false;
		return true;
	}

	/**
	 * userd
	 */
	public void markVisited() {
		// Records that this screen was opened, keyed by its local class name, so hasVisited
		// returns true afterwards.
		Out.debugTagged(getLocalClassName(), "userd");
		saveUserState(getLocalClassName(), "userd");
	}

	public boolean hasVisited() {
		Out.debugTagged(getLocalClassName(), "userd");
		return isUserStateSaved(getLocalClassName());
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerActionReceiver();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering throws if the receiver is not registered. The exception is ignored, which
		// also lets onDestroy repeat the call after onPause.
		try {
			this.unregisterReceiver(this.actionReceiver);
		} catch (Exception e) {

		}
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() {

		try {
			this.unregisterReceiver(this.actionReceiver);
		} catch (Exception e) {

		}
		super.onDestroy();
	}

	// 处理菜单键
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (menuKeyEnabled && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			Out.info("");
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Errors arriving before any sendRequest are dropped, since no listener is stored yet.
		if (responseListener != null) {
			deliverError(responseListener, error);
		}
	}

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarDarkMode(boolean darkmode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Android 4.4上才可以使用这些

                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The translucent status bar flag is set before the dark text mode is applied.
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
                applyMiuiStatusBarMode(darkmode, this);// 针对MIUI
            }
    }
    /**
     * 针对MIUI设置状态栏文字为暗色调
     */
    public void applyMiuiStatusBarMode(boolean darkmode, Activity activity) {
            // Looks up android.view.MiuiWindowManager$LayoutParams and setExtraFlags by
            // reflection. Where either is missing, the exception is ignored and the status bar is
            // unchanged. The mask argument is always the dark-mode flag; the value is that flag to
            // set it, or 0 to clear it.
            Class<? extends Window> clazz = activity.getWindow().getClass();
            try {
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
            }

    }
}
