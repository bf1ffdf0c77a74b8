package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testsupport.Backend;

/** J42-J46: my orders by status, an order's live status, the compensation coupon, calling the worker, the voice note. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobsTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static OrderMessageActivity status(Intent intent) {
        OrderMessageActivity screen = Robolectric.buildActivity(OrderMessageActivity.class, intent).setup().get();
        Backend.idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_address).length() > 0, 10000);
        return screen;
    }

    static OrderMessageActivity status(Serpaidan order) {
        return status(new Intent().putExtra("ORDER", order));
    }

    static Serpaidan taken(Applogin login) throws Exception {
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        return ScreenSupport.order(login, order.getSerddpaidanid());
    }

    @Test
    public void myOrdersTabPagesByStatusAndOpensTheLiveStatus() throws Exception {
        Applogin login = ScreenSupport.signUp();
        for (int i = 0; i < 10; i++) ScreenSupport.submitOrder(login, "50");
        Backend.admin("order?id=" + taken(login).getSerddpaidanid() + "&to=3");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.fragment.OrderListFragment tab = (app.fragment.OrderListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        ListView list = home.findViewById(R.id.list_order);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 10000);

        tab.onFooterRefresh(null);
        Backend.idleUntil(() -> list.getAdapter().getCount() == 11, 10000);
        tab.onHeaderRefresh(null);
        Backend.idleUntil(() -> list.getAdapter().getCount() == 10, 10000);

        home.findViewById(R.id.rbt_order_allow).performClick();
        Backend.idleUntil(() -> list.getAdapter().getCount() == 1, 10000);
        assertEquals("3", ((Serpaidan) list.getAdapter().getItem(0)).getZhuangtai());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", ((Serpaidan) next.getSerializableExtra("ORDER")).getZhuangtai());

        MApplication.getInstance().nologin();
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_unlogin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_orderlist).getVisibility());
    }

    @Test
    public void orderTabOfTheBottomBarOpensOrdersAndClosesTheOtherTabs() throws Exception {
        ScreenSupport.signUp();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        QuanActivity coupons = Robolectric.buildActivity(QuanActivity.class).setup().get();
        coupons.findViewById(R.id.btn_order).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        assertTrue(orders.isFinishing());
        assertTrue(!coupons.isFinishing());
    }

    @Test
    public void liveStatusFollowsTheOrderOnEachPushAndShowsTheWorker() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        OrderMessageActivity screen = status(order);
        View root = screen.getWindow().getDecorView();
        assertEquals("您的订单已提交抢单中..", text(root, R.id.tv_title));
        assertEquals(View.GONE, root.findViewById(R.id.ll_fuwurenyuan).getVisibility());

        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        screen.sendBroadcast(new Intent("JPUSH_RELOAD"));
        Backend.idleUntil(() -> "王阿姨".equals(text(root, R.id.tv_name)), 10000);
        assertEquals("订单待服务", text(root, R.id.tv_title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_fuwurenyuan).getVisibility());

        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3");
        screen.sendBroadcast(new Intent("JPUSH_RELOAD"));
        Backend.idleUntil(() -> "订单服务中".equals(text(root, R.id.tv_title)), 10000);
        root.findViewById(R.id.iv_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.getSerddpaidanid(), ((Serpaidan) pay.getSerializableExtra("ORDER")).getSerddpaidanid());
    }

    @Test
    public void openedFromAPushTheOrderIsLoadedByItsId() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        MApplication.getInstance().setCompensation(true);
        OrderMessageActivity screen = status(new Intent().putExtra("type", "0").putExtra("serpaidanid", order.getSerddpaidanid()));
        View root = screen.getWindow().getDecorView();
        assertEquals("人民路1号", text(root, R.id.tv_address));
        root.findViewById(R.id.iv_tousu).performClick();
        assertEquals(order.getSerddpaidanid(), shadowOf(screen).getNextStartedActivity().getStringExtra("ORDER"));
    }

    @Test
    public void slowServiceCountdownEndsInTheCompensationCoupon() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        MApplication.getInstance().setCompensation(true);
        OrderMessageActivity screen = status(order);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_time_down).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已获得10元慢必赔补偿券", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Backend.idleUntil(() -> "补偿券已发放".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("1", ScreenSupport.order(login, order.getSerddpaidanid()).getIsbuchangyhq());
        boolean granted = false;
        for (JsonElement e : ScreenSupport.post("/appfuwu/getyouhuiquan", "type", "all", "useryhqid", "", "token",
                login.getToken()).getAsJsonArray("datas"))
            granted |= "10元补偿券".equals(e.getAsJsonObject().get("biaoti").getAsString());
        assertTrue(granted);
    }

    @Test
    public void phoneButtonCallsTheAssignedWorker() throws Exception {
        OrderMessageActivity screen = status(taken(ScreenSupport.signUp()));
        Backend.idleUntil(() -> screen.findViewById(R.id.ll_fuwurenyuan).getVisibility() == View.VISIBLE, 10000);
        screen.findViewById(R.id.iv_phone).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ScreenSupport.withText(dialog.getWindow().getDecorView(), "服务人员电话") != null);
        SignIn.click(dialog.getWindow().getDecorView(), "呼叫");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000501", call.getDataString());
    }

    @Test
    public void voiceNoteIsPlayedFromTheBackendHost() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        ScreenSupport.post("/appfuwu/updateorder", "token", login.getToken(), "paidanid", order.getSerddpaidanid(),
                "yinpin", java.util.Base64.getEncoder().encodeToString(new byte[] { 35, 33, 65, 77, 82, 10 }));
        String note = ScreenSupport.order(login, order.getSerddpaidanid()).getYinpinurl();
        List<DataSource> played = new ArrayList<DataSource>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        OrderMessageActivity screen = status(order);
        screen.findViewById(R.id.iv_yuyin).performClick();
        assertEquals(DataSource.toDataSource(Backend.url() + note), played.get(played.size() - 1));
        try (InputStream in = new URL(Backend.url() + note).openStream()) {
            assertEquals(6, in.readAllBytes().length);
        }
    }
}
