/*
 * Password login screen, opened with a phone number in its extras; without one it closes at once.
 * The grid password input is prefilled from the saved "nPASSWORD" preference. login sends the
 * phone, the encoded password, an optional token, the app version code and device info to
 * /appuser/login, with replies going to the Password listeners. saveCredentials stores the phone
 * and password hash in shared preferences and sets the application's current user.
 */
package com.talriza.didihousekeeping.login;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.AppUtils;
import com.talriza.kit.utils.util.CryptoUtils;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

/**
 * 密码界面
 */
public class PasswordActivity extends RootActivity {
    public static final String PHONE_EXTRA = "PasswordActivity_PHONE";
    /**
     * Static so saveCredentials can use it without an instance. It is assigned only in onCreate,
     * so an activity must have been created before saveCredentials runs, or prefs is null.
     */
    public static SharedPrefs prefs;
    FullTitleBar titleBar = null;
    GridPasswordView passwordView;
    Button loginButton = null;
    Button getPassButton = null;
    String phone = null;
    boolean reload = false;//是否是重新加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passed on from the check screen; defaults to false when the extra is missing.
        reload = getIntent().getBooleanExtra("IS_RELOAD", false);
        prefs = new SharedPrefs(context.getApplicationContext());
        phone = getIntent().getStringExtra(PHONE_EXTRA);
        // No phone means nothing can be logged in, so no layout is built and none of the view
        // fields are set.
        if (StringUtils.isEmpty(phone)) {
            finish();
        } else {
            setContentLayout(R.layout.activity_password);
            titleBar = new FullTitleBar(this);
            titleBar.setTitle("");
            titleBar.setListener(new TitleBackListener(this));
            passwordView = (GridPasswordView) this.findViewById(R.id.et_gridpasswordview);
            getPassButton = (Button) this.findViewById(R.id.btn_getpass);
            getPassButton.setOnClickListener(new GetPassClickListener(this));
            loginButton = (Button) this.findViewById(R.id.btn_login);
            loginButton.setOnClickListener(new LoginClickListener(this));
            loadSavedPassword();
        }
    }

    void login(String phone, String enPass, String token) {
        // Stops with a toast before any request is built, so an empty password never reaches the
        // server.
        if (StringUtils.isEmpty(enPass)) {
            //密码不能为空
            MToast.showToast(currentActivity, "密码不能为空");
            return;
        }
        VWRequest request = new VWRequest();
        request.setRequestType(AppConfig.getInstance().getRequestType());
        request.setUrl(ServerApi.serverUrl + "/appuser/login");
        // Added only when StringUtils reports the token non-empty, so a login without a token
        // sends no token parameter at all.
        if (StringUtils.isNotEmpty(token))
            request.addParam("token", token);
        request.addParam("shouji", phone)
                .addParam("mima", enPass);
        request.addParam("appnum", AppUtils.getVersionCode(currentActivity) + "")
                .addParam("mobinfo", DeviceInfoUtils.getDeviceInfo(currentActivity).toString())
                .addParam(ServerApi.UserApi.interfaceNumKey, "1");
        request.setVListener(responseListener);
        GsonRequest gsonRequest = new GsonRequest(request, errorListener);
        requestQueue.addParams(gsonRequest);
        requestQueue.start();
    }

    /**
     * Created at construction time, before onCreate runs, each holding this activity; every login
     * call reuses the same pair.
     */
    Response.Listener<VWResponse> responseListener = new PasswordResponseListener(this);
    Response.ErrorListener errorListener = new PasswordErrorListener(this);

    public void loadSavedPassword() {
        // Reads the value saveCredentials writes under "nPASSWORD", so the field shows the last
        // stored password hash.
        String pass = prefs.getString("nPASSWORD");
        passwordView.setPassword(pass);
    }

    static final void saveCredentials(String phone, String passMd5) {
        // Keys a per-phone entry by an md5 of "USERNAME", an underscore and the number, next to
        // the fixed keys for the last phone and password.
        prefs.putString(CryptoUtils.md5("USERNAME") + "_" + phone, "");
        prefs.putString("nUSERNAME", phone);
        prefs.putString("nPASSWORD", passMd5);
        // The stored value is hashed once more before it goes into the Useryonghu set on the
        // application.
        MApplication.getInstance().setUser(new Useryonghu(phone, CryptoUtils.md5(passMd5)));
    }
}
