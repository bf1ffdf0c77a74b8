/*
 * Main screen with four bottom tabs: service info, provider list, coupons and order history.
 * onCreate builds the title bar, the image loader and the four fragments. On a user's first visit
 * of the day it can show a check-in dialog, then selects the first tab through the RadioGroup
 * listener. switchFragment swaps the visible fragment. highlightTab recolours the tab labels.
 * onKeyDown implements press-back-twice-to-exit. onResume forwards push-notification extras from
 * the launching intent to handlePushMessage.
 */
package com.talriza.didihousekeeping;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.AlertDialog2;
import app.dialog.QiandaoDialog;
import app.fragment.CouponFragment;
import app.fragment.HoseListFragment;
import app.fragment.OrderListFragment;
import app.fragment.ServiceInfoFragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.base.BaseFragment;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.didihousekeeping.login.CheckUserActivity;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

/**
 * 程序主界面，含四部分：服务详情，服务商家列表，优惠列表，历史订单
 */
public class HomeActivity extends RootActivity implements View.OnClickListener {
    ServiceInfoFragment serInfoFragment;
    /**
     * The field names do not match the types they hold: cashFragment holds the provider list,
     * orderFragment the coupons, and couponFragment the order list.
     */
    HoseListFragment cashFragment;
    CouponFragment orderFragment;
    OrderListFragment couponFragment;

    FrameLayout fragmentContainer;
    int currentTab;

    public FullTitleBar titleBar;
    RadioButton serInfoTab;
    RadioButton cashTab;
    RadioButton couponTab;
    RadioButton orderTab;
    RadioGroup tabGroup;
    Applogin loginInfo;
    Seryouhuiquan coupon;

    /**
     * Set in onCreate; checkLogin starts activities through it, and the check-in dialog is built
     * with it.
     */
    public static HomeActivity instance;


    /**
     * The ImageLoader reuses RequestHelper's shared queue and caches decoded bitmaps in this LRU
     * cache.
     */
    LruBitmapCache bitmapCache = null;
    RequestQueue requestQueue = null;
    ImageLoader imageLoader = null;

    /**
     * OVER 标志，值为 over 时表示整个流程结束
     */
    String overFlag = "";
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackTime = 0;

    /**
     * Copied from the login's getIsqiandao; "0" is the value that can trigger the check-in dialog.
     */
    String qiandaoFlag = null;

    String lastEventId = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Out.debug("HomeAct onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_newhome);
        // Captured once here; checkLogin reads this copy, so a login made later is not seen until
        // the activity is recreated.
        loginInfo = MApplication.getInstance().getApplogin();
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("");
        // "over" in this extra changes what the back key does in onKeyDown.
        overFlag = getIntent().getStringExtra("OVER");
        titleBar.setRightImageResource(R.drawable.icon_user);
        titleBar.setRightClickListener(new HomeUserClickListener(this));
        requestQueue = RequestHelper.requestQueue;
        bitmapCache = new LruBitmapCache();
        imageLoader = new ImageLoader(requestQueue, bitmapCache);

        serInfoTab = (RadioButton) findViewById(R.id.btn_serinfo);
        cashTab = (RadioButton) findViewById(R.id.btn_cash);
        couponTab = (RadioButton) findViewById(R.id.btn_coupon);
        orderTab = (RadioButton) findViewById(R.id.btn_order);
        tabGroup = (RadioGroup) findViewById(R.id.ll_bottom);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_fragment);

        serInfoFragment = new ServiceInfoFragment();
        cashFragment = new HoseListFragment();
        orderFragment = new CouponFragment();
        couponFragment = new OrderListFragment();

        UserManager.isCheckedInToday();
        // 签到弹框
        if (loginInfo != null) {
            qiandaoFlag = loginInfo.getIsqiandao();
            Out.debug("" + qiandaoFlag + "," + loginInfo);
            // The dialog needs all three conditions: the flag is "0" and no check-in is recorded
            // for today. setCheckedInToday(true) then records one, so a second onCreate the same
            // day skips it.
            if (qiandaoFlag != null && "0".equals(qiandaoFlag) && !UserManager.isCheckedInToday()) {
                QiandaoDialog qiandaoDialog = new QiandaoDialog(instance);
                qiandaoDialog.setFlag(qiandaoFlag);
                // Streak values are read again from MApplication's login rather than from
                // loginInfo.
                qiandaoDialog.setDays(MApplication.getInstance().getApplogin().getQiandao().getTianshu(), MApplication.getInstance().getApplogin().getQiandao().getCishu());
                qiandaoDialog.show();
                UserManager.setCheckedInToday(true);
            }
        }
        // The listener is attached before check() so that it also receives the initial selection
        // of the first tab.
        tabGroup.setOnCheckedChangeListener(new HomeCheckedChangeListener(this));
        tabGroup.check(R.id.btn_serinfo);

