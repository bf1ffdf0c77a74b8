/*
 * Pays one Serpaidan order from up to three sources, in order: a coupon, then the account balance
 * if ticked, then Alipay for whatever is left. onCreate applies the coupon the order was booked
 * with and requests the balance as flag 1. computePay derives the split and is rerun by
 * applyCoupon, the balance reply and submit. submit() posts the split to the defray API as flag 2.
 * A successful defray either starts an Alipay thread for the remainder or, when nothing is left,
 * opens the order info screen.
 */
package com.talriza.didihousekeeping;

import app.dialog.AlertDialog2;
import app.shared.ServerApi;

import java.math.BigDecimal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.alipay.Keys;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 订单支付：优惠券、余额，剩余部分走支付宝
 */
public class PayMoneyActivity extends RootActivity implements Response.Listener<VWResponse>, Response.ErrorListener {

    public static PayMoneyActivity instance;
    FullTitleBar titleBar;
    Serpaidan order;
    Handler payHandler = new PayResultHandler(this);
    /**
     * Set only when the order is settled without Alipay, just before onPaySuccess.
     */
    boolean paid = false;

    CheckBox cashCheckBox, alipayCheckBox;
    /**
     * PayMoneyAlipayToggleListener flips alipayChecked and then copies it into the checkbox, so
     * the field, not the view, is what submit reads.
     */
    boolean cashChecked = false, alipayChecked = false;
    TextView shouldText, needText, balanceText, couponText;
    /**
     * Details of the coupon picked in the chooser; couponName holds its amount as text and starts
     * as "0".
     */
    String couponCode = "", couponName = "0", couponState = "";
    /**
     * The coupon id actually sent with the payment. Only applyCoupon sets it, so picking a coupon
     * in onActivityResult alone does not change it.
     */
    String appliedCouponCode = "";

