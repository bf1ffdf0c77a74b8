/*
 * Completes a top-up or a member-card purchase. If a Serfwhuiyuanleibie card extra is present it
 * buys that card; otherwise it recharges the MONEY amount. The pay button asks the server to
 * create the order through responseListener. pay() needs dingdan set beforehand, runs the Alipay
 * PayTask on a worker thread and hands the raw result string to payHandler.
 */
package com.talriza.didihousekeeping;

import com.talriza.didihousekeeping.alipay.PayResult;
import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.bean.Serfwhuiyuanleibie;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 充值或购买会员卡：服务器生成订单后经支付宝支付
 */
public class RechargeActivity extends RootActivity implements View.OnClickListener {

    public static RechargeActivity currentInstance;
    FullTitleBar titleBar;
    Serdingdan dingdan;
    Serfwhuiyuanleibie card;
    String money;

    Response.ErrorListener errorListener = new RechargeErrorListener(this);
    Response.Listener<VWResponse> responseListener = new RechargeResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        currentInstance = this;
        // The key is whatever Serfwhuiyuanleibie.getSerialversionuid() returns, so the sender must
        // put the card under that same key.
        card = (Serfwhuiyuanleibie) getIntent().getSerializableExtra(Serfwhuiyuanleibie.getSerialversionuid());
        // A card's actual price overrides MONEY; with no card, the amount text from the intent is
        // used.
        money = card != null ? card.getShishoujine() : getIntent().getStringExtra("MONEY");
        titleBar = new FullTitleBar(this);
        // The title doubles as the Alipay subject in pay(): the card name for a purchase, 充值 for a
        // recharge.
        titleBar.setTitle(card != null ? card.getMingcheng() : "充值");
        titleBar.setLeftClickListener(this);
        ((TextView) findViewById(R.id.tv_account)).setText(MApplication.getInstance().getApplogin().getYonghu().getShouji());
        ((TextView) findViewById(R.id.tv_vip_money)).setText(money + "元");
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The pay button sends the request; every other view routed here, such as the title bar's
        // left button, closes the screen.
        if (v.getId() != R.id.btn_pay) {
            finish();
            return;
        }
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        // Card purchases send the card type id, while plain recharges send the amount text.
        if (card != null) {
            request.setUrl(ServerApi.ServiceApi.buyMemberCardUrl);
            request.addParam(ServerApi.ServiceApi.memberTypeIdKey, card.getSerfwhuiyuanleibieid() + "");
        } else {
            request.setUrl(ServerApi.ServiceApi.rechargeUrl);
            request.addParam(ServerApi.ServiceApi.amountKey, money);
        }
        request.addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        requestQueue.send(new GsonRequest(request, errorListener));
        titleBar.showProgress();
    }

    /**
     * dingdan must already hold the server's order: its id becomes the trade number and its price
     * the fee.
     */
    void pay() {
        final String orderInfo = PayMoneyActivity.orderInfo(dingdan.getDingdanid(), titleBar.title.getText() + "", dingdan.getJiage());
        new Thread() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on this
                // worker thread.
                String result = new PayTask(RechargeActivity.this).pay(orderInfo);
                // The what value 7 is not read by payHandler; only the result string in obj
                // matters.
                payHandler.obtainMessage(7, result).sendToTarget();
            }
        }.start();
    }

    @SuppressLint("HandlerLeak")
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            payResult.parse();
            // Only result status "9000" counts as success and closes the screen; any other status
            // keeps it open with 支付未完成.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                AlertHelper.showToast(RechargeActivity.this, "支付成功");
                finish();
            } else {
                AlertHelper.showToast(RechargeActivity.this, "支付未完成");
            }
        }
    };
}
