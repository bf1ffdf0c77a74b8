/*
 * Lists coupons fetched from the app server and picks the request by the TYPE intent extra. An
 * empty TYPE loads usable coupons with type nouse, while a non-empty TYPE loads the recommended
 * coupons for that value. Both requests share responseListener and errorListener, which are
 * created along with the object. Both are added to requestHelper.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import app.adapter.CouponAdapter;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.StringUtils;

public class CouponchooseActivity extends RootActivity {

    /**
     * 标题栏
     */
    FullTitleBar titleBar;

    /**
     * 可用的优惠券列表
     */
    ListView couponList;
    
    /**
     * 返显
     */
    static CouponchooseActivity instance;

    /**
     * 优惠券适配器
     */
    CouponAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponchoose);
        // A static reference to the most recently created instance; each onCreate replaces it.
        instance = this;

        // 标题
        titleBar = new FullTitleBar(CouponchooseActivity.this);
        titleBar.setTitle("选择优惠券");
        // 关闭页面按钮
        titleBar.leftText.setOnClickListener(new CouponCloseListener(CouponchooseActivity.this));

        couponList = (ListView) findViewById(R.id.list_coupon_use);

        // 服务单ID
        String serddservicelistid = getIntent().getStringExtra("TYPE");
        // 可用优惠券
        if (StringUtils.isEmpty(serddservicelistid)) {
            // Sends type nouse with an empty useryhqid when no TYPE value was given.
            loadUsableCoupons("nouse", "");
        }
        // 推荐优惠券
        else {
            // Any non-empty TYPE goes to the recommended-coupon request.
            loadCouponsByService(serddservicelistid);
        }

    }

    /**
     * 加载推荐优惠券
     */
    private void loadCouponsByService(String couponId) {
        VWRequest vwRequest = new VWRequest();
        // Flag 0 marks recommended coupons and flag 1 marks usable coupons. Both replies go to the
        // same responseListener.
        vwRequest.setFlag(0);
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/gettshyouhuiquan");

        // The parameter named couponId holds the TYPE extra and is sent as fuwuxiangmuid. The
        // token needs a logged-in user, because getApplogin() is dereferenced directly.
        vwRequest.addParam("fuwuxiangmuid", couponId).addParam("token",
                MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(responseListener);
        GsonRequest<VWResponse> ss = new GsonRequest<VWResponse>(vwRequest, errorListener);
        requestHelper.addRequest(ss);
    }

    private void loadUsableCoupons(String number, String couponId) {

        // 可用优惠券
        VWRequest vwRequest = new VWRequest();
        vwRequest.setFlag(1);
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getyouhuiquan");
        // number is sent as type and couponId as useryhqid; onCreate passes nouse and an empty
        // string.
        vwRequest.addParam("type", number).addParam("useryhqid", couponId)
                .addParam("token", MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(responseListener);
        GsonRequest<VWResponse> ss = new GsonRequest<VWResponse>(vwRequest, errorListener);
        // The request is only added to requestHelper here.
        requestHelper.addRequest(ss);

    }

    /**
     * Volley 优惠券请求结果监听
     */
    Response.Listener<VWResponse> responseListener = new CouponResponseListener(CouponchooseActivity.this);

    /**
     * Volley 优惠券请求错误监听
     */
    Response.ErrorListener errorListener = new CouponErrorListener(CouponchooseActivity.this);
}
