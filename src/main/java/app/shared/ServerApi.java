/*
 * Holds the backend endpoint URLs and the form field names each endpoint expects, grouped by area
 * in nested classes, plus small parsing helpers and one POST helper. Every URL joins serverUrl, or
 * a base built from it, with a path. serverUrl is read from the backend.url system property once,
 * when ServerApi initializes, so setting the property later changes nothing. postRequest ties the
 * pieces together: callers pass one of these URLs and a map keyed by these field names, and the
 * helper adds the login token and queues the request.
 */
package app.shared;

import android.content.Context;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.kit.utils.http.WebRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器接口路径
 */
public class ServerApi {
    /** 后台地址，可由系统属性 backend.url 指定 */
    public static final String serverUrl = System.getProperty("backend.url", "http://203.0.113.10:8084");
    public static final String baseUrl = serverUrl.substring(0, serverUrl.lastIndexOf(':'));

    public static final int apiVersion = 2;
    /**
     * Unlike the other URLs this is not final, so it can be reassigned at runtime; it starts equal
     * to ServiceApi.serviceListUrl.
     */
    public static String serviceListUrl = serverUrl + "/appfuwu/getfuwulist";

    /**
     * Ends with an open query parameter, so callers append its value directly.
     */
    public static final String lotteryUrl = "http://lottery.example/didijz/choujiang?userhuiyuan=";


