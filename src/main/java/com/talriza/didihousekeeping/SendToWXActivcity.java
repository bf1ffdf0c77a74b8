/*
 * Builds a link to a coupon share page and sends it through the WeChat SDK as a webpage message,
 * either to the timeline or to a single chat. onCreate reads the intent and picks one of three
 * modes. Coupon mode applies when a "choujiang" or "quanid" extra or a serialized coupon is
 * present; otherwise the mode is first share or order share. initViews uses the mode to label and
 * enable the two buttons, and it Base64-encodes then URL-encodes the logged-in user id, plus the
 * order id for an order share. Each button click ends in shareWebpage, which builds the URL from
 * those encoded fields, sends the request and finishes the activity. In first-share mode a click
 * also posts to the server through shareCoupon, and responseListener handles the reply.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.shared.Base64Util;
import app.shared.BitmapUtil;
import app.shared.WXApiFactory;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Share;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.type.AlertT;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendToWXActivcity extends RootActivity {

    /**
     * Set only by responseListener in first-share mode, parsed from the "n_2" entry of the
     * response's Data.
     */
    Share share;
    /**
     * Static handle to the running activity, set in onCreate. onDestroy clears it only if it still
     * points at this object, so an older activity finishing does not wipe a newer one's reference.
     */
    static SendToWXActivcity instance;
    private IWXAPI wxApi;
    String ser_id;
    String ser_name;
    String price;
    String dizhi;
    String geshu;
    String dianhu;

    FullTitleBar titleBar;
    Button quanButton;
    Button msgButton;
    String userId;
    String TAG = "SendToWXActivcity";
    String userIdBase64;
    /**
     * The user id as Base64 and then URL-encoded, so characters such as '+', '/' and '=' survive
     * as a query value. It is filled in initViews and read by shareWebpage for both userid and
     * yhid.
     */
    String encodedUserId;
    String appName = "didihoursekeeping";
    /**
     * True for a chat share and false for a timeline share. It must be set before shareCoupon
     * runs, because it picks the server id "6" or "10".
     */
    boolean isFriendShare = false;
    boolean isFirstShare = false;
    /**
     * In first-share mode this decides which buttons are enabled: "0" enables both, "2" the
     * timeline only and "3" the chat only. Any other value, including null from a missing extra,
     * makes initViews finish the activity.
     */
    String shareStatus = "0";
    String orderId = "";
    String encodedOrderId = "";
    String choujiang = null;
    String quanId = null;
    Useyhq coupon;
    boolean fromCoupon = false;//标识是否是优惠券分享

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_send);
        instance = this;
        wxApi = WXApiFactory.createWxApi(getApplicationContext());
        choujiang = getIntent().getStringExtra("choujiang");
        quanId = getIntent().getStringExtra("quanid");
        coupon = (Useyhq) getIntent().getSerializableExtra("QUAN");
        // A serialized coupon overrides any "quanid" extra with its own id. Because the id is
        // joined with "", quanId is non-null whenever a coupon is present.
        if (coupon != null) {
            quanId = coupon.getUseryhqid() + "";
        }
        // Either extra switches to coupon mode, and the first-share and order extras below are
        // then never read.
        if (choujiang != null || quanId != null) {
            fromCoupon = true;
        }
        if (!fromCoupon) {
            isFirstShare = getIntent().getBooleanExtra(KEY_IS_FIRST_SHARE, false);
            Out.info("isFirstShare:" + isFirstShare);
            // A first share needs only the status and an order share needs only the order id, so
            // the other field keeps its default ("0" or "").
            if (isFirstShare) {
                shareStatus = getIntent().getStringExtra(KEY_SHARE_STATUS);
                Out.info("shareStatus:" + shareStatus);
            } else {
                orderId = getIntent().getStringExtra(KEY_ORDER_ID);
                Out.info("orderId:" + orderId);
            }
        }

        initViews();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static SendToWXActivcity getInstance() {
        if (instance == null) {
            instance = new SendToWXActivcity();
        }
        return instance;

    }

    private void initViews() {
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("分享到微信");
        titleBar.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        quanButton = (Button) findViewById(R.id.btn_share_quan);
        quanButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // In coupon mode the click shares at once, with no app-version check and no server
                // call. In the other modes checkWeChatInstalled must pass first.
                if (fromCoupon) {
                    isFriendShare = false;
                    shareWebpage(null, SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    if (checkWeChatInstalled()) {
                        if (isFirstShare) {
                            // isFriendShare has to be assigned before shareCoupon reads it. The
                            // request is only queued, and shareWebpage then finishes the activity,
                            // so the response can arrive after finish.
                            isFriendShare = false;
                            //调用接口将优惠券共享给对方
                            shareCoupon();
                            shareWebpage(null, SendMessageToWX.Req.WXSceneTimeline);
                        } else {
                            shareWebpage(null, SendMessageToWX.Req.WXSceneTimeline);
                        }
                    }
                }
            }

        });
        msgButton = (Button) findViewById(R.id.btn_share_msg);
        msgButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (fromCoupon) {
                    isFriendShare = true;
                    shareWebpage(null, SendMessageToWX.Req.WXSceneSession);
                } else {
                    if (checkWeChatInstalled()) {
                        if (isFirstShare) {
                            isFriendShare = true;
                            //调用接口将优惠券共享给对方
                            shareCoupon();
                            shareWebpage(null, SendMessageToWX.Req.WXSceneSession);
                        } else {
                            shareWebpage(null, SendMessageToWX.Req.WXSceneSession);
                        }
                    }
                }
            }
        });
        // Coupon mode enables both buttons and ignores shareStatus.
        if (fromCoupon) {
            quanButton.setText("微信朋友圈");
            msgButton.setText("微信好友");
            quanButton.setEnabled(true);
            msgButton.setEnabled(true);
            userId = MApplication.getInstance().getApplogin().getYonghu()
                    .getUseryonghuid()
                    + "";
            userIdBase64 = Base64Util.encode(userId.getBytes());
            try {
                encodedUserId = URLEncoder.encode(userIdBase64, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            if (isFirstShare) {
                quanButton.setText("微信朋友圈(分享获得20元优惠券)");
                msgButton.setText("微信好友(分享获得5元优惠券)");
                if ("0".equals(shareStatus)) {
                    quanButton.setEnabled(true);
                    msgButton.setEnabled(true);

                } else if ("2".equals(shareStatus)) {
                    quanButton.setEnabled(true);
                    msgButton.setEnabled(false);
                } else if ("3".equals(shareStatus)) {
                    quanButton.setEnabled(false);
                    msgButton.setEnabled(true);
                } else {
                    finish();
                }
            } else {
                quanButton.setText("微信朋友圈");
                msgButton.setText("微信好友");

                // Order share: the order id goes through the same Base64 and URL encoding as the
                // user id, so a trailing '=' becomes "%3D" in the didiid query value.
                encodedOrderId = Base64Util.encode(orderId.getBytes());
                try {
                    encodedOrderId = URLEncoder.encode(encodedOrderId, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // In the non-coupon branches the user id is encoded exactly as in coupon mode.
            userId = MApplication.getInstance().getApplogin().getYonghu()
                    .getUseryonghuid()
                    + "";
            userIdBase64 = Base64Util.encode(userId.getBytes());
            try {
                encodedUserId = URLEncoder.encode(userIdBase64, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Chooses the page: "yhq" with userid and yhid for coupon and first share, or "yhq2" with
     * didiid added for an order share. It wraps the page in a message with a mode-specific title,
     * a fixed description and a small icon thumbnail, and sends it to the given scene. The
     * activity finishes right after sendReq, whatever sendReq returns.
     */
    private void shareWebpage(Share share, int scene) {
        String url = null;

        if (fromCoupon) {
            url = "http://share.example/didijz/yhq?";
            url += "userid=" + encodedUserId;
            url += "&yhid=" + encodedUserId;
        } else {
            if (isFirstShare) {
                url = "http://share.example/didijz/yhq?";
                url += "userid=" + encodedUserId;
                url += "&yhid=" + encodedUserId;
            } else {
                url = "http://share.example/didijz/yhq2?";
                url += "didiid=" + encodedOrderId;
                url += "&userid=" + encodedUserId;
                url += "&yhid=" + encodedUserId;
            }
        }
        com.tencent.mm.sdk.openapi.WXWebpageObject webpage = new com.tencent.mm.sdk.openapi.WXWebpageObject();
        webpage.webpageUrl = url;
        com.tencent.mm.sdk.openapi.WXMediaMessage msg = new com.tencent.mm.sdk.openapi.WXMediaMessage(webpage);
        if (fromCoupon) {
            msg.title = "抢！滴滴家政优惠券啦！";
        } else {
            if (isFirstShare) {
                msg.title = "抢！滴滴家政好友优惠券啦！";
            } else {
                msg.title = "抢！滴滴家政优惠券啦！";
            }
        }
        msg.description = "李沧家庭服务业就业创业广场开业啦~~~\n滴滴一下，服务到家！";
        // If the thumbnail cannot be built the failure is only logged, and the message is sent
        // without thumbData.
        try {
            msg.thumbData = BitmapUtil.toThumbBytes(
                    BitmapFactory.decodeResource(getResources(), R.drawable.icon_app_small), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current millisecond count to "webpage" gives each request its own
        // transaction tag.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);

        finish();
    }

    /**
     * 检验微信
     */
    private static final int MIN_WECHAT_VERSION = 0x21020001;

    /**
     * Returns true when the reported API level is at or above the threshold. Otherwise it shows an
     * alert and returns false, and the click handlers then do nothing further.
     */
    final boolean checkWeChatInstalled() {
        if (wxApi.getWXAppSupportAPI() >= MIN_WECHAT_VERSION) {
            return true;
        }
        AlertHelper.showAlert(context, "未检测到您手机上的微信，或版本太低，请您下载最新版本的微信", AlertT.Show_info);
        return false;
    }

    /**
     * A null type yields just the timestamp, without a prefix.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Posts the login token to /appfuwu/addfxyhq with id "6" for a chat share or "10" for a
     * timeline share. Replies go to responseListener and failures to errorListener.
     */
    public void shareCoupon() {
        VWRequest vwRequest = new VWRequest();
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/addfxyhq");
        if (isFriendShare) {
            vwRequest.addParam("id", "6");
        } else {
            vwRequest.addParam("id", "10");
        }
        vwRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(responseListener);
        GsonRequest request = new GsonRequest(vwRequest, errorListener);
        requestQueue.send(request);
    }

    /**
     * Intent extra keys that callers use to pass the first-share flag, the share status and the
     * order id into onCreate.
     */
    public static final String KEY_IS_FIRST_SHARE = "IS_FIRST_SHARE";
    public static final String KEY_SHARE_STATUS = "SHARE_STATUS";
    public static final String KEY_ORDER_ID = "ORDERID";

    /**
     * Posts the current quanId and the login token to /appfuwu/jihuoyhq, using the same two
     * listeners as shareCoupon.
     */
    public void activateCoupon() {
        VWRequest vwRequest = new VWRequest();
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/jihuoyhq");
        vwRequest.addParam("youhuiquanid", quanId);
        vwRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(responseListener);
        GsonRequest request = new GsonRequest(vwRequest, errorListener);
        requestQueue.send(request);
    }

    /**
     * Only logs the error and restores the title; the user sees no message.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            Out.info("error:" + error);
            if (titleBar != null) {
                titleBar.setTitle("分享到微信");
            }

        }
    };

    Response.Listener<VWResponse> responseListener = new Response.Listener<VWResponse>() {

        @Override
        public void onResponse(VWResponse response) {
            Out.info(response + "");
            if (titleBar != null) {
                titleBar.setTitle("分享到微信");
            }
            if (response != null) {
                JSONObject body = JSON.parseObject(response.getJsonString());
                // A non-empty "msg" in the JSON body is treated as a server message. It is shown
                // in a dialog unless the activity is already finishing, which is likely here
                // because shareWebpage finishes right after the request is queued.
                if (!StringUtils.isEmpty(body.getString("msg"))) {
                    if (!SendToWXActivcity.this.isFinishing()) {
                        AlertHelper.showTipDialog(context, body.getString("msg"));
                    }
                    return;
                } else {
                    // The "Data" string is parsed as JSON a second time, and its "n_2" entry is
                    // mapped to a Share.
                    if (!fromCoupon && isFirstShare) {
                        //首次分享优惠券的处理
                        String jsonResult = body.getString("Data");
                        JSONObject obj = JSON.parseObject(jsonResult);
                        share = JSON.parseObject(obj.getString("n_2")).toJavaObject(Share.class);
                    }
                }
            }
        }
    };

}
