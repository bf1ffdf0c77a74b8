/*
 * Registration screen for a phone number passed in from the check screen. Opening it sends a
 * registration code request right away and starts a 120-second countdown that hides the get-code
 * button. On each tick the countdown tries to fill the code field from SMS received since the
 * request. Register first runs validateInput, which stores the code and both passwords in fields,
 * and then posts them to /appuser/reg. The code and register requests share the same response and
 * error listeners but carry different flags.
 */
package com.talriza.didihousekeeping.login;

import app.shared.ServerApi;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.CryptoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

public class PhoneRegisterActivity extends RootActivity {
    public static final String PHONE_EXTRA = "PhoneRegisterActivity_PHONE";
    public static final String EMPTY = "";
    FullTitleBar titleBar = null;
    TextView agreementText = null;
    Button registerButton = null;
    EditText tempEdit;
    Button getCodeButton = null;
    TextView phoneTips = null;
    TextView codeTips = null;
    String phone = null;
    String smsBody = null;
    /** 短信查询起始时间 */
    long smsSince = 0;
    CodeCountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required: without a phone the activity finishes before any view or request is set up.
        phone = getIntent().getStringExtra(PHONE_EXTRA);
        if (StringUtils.isEmpty(phone)) {
            finish();
        } else {
            setContentLayout(R.layout.activity_phone_register);
            titleBar = new FullTitleBar(this);
            titleBar.setTitle("");
            titleBar.setLeftClickListener(new PhoneRegisterBackListener(this));
            phoneTips = (TextView) this.findViewById(R.id.phoneTips);
            phoneTips.setText("将使用手机号码:" + phone + "");
            codeTips = (TextView) this.findViewById(R.id.codeTips);
            codeEdit = (EditText) this.findViewById(R.id.et_code);
            passwordInput = (GridPasswordView) this.findViewById(R.id.et_gridpasswordview);
            confirmInput = (GridPasswordView) this.findViewById(R.id.et_gridpasswordview1);
            agreementText = (TextView) this.findViewById(R.id.tv_ShuoMing);
            // Moves the caret to the end of whatever text the code field already holds.
            final Editable editable = codeEdit.getText();
            Selection.setSelection(editable, editable.length());
            getCodeButton = (Button) this.findViewById(R.id.btn_getcode);
            getCodeButton.setOnClickListener(new GetCodeClickListener(this));
            registerButton = (Button) this.findViewById(R.id.btn_register);
            registerButton.setOnClickListener(new RegisterClickListener(this));
            setAgreementText();
            // The first code is requested as soon as the screen opens, so the countdown is already
            // running when the user first sees it.
            sendSmsCode(phone, EMPTY, "reg");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so onTick and onFinish no longer touch views or query SMS after the
        // activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    public void setAgreementText() {
        String agreementTitle = "《滴滴家政软件许可及服务协议》";
        String blueLogin = agreementTitle;
        // The searched text is the whole string, so start is 0 and end is its length, and the
        // entire agreement title is colored blue.
        int start = blueLogin.indexOf(agreementTitle);
        int blueLen = agreementTitle.length();
        int end = blueLen + start;
        SpannableStringBuilder ssbL = new SpannableStringBuilder(blueLogin);
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the span would also turn blue,
        // while text inserted before it would not.
        ssbL.setSpan(new ForegroundColorSpan(Color.BLUE), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.setText(ssbL);
    }

    EditText codeEdit;
    private GridPasswordView passwordInput, confirmInput;
    /**
     * Filled by validateInput; register reads code from here, so validateInput must run first or
     * the code parameter is null.
     */
    String code, password, confirmPassword;

    final boolean validateInput() {
        code = codeEdit.getText().toString();
        password = passwordInput.getPassWord();
        confirmPassword = confirmInput.getPassWord();
        boolean result = false;
        // The checks run in order and stop at the first failure. For example, a matching pair of
        // "12345" passes the empty checks but fails the six-character minimum.
        if (StringUtils.isEmpty(code)) {
            //验证码不能为空
            AlertHelper.showToast(context, "");
        } else if (StringUtils.isEmpty(password)) {
            //密码不能为空
            AlertHelper.showToast(context, "");
        } else if (StringUtils.isEmpty(confirmPassword)) {
            //再次密码不能为空
            AlertHelper.showToast(context, "");
        } else if (password.length() < 6) {
            //密码至少6位
            AlertHelper.showToast(context, "");
        } else if (!password.equals(confirmPassword)) {
            //两次密码输入不一致!
            AlertHelper.showTipDialog(context, "两次密码输入不一致!");
        } else {
            // Reached only when the code and both passwords are present, the password has at least
            // six characters and the two passwords match exactly.
            result = true;
        }
        return result;
    }

    void register(String phone, String enPass) {
        VWRequest request = new VWRequest();
        request.setRequestType(AppConfig.getInstance().getRequestType());
        // Flag 1 marks this request; the code request uses 0, and both send replies to the same
        // listeners.
        request.setFlag(1);
        request.setUrl(ServerApi.serverUrl + "/appuser/reg");
        // yanzhengma takes the code field set by the last validateInput call, not a parameter.
        request.addParam("shouji", phone)
                .addParam("mima", enPass)
                .addParam("yanzhengma", code);
        request.setVListener(responseListener);
        GsonRequest gsonRequest = new GsonRequest(request, errorListener);
        requestQueue.addParams(gsonRequest);
        requestQueue.start();
    }

    /**
     * Sends the code request, then records the time and starts the countdown. Each call replaces
     * codeTimer with a new 120000 ms (2 × 60 × 1000) timer ticking every 1000 ms.
     */
    void sendSmsCode(String phone, String password, String type) {
        VWRequest request = new VWRequest();
        request.setRequestType(AppConfig.getInstance().getRequestType());
        request.setFlag(0);
        request.setUrl(ServerApi.serverUrl + "/appuser/smscode");
        request.addParam("shouji", phone)
                .addParam(ServerApi.UserApi.md5Key, CryptoUtils.md5(password + ""))
                .addParam("type", type);
        request.setVListener(responseListener);
        GsonRequest gsonRequest = new GsonRequest(request, errorListener);
        requestQueue.addParams(gsonRequest);
        requestQueue.start();
        // Set after the request is queued; readInboxSms ignores any SMS dated before this moment,
        // so older messages are never used for the code.
        smsSince = System.currentTimeMillis();
        codeTimer = new CodeCountDownTimer(2 * 60 * 1000, 1000);
        codeTimer.start();
    }

    Response.Listener<VWResponse> responseListener = new RegisterResponseListener(this);
    Response.ErrorListener errorListener = new RegisterErrorListener(this);

    /**
     * Inner class so it can reach the activity's button, tips text and auto-fill method directly.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After the full 120 s the get-code button is shown, enabled and clickable again, so
            // the user can ask for another code.
            getCodeButton.setText("");
            getCodeButton.setTextColor(Color.WHITE);
            getCodeButton.setClickable(true);
            getCodeButton.setEnabled(true);
            getCodeButton.setVisibility(View.VISIBLE);
            codeTips.setText("已发送短信,没有收到请点击:");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick keeps the button hidden and disabled, so a new code cannot be requested
            // while the countdown runs.
            getCodeButton.setClickable(false);
            getCodeButton.setEnabled(false);
            getCodeButton.setVisibility(View.GONE);
            // Whole seconds left by integer division; for example, 119500 ms remaining shows 119.
            codeTips.setText(millisUntilFinished / 1000 + "秒后可以重新获取验证码");
            tryAutoFillCode();
        }
    }
    /**
     * 尝试自动填充验证码
     */
    public void tryAutoFillCode() {
        // Reads SMS only while the field is empty, so a code the user typed or an earlier
        // auto-fill is never overwritten.
        if (StringUtils.isEmpty(codeEdit.getText().toString()))
            readInboxSms();
    }

    private Uri inboxUri = Uri.parse("content://sms/inbox");
    public void readInboxSms() {
        ContentResolver cr = getContentResolver();
        String[] projection = new String[]{"*"};
        // Limits the query to messages dated at or after the last code request, using the time
        // saved in smsSince.
        String where = "date >= " + smsSince;
        // 按时间顺序从新到旧排列(desc)
        Cursor cur = cr.query(inboxUri, projection, where, null, "date desc");
        // A null cursor means no result to read, so the method returns without checking any
        // message.
        if (null == cur)
            return;
        Out.debug("sms count:" + cur.getCount());
        // Only the newest matching message is examined; older ones in the result are skipped.
        if (cur.moveToNext()) {
            //发件人手机号
            String number = cur.getString(cur.getColumnIndex("address"));
            //发件人姓名
            String name = cur.getString(cur.getColumnIndex("person"));
            //短信内容
            String body = cur.getString(cur.getColumnIndex("body"));
            Out.info(name + "(" + number + ")");
            if (body != null && body.contains("您的验证码是") && body.contains("")) {
                // The marker "您的验证码是" is six characters long, so +6 skips past it and keeps the
                // rest with spaces removed. For example, "您的验证码是 4821" gives "4821".
                String first = body.substring(body.indexOf("您的验证码是") + 6, body.length()).replace(" ", "");
                Out.info("截获到验证码");
                //用户没有输入情况下
                if (StringUtils.isEmpty(codeEdit.getText().toString())) {
                    // Filled only if the field is still empty, because the user may have typed a
                    // code since the earlier check.
                    codeEdit.setText(first);
                    MToast.showToast(currentActivity, "自动填充验证码");
                }
            }
        }
        // Closed on every path after a non-null query, whether or not the first row held a code.
        cur.close();
    }
}