    /**
     * 参数解析为float，非法格式则返回0.0f
     *
     * @param numText
     */
    public float parseFloat(String numText) {
        // Any exception, from malformed or null text alike, is printed and 0.0f is returned, so
        // "abc" and "0" look the same to the caller. Float.parseFloat trims surrounding
        // whitespace, so " 2.5 " gives 2.5f.
        float f = 0.0f;
        try {
            f = Float.parseFloat(numText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 参数解析为int，非法格式则返回0
     *
     * @param text
     * @return
     */
    public static int parseInt(String text) {
        // Unlike Float.parseFloat, Integer.parseInt does not trim, so " 7" gives 0 here.
        // Overflowing text such as "3000000000" also gives 0.
        int i = 0;
        try {
            i = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * post请求，参数中会加入当前登录的token
     *
     * @param context  上下文
     * @param url      请求地址
     * @param params   请求参数
     * @param listener 响应事件
     * @param error    错误事件
     */
    public static void postRequest(Context context, String url, Map<String, String> params, Listener<VWResponse> listener, ErrorListener error) {
        // Builds a form POST tagged with the R.id.flag_logining flag; the success listener travels
        // inside this VWRequest.
        VWRequest myRequest = new VWRequest();
        myRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        myRequest.setFlag(R.id.flag_logining);
        myRequest.setUrl(url);
        // Writes into the caller's map, so the map must be mutable (an unmodifiable one throws
        // UnsupportedOperationException). Any "token" entry the caller set is replaced by the
        // current login token.
        params.put(UserApi.tokenKey, MApplication.getInstance().getApplogin().getToken());
        myRequest.setParam(params);
        myRequest.setVListener(listener);
        // The GsonRequest pairs the VWRequest with the error listener before NetworkManager takes
        // it.
        GsonRequest myGsonRequest = new GsonRequest(myRequest, error);
        NetworkManager.getInstance(context).addParams(myGsonRequest);
    }

    /**
     * User account endpoints under /appuser, with the field names their forms use; tokenKey is the
     * field that postRequest fills.
     */
    public static class UserApi {
        /**
         * Reading serverUrl forces ServerApi to initialize first, so the property has been read by
         * the time this is built.
         */
        public static final String userBaseUrl = serverUrl + "/appuser";

        // 用户登录
        public static final String loginUrl = userBaseUrl + "/login";

        // 检查手机号
        public static final String checkPhoneUrl = userBaseUrl + "/checkphone";

        // 短信验证码
        public static final String smsCodeUrl = userBaseUrl + "/smscode";

        // 用户注册
        public static final String registerUrl = userBaseUrl + "/reg";

        // 忘记密码
        public static final String forgotPasswordUrl = userBaseUrl + "/forgotpwd";

        // 更换头像
        public static final String avatarUrl = userBaseUrl + "/touxiang";

        // 修改密码
        public static final String updatePasswordUrl = userBaseUrl + "/updatepwd";

        // 修改用户信息
        public static final String updateUserInfoUrl = userBaseUrl + "/updateuserinfo";

        // 获取用户余额
        public static final String balanceUrl = userBaseUrl + "/getyue";

        /**
         * Each string is the parameter name sent in the request. Renaming a constant changes
         * nothing on the wire; changing its string changes the request.
         */
        public static final String tokenKey = "token";
        public static final String mobileKey = "shouji";
        public static final String passwordKey = "mima";
        public static final String appNumKey = "appnum";
        public static final String mobileInfoKey = "mobinfo";
        public static final String interfaceNumKey = "jiekounum";
        public static final String md5Key = "md5";
        public static final String typeKey = "type";
        public static final String verifyCodeKey = "yanzhengma";
        public static final String newPasswordKey = "newmima";
        public static final String confirmPasswordKey = "xinmima";
        public static final String suffixKey = "suffix";
        public static final String nicknameKey = "nicheng";
        public static final String emailKey = "youxiang";
        public static final String sexKey = "sex";
        public static final String ageKey = "age";
        public static final String addressKey = "address";
    }

    /**
     * Order endpoints: defrayUrl extends ordersUrl, while updateOrderUrl sits under /appfuwu
     * instead.
     */
    public static class OrderApi {

        public static final String ordersUrl = serverUrl + "/orders";

        /**
         * Static fields initialize in declaration order, and ordersUrl is not a compile-time
         * constant. Moving this line above ordersUrl would read null and yield "null/defray".
         */
        public static final String defrayUrl = OrderApi.ordersUrl + "/defray";

        public static final String updateOrderUrl = serverUrl + "/appfuwu/updateorder";

    }

    /**
     * General endpoints under /appgener with their field names. Some constant names repeat those
     * in UserApi or ServiceApi with different strings, e.g. addressKey is "dizhi" here but
     * "address" in UserApi, so use the class that matches the endpoint.
     */
    public static class GeneralApi {
        public static final String generalBaseUrl = serverUrl + "/appgener";

        // 城市列表
        public static final String cityListUrl = generalBaseUrl + "/getchengshi";
        public static final String regionIdKey = "diquid";

        // 切换城市
        public static final String switchCityUrl = generalBaseUrl + "/qiehuanchengshi";

        // 加盟
        public static final String joinUrl = generalBaseUrl + "/jiaru";

        // 版本管理
        public static final String mobileVersionUrl = generalBaseUrl + "/mobbanben";

        // 关于
        public static final String aboutUrl = generalBaseUrl + "/mobguanyu";

        // 投诉
        public static final String complaintUrl = generalBaseUrl + "/tousu";

        // 意见反馈
        public static final String feedbackUrl = generalBaseUrl + "/mobjianyi";

        public static final String typeKey = "type";
        public static final String nameKey = "name";
        public static final String mobileKey = "shouji";
        public static final String addressKey = "dizhi";
        public static final String ageKey = "age";
        public static final String sexKey = "sex";
        public static final String introKey = "jieshao";
        public static final String versionNumKey = "versionnum";
        public static final String mobileTypeKey = "mobtype";

        public static final String userIdKey = "yonghuid";
        public static final String phoneTypeKey = "phonetype";
        public static final String contentKey = "neirong";
        public static final String phoneKey = "phone";

        public static final String orderIdKey = "orderid";
        public static final String remarkKey = "beizhu";
        public static final String reasonIdKey = "yuanyinid";

        // 查询当前在线人数
        public static final String onlineCountUrl = generalBaseUrl + "/zaixianrenshu";
    }

    /**
     * Service, order, payment and coupon endpoints under /appfuwu, each declared alongside the
     * field names grouped with it.
     */
    public static class ServiceApi {
        public static final String serviceBaseUrl = serverUrl + "/appfuwu";

        // 服务列表
        public static final String serviceListUrl = serviceBaseUrl + "/getfuwulist";
        public static final String categoryKey = "leibie";

        // 服务介绍
        public static final String serviceIntroUrl = serviceBaseUrl + "/getfuwujieshao";

        // 生成订单
        public static final String submitOrderUrl = serviceBaseUrl + "/submitorder";
        public static final String userIdKey = "useryonghuid";
        public static final String contactKey = "lianxiren";
        public static final String phoneKey = "dianhua";
        public static final String addressKey = "dizhi";
        public static final String regionKey = "diqu";
        public static final String appointmentTimeKey = "yuyueshijian";
        public static final String staffIdKey = "fuwurenyuanid";
        public static final String staffNameKey = "fuwurenyuanmc";
        public static final String serviceCategoryKey = "fuwuleibie";
        public static final String requirementKey = "yaoqiu";
        public static final String foodKey = "yinpin";
        public static final String serviceItemIdKey = "fuwuxiangmuid";
        public static final String contentKey = "neirong";
        public static final String areaKey = "mianji";
        public static final String countKey = "geshu";
        public static final String discountAmountKey = "youhuijine";
        public static final String priceKey = "jiage";

        // 重新提交订单
        public static final String resubmitOrderUrl = serviceBaseUrl + "/againsubmitorder";

        // 取消订单
        public static final String cancelOrderUrl = serviceBaseUrl + "/quxiaoorder";
        /**
         * These three strings match GeneralApi's orderIdKey, reasonIdKey and remarkKey exactly, so
         * either class's constants produce the same parameter.
         */
        public static final String orderIdKey = "orderid";
        public static final String reasonIdKey = "yuanyinid";
        public static final String remarkKey = "beizhu";

        // 删除订单
        public static final String deleteOrderUrl = serviceBaseUrl + "/delorder";

        // 订单详情
        public static final String getOrderUrl = serviceBaseUrl + "/getorder";

        // 服务人员信息
        public static final String staffInfoUrl = serviceBaseUrl + "/getfuwurenyuaninfo";

        // 活动
        public static final String activityUrl = serviceBaseUrl + "/gethuodong";
        public static final String lastEventIdKey = "lasteventid";

        // 签到
        public static final String signInUrl = serviceBaseUrl + "/qiandao";

        // 获取签到信息
        public static final String signInListUrl = serviceBaseUrl + "/getqiandao";

        // 获取房屋列表
        public static final String houseUrl = serviceBaseUrl + "/gethose";
        public static final String sizeKey = "size";

        // 首页数据
        public static final String homeDataUrl = serviceBaseUrl + "/shouyedata";

        public static final String signRecordUrl = serviceBaseUrl + "/getqdjilu";
        public static final String customerRecordIdKey = "khzhjjiluid";

        // 付款单
        public static final String paymentOrderIdKey = "paidanid";
        public static final String paymentOrderUrl = serviceBaseUrl + "/getpaidan";
        /**
         * Holds the same path as paymentOrderUrl, so both reach one endpoint.
         */
        public static final String paymentOrderAltUrl = serviceBaseUrl + "/getpaidan";

        // 购买会员卡
        public static final String memberTypeListUrl = serviceBaseUrl + "/gethuiquanleibielist";
        public static final String buyMemberCardUrl = serviceBaseUrl + "/goumaihuiyuanka";
        public static final String memberTypeIdKey = "huiyuanleibieid";

        public static final String reasonListUrl = serviceBaseUrl + "/getwhy";

        public static final String paymentHistoryUrl = serviceBaseUrl + "/getpaidanls";

        // 充值
        public static final String rechargeUrl = serviceBaseUrl + "/chongzhi";
        public static final String amountKey = "qianshu";

        // 支付方式
        public static final String payableKey = "yingfukuan";
        public static final String balancePayKey = "yuefukuan";
        public static final String paidAmountKey = "shifujine";
        public static final String payMethodKey = "zhifufangshi";
        public static final String couponIdKey = "youhuiquanid";

        public static final String typeKey = "type";

        // 订单列表
        public static final String operateTimeKey = "caozuoshijian";
        public static final String orderListUrl = serviceBaseUrl + "/getorders";

        // 结束服务
        public static final String dingdanIdKey = "dingdanid";
        public static final String finishServiceUrl = serviceBaseUrl + "/jieshufuwu";

        // 点评
        public static final String commentUrl = serviceBaseUrl + "/dianping";
        public static final String ratingKey = "pingjia";
        public static final String commentTextKey = "pingyu";

        // 优惠券
        public static final String activateCouponUrl = serviceBaseUrl + "/jihuoyhq";
        /**
         * Same path as activateCouponUrl; the V2 in the name does not change the request URL.
         */
        public static final String activateCouponV2Url = serviceBaseUrl + "/jihuoyhq";

        public static final String addCouponUrl = serviceBaseUrl + "/addbcyhq";

        public static final String checkDistCouponUrl = serviceBaseUrl + "/checkfxyhq";
        public static final String addDistCouponUrl = serviceBaseUrl + "/addfxyhq";

        public static final String tshCouponListUrl = serviceBaseUrl + "/gettshyouhuiquan";
        public static final String zyCouponListUrl = serviceBaseUrl + "/getzyyouhuiquan";

        public static final String submitActivityUrl = serviceBaseUrl + "/submithuodong";

        public static final String bindCouponUrl = serviceBaseUrl + "/bdyouhuiquan";

        public static final String couponListUrl = serviceBaseUrl + "/getyouhuiquan";

        public static final String userCouponIdKey = "useryhqid";

        // 常用地址
        public static final String addressUrl = serviceBaseUrl + "/getchydizhi";
    }

}