    /**
     * Amounts in yuan as floats: total from the order, balance from the server, the coupon value,
     * and the computed balancePay and alipayPay.
     */
    float total, balance, coupon, balancePay, alipayPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payway);
        instance = this;
        order = (Serpaidan) getIntent().getSerializableExtra("ORDER");
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("支付订单");
        titleBar.setLeftClickListener(new PayMoneyBackClickListener(this));

        cashCheckBox = (CheckBox) findViewById(R.id.chb_yue);
        alipayCheckBox = (CheckBox) findViewById(R.id.chb_zhifubao);
        shouldText = (TextView) findViewById(R.id.tv_should);
        needText = (TextView) findViewById(R.id.tv_payneed);
        balanceText = (TextView) findViewById(R.id.tv_paylogin);
        couponText = (TextView) findViewById(R.id.tv_coupons);
        ((RelativeLayout) findViewById(R.id.rlYue)).setOnClickListener(new PayMoneyCheckToggleListener(this));
        ((RelativeLayout) findViewById(R.id.rlAlipay)).setOnClickListener(new PayMoneyAlipayToggleListener(this));
        ((RelativeLayout) findViewById(R.id.rlQuan)).setOnClickListener(new CouponChooseClickListener(this));
        ((Button) findViewById(R.id.btn_paysure)).setOnClickListener(new PayMoneySubmitClickListener(this));

        // The payable amount arrives as text; its parsed value drives computePay, while the
        // original text is what is shown.
        total = MApplication.parseFloatSafe(order.getYingfukuan());
        shouldText.setText("应付金额" + order.getYingfukuan() + "元");
        // A trailing ".0" is stripped from the discount text, for example 20.0 becomes "20", so
        // the label reads 20元. The state "3" is passed as given.
        if (order.getSeryouhuiquanid() > 0) // the coupon the order was booked with
            applyCoupon(order.getSeryouhuiquanid() + "", (order.getYouhuijine() + "").replaceAll("\\.0$", ""),
                    order.getSeryouhuiquanid() + "", "3");
        // Flag 1 marks the balance query so onResponse can tell it from the payment post, which
        // uses flag 2.
        VWRequest request = newRequest(ServerApi.UserApi.balanceUrl, 1);
        requestQueue.send(new GsonRequest(request, this));
        titleBar.showProgress();
    }

    /**
     * Every request here carries the token and uses this activity as its listener; the caller
     * supplies the URL and the flag that onResponse branches on.
     */
    private VWRequest newRequest(String url, int flag) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(url);
        request.setFlag(flag);
        request.addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(this);
        return request;
    }

    /** 余额先付，其余由支付宝支付 */
    private void computePay() {
        // Subtraction goes through BigDecimal built from each float's decimal string, so amounts
        // like 0.1 subtract without binary rounding error. The result is floored at zero: total
        // 100 with coupon 20 gives rest 80, and with coupon 120 gives 0.
        float rest = Math.max(0, new BigDecimal(Float.toString(total)).subtract(new BigDecimal(Float.toString(coupon))).floatValue());
        // Balance is used only when ticked and never beyond what remains; balance 50 against rest
        // 80 gives balancePay 50.
        balancePay = cashChecked ? Math.min(balance, rest) : 0;
        // Alipay covers the rest: 80 - 50 = 30 in that example, or 0 when the balance covers
        // everything.
        alipayPay = new BigDecimal(Float.toString(rest)).subtract(new BigDecimal(Float.toString(balancePay))).floatValue();
        needText.setText("还需支付" + alipayPay + "元");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 10 with RESULT_OK, and data must carry a Useyhq under COUPON.
        // The coupon is only recorded here and a confirm dialog shown; ConfirmPayClickListener
        // decides what follows.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Useyhq quan = (Useyhq) data.getSerializableExtra("COUPON");
            couponCode = quan.getUseryhqid() + "";
            couponName = quan.getJine();
            couponState = quan.getZhuangtai();
            AlertDialog2 dialog = new AlertDialog2(this);
            dialog.setMessage("使用" + couponName + "元优惠券？");
            dialog.setSureListener(new ConfirmPayClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * name is the coupon amount as text, for example "20". It is parsed into coupon and shown in
     * the label, and the split is recomputed at once.
     */
    void applyCoupon(String code, String name, String orderCouponId, String state) {
        couponCode = code;
        appliedCouponCode = code;
        couponState = state;
        coupon = MApplication.parseFloatSafe(name);
        couponText.setText("已选择" + name + "元优惠券");
        computePay();
    }

    /**
     * Recomputes first so the check and the posted amounts use current values. A remainder with
     * Alipay unticked blocks submission with a toast.
     */
    void submit() {
        computePay();
        if (alipayPay > 0 && !alipayChecked) {
            AlertHelper.showToast(this, "余额不足，请选择支付宝支付");
            return;
        }
        // Flag 2 routes the reply to the payment branch of onResponse. The pay method is "2"
        // whenever any Alipay part remains, otherwise "1", and the coupon id is empty when none
        // was applied.
        VWRequest request = newRequest(ServerApi.OrderApi.defrayUrl, 2);
        request.addParam(ServerApi.ServiceApi.paymentOrderIdKey, order.getSerddpaidanid())
                .addParam(ServerApi.ServiceApi.payableKey, total + "")
                .addParam(ServerApi.ServiceApi.balancePayKey, balancePay + "")
                .addParam(ServerApi.ServiceApi.paidAmountKey, alipayPay + "")
                .addParam(ServerApi.ServiceApi.payMethodKey, alipayPay > 0 ? "2" : "1")
                .addParam(ServerApi.ServiceApi.couponIdKey, appliedCouponCode);
        requestQueue.send(new GsonRequest(request, this));
        titleBar.showProgress();
    }

    /**
     * Opens the order info screen with the order and the amount paid, then finishes so Back does
     * not land on this payment form.
     */
    void onPaySuccess() {
        Intent intent = new Intent(this, OrderInfoActivity.class);
        intent.putExtra("ORDER", order);
        // The paid sum is balancePay + alipayPay and leaves out the coupon; for example 50 + 30
        // gives "80.0".
        intent.putExtra("MONEY", (balancePay + alipayPay) + "");
        startActivity(intent);
        finish();
    }

    /**
     * Builds the Alipay order string from the Keys partner and seller ids plus the trade number,
     * subject and fee, each quoted and joined with &. RechargeActivity reuses it.
     */
    static String orderInfo(String tradeNo, String subject, String fee) {
        return "partner=\"" + Keys.DEFAULT_PARTNER + "\"&seller_id=\"" + Keys.DEFAULT_SELLER
                + "\"&out_trade_no=\"" + tradeNo + "\"&subject=\"" + subject + "\"&total_fee=\"" + fee + "\"";
    }

    @Override
    public void onResponse(VWResponse response) {
        titleBar.hideProgress();
        String json = response.getJsonString();
        // Balance reply: on success the balance and its label are set, and the split is recomputed
        // either way so needText is filled even if the query failed.
        if (response.getRequestFlag() == 1) {
            NetBean<Useryonghu, Useryonghu> netBean = new BeanUtils<Useryonghu, Useryonghu>(this, json,
                    new UserYonghuTypeToken(this).getType()).getNetBean();
            if (netBean.isOk()) {
                balance = MApplication.parseFloatSafe(netBean.getData().getYue());
                balanceText.setText("余额" + netBean.getData().getYue() + "元");
            }
            computePay();
            return;
        }
        // Any flag other than 1 is treated as the defray reply.
        NetBean<Serdingdan, Serdingdan> netBean = new BeanUtils<Serdingdan, Serdingdan>(this, json,
                new SerdingdanTypeToken(this).getType()).getNetBean();
        if (!netBean.isOk()) {
            AlertHelper.showToast(this, netBean.getInfo());
        } else if (alipayPay > 0) {
            Serdingdan dingdan = netBean.getData();
            new AlipayThread(this, orderInfo(dingdan.getDingdanid(), "订单支付", alipayPay + "")).start();
        } else {
            paid = true;
            onPaySuccess();
        }
    }

    /**
     * A failure on either request only hides progress and shows the server error toast; no amounts
     * change, so the user can retry.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        titleBar.hideProgress();
        AlertHelper.showToastResId(this, R.string.server_error);
    }
}