        titleBar.leftButton.setVisibility(View.VISIBLE);
        titleBar.leftText.setVisibility(View.GONE);
        titleBar.setLeftImageResource(R.drawable.xbtn_call_selector);
        titleBar.setLeftClickListener(new HomeShareClickListener(this));
    }


    /**
     * 高亮显示底部tab
     */
    public void highlightTab(int currentId) {
        int selectedTabColor = getResources().getColor(R.color.red);
        int unselectedTabColor = getResources().getColor(R.color.TextColorGray);
        serInfoTab.setTextColor(unselectedTabColor);
        serInfoTab.setTextColor(unselectedTabColor);
        cashTab.setTextColor(unselectedTabColor);
        couponTab.setTextColor(unselectedTabColor);
        orderTab.setTextColor(unselectedTabColor);
        if (currentId == serInfoTab.getId()) {
            serInfoTab.setTextColor(selectedTabColor);
        } else if (currentId == cashTab.getId()) {
            cashTab.setTextColor(selectedTabColor);
        } else if (currentId == couponTab.getId()) {
            couponTab.setTextColor(selectedTabColor);
        } else if (currentId == orderTab.getId()) {
            orderTab.setTextColor(selectedTabColor);
        }

    }

    /**
     * Returns true when a login was present at onCreate. Otherwise it opens CheckUserActivity
     * through the static instance and returns false, so callers should stop on false.
     */
    public boolean checkLogin() {
        boolean flag = false;
        if (loginInfo == null) {
            Intent intent = new Intent(context, CheckUserActivity.class);
            HomeActivity.instance.startActivity(intent);
        } else {
            flag = true;

        }
        return flag;
    }

    // call
    public static void showAlert(Context context, String phone) {
        AlertDialog2 dialog = new AlertDialog2(context);
        dialog.setTitle("");
        dialog.setMessage(phone);
        dialog.setSureButtonText("呼叫");
        dialog.setSureListener(new DialClickListener(context, phone, dialog));
        dialog.setCancelButtonText("取消");
        dialog.show();
    }

    public static HomeActivity getInstance() {
        if (instance == null) {
            instance = new HomeActivity();
        }
        return instance;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ("over".equals(overFlag) && getClass() != HomeActivity.class) {
                    broadcastAction(context, "GOHOME");
                } else {
                    if (System.currentTimeMillis() - lastBackTime > 2000) {
                        MToast.showToast(context, "再按一次退出程序");
                        lastBackTime = System.currentTimeMillis();
                    } else {
                        Intent i = new Intent();
                        i.setClass(this, ExitActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the push message body and alert title that the launching intent may carry.
        String msg = getIntent().getStringExtra(EXTRA_KEY);
        String title = getIntent().getStringExtra(ALERT_KEY);
        handlePushMessage(title, msg);
        // Overwrites both extras after handling, so later resumes of the same intent do not see
        // the original text again.
        getIntent().putExtra(ALERT_KEY, "");
        getIntent().putExtra(EXTRA_KEY, "");
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new HomeMessageHandler(this);

    /**
     * Intent extra keys for the message body and alert title of a JPush notification.
     */
    public static final String EXTRA_KEY = "cn.jpush.android.EXTRA";
    public static final String ALERT_KEY = "cn.jpush.android.ALERT";


    /**
     * Replaces whatever is in fl_fragment with target. commit() runs the transaction
     * asynchronously and throws if called after the activity has saved its state.
     */
    public void switchFragment(BaseFragment target) {

            /**
             * 通过 fragment管理器 启动一个fragment 事物
             */
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            /**
             * 第一个参数 ：布局中id 用于显示Fragment对象
             *  第二个参数：加入到管理器中的Fragment对象
             */
        ft.replace(R.id.fl_fragment, target);
            /**
             * 提交 fragment事物
             */
        ft.commit();
    }


}
