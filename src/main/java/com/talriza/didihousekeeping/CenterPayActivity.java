/*
 * Shows the account balance and two entries, recharge and transaction history. onCreate requires a
 * logged-in user: without one it opens LoginActivity and finishes; otherwise it requests the
 * balance and shows the title bar progress indicator. Each entry checks the login again when
 * tapped. With a login it refreshes the balance and opens PayItemActivity or HistoryActivity;
 * without one it opens LoginActivity and keeps this page open.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.kit.utils.http.WebRequest;

public class CenterPayActivity extends RootActivity implements View.OnClickListener{

    /**
     * A static handle to the latest instance, used below as the Context for every Intent and
     * startActivity call.
     */
    public static CenterPayActivity instance;
    FullTitleBar titleBar;
    // 余额
    TextView tvBalance;
    // 充值、流水记录
    RelativeLayout rlRecharge, rlRecord;
    
    // 登录用户
    Applogin loginUser;
    String phone;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centerpay);
        
        // Set before the login check, because that check builds its Intent from
        // CenterPayActivity.instance.
        instance = this;
        
        titleBar = new FullTitleBar(CenterPayActivity.this);
        titleBar.setTitle("滴滴家政_充值中心");
        // 关闭页面按钮
        titleBar.leftText.setOnClickListener(new ExitClickListener(CenterPayActivity.this));

        tvBalance = (TextView) findViewById(R.id.tv_yue);
        rlRecharge = (RelativeLayout) findViewById(R.id.rl_chongzhi);
        rlRecord = (RelativeLayout) findViewById(R.id.rl_jilu);
        // 充值点击事件监听
        rlRecharge.setOnClickListener(this);
        // 流水记录点击事件监听
        rlRecord.setOnClickListener(this);

        loginUser = MApplication.getInstance().getApplogin();
        if (loginUser == null) {
            Intent intent = new Intent(CenterPayActivity.instance, LoginActivity.class);
            // Every login redirect on this page passes ISEXIT=LOGIN to LoginActivity.
            intent.putExtra("ISEXIT", "LOGIN");
            CenterPayActivity.instance.startActivity(intent);
            // loadBalance reads a token from getApplogin(), so the page closes here rather than
            // carry on without a login.
            this.finish();
        } else {

            // 获取余额
            loadBalance();
            titleBar.showProgress();
        }
    }

    /*****************************************************************************************
     * 
     * 载入余额
     * 
     *****************************************************************************************/

    /** 载入余额错误 */
    Response.ErrorListener balanceErrorListener = new CenterPayErrorListener(
            CenterPayActivity.this);

    /** 载入余额成功 */
    Response.Listener<VWResponse> balanceListener = new BalanceResponseListener(
            CenterPayActivity.this);

    /** 获取账户余额 */
    private void loadBalance() {

        // The listener fields are declared below onCreate in the text, but Java runs field
        // initializers during construction, so both exist when onCreate calls this method.
        VWRequest vwRequest = new VWRequest();
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appuser/getyue");
        // Reads the login from MApplication again instead of using loginUser; it must not be null
        // at this point.
        vwRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(balanceListener);
        GsonRequest<VWResponse> ss = new GsonRequest<VWResponse>(vwRequest, balanceErrorListener);
        // The request is only added to requestHelper here; balanceListener or balanceErrorListener
        // handles the outcome.
        requestHelper.addRequest(ss);
    }

    @Override
    public void onClick(View v) {
        // 充值
        if (v == rlRecharge) {
            // 获取登录用户
            loginUser = MApplication.getInstance().getApplogin();
            if (loginUser == null) {
                Intent intent = new Intent(CenterPayActivity.instance, LoginActivity.class);
                intent.putExtra("ISEXIT", "LOGIN");
                CenterPayActivity.instance.startActivity(intent);
            } else {

                // 获取余额
                loadBalance();
                // The balance refresh is queued before the next page opens, and its reply arrives
                // asynchronously.
                titleBar.showProgress();
                Intent intent = new Intent(CenterPayActivity.instance, PayItemActivity.class);
                intent.putExtra("PHONE", phone);

                CenterPayActivity.instance.startActivity(intent);
            }
        }
        // 流水记录
        else if (v == rlRecord) {
            // 获取登录用户
            loginUser = MApplication.getInstance().getApplogin();
            if (loginUser == null) {
                Intent intent = new Intent(CenterPayActivity.instance, LoginActivity.class);
                intent.putExtra("ISEXIT", "LOGIN");
                CenterPayActivity.instance.startActivity(intent);
            } else {

                // 获取余额
                loadBalance();
                titleBar.showProgress();

                Intent intent = new Intent(CenterPayActivity.instance, HistoryActivity.class);
                CenterPayActivity.instance.startActivity(intent);
            }
        }
    }

}
