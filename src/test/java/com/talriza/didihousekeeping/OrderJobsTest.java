/*
 * Tests the live order screen and the screens it leads to, for the demo user. It checks the
 * signed-out prompt on the orders tab, the title and worker following state changes, the
 * slow-service coupon after a countdown, and calling the worker. It also covers the voice note,
 * cancelling with a typed reason, and complaining about an order in service. live opens the screen
 * for an order and waits until its private orderJson field is set, which the tests take as the
 * order having loaded; title reads the screen's heading.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.fragment.OrderListFragment;
import app.shared.ServerApi;
import app.shared.VoicePlayer;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Before
    public void signIn() {
        SignIn.demoUser();
    }

    static OrderMessageActivity live(Serpaidan order) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class).putExtra("ORDER", order);
        OrderMessageActivity live = Robolectric.buildActivity(OrderMessageActivity.class, open).setup().get();
        Backend.idleUntil(() -> ReflectionHelpers.getField(live, "orderJson") != null, 20000);
        return live;
    }

    static String title(OrderMessageActivity live) {
        return ((TextView) live.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void j42SigningOutOnTheOrderTabShowsTheSignInPrompt() {
        // The controller is kept so that the home screen can be paused and resumed after signing
        // out.
        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        home.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The orders tab's fragment sits in the home field named couponFragment, read here by
        // reflection.
        OrderListFragment orders = ReflectionHelpers.getField(home, "couponFragment");
        MApplication.getInstance().nologin();
        // Signing out and then cycling pause and resume must show the fragment's signed-out
        // layout.
        screen.pause().resume();
        assertEquals(View.VISIBLE, orders.getView().findViewById(R.id.ll_unlogin).getVisibility());
    }

    @Test
    public void j43LiveStatusFollowsTheWorkerTakingTheOrder() {
        Serpaidan order = SignIn.order("103", "CBLI");
        OrderMessageActivity live = live(order);
        // A new order that no worker has taken yet shows the grabbing title.
        assertEquals("您的订单已提交抢单中..", title(live));
        // Moving the order to state 1 on the backend changes nothing on screen by itself. The
        // JPUSH_RELOAD broadcast makes the screen reload, and then the title reads pending service
        // and the worker's name appears.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        live.sendBroadcast(new Intent("JPUSH_RELOAD"));
        Backend.idleUntil(() -> "订单待服务".equals(title(live)) && "王阿姨".equals(((TextView) live.findViewById(R.id.tv_name)).getText().toString()), 20000);
    }

    @Test
    public void j44SlowServiceCouponAfterTheCountdown() {
        SignIn.homeData();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class).putExtra("ORDER", SignIn.order("103", "CBLI"));
        org.robolectric.android.controller.ActivityController<OrderMessageActivity> live = Robolectric.buildActivity(OrderMessageActivity.class, open).setup();
        // 120 seconds pass, the screen is paused and resumed, and then 80 more pass. After these
        // 200 seconds the coupon offer must be the latest alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        live.pause().resume(); // the countdown goes on while the user is away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您已获得10元慢必赔补偿券", shadowOf(offer).getMessage().toString());
        // The neutral button claims the coupon, which the backend must confirm with a toast.
        offer.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Backend.idleUntil(() -> "补偿券已发放".equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    @Test
    public void j45CallTheWorker() {
        Serpaidan order = SignIn.order("103", "CBLI");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        OrderMessageActivity live = live(order);
        // The worker loads by a later request; the phone icon is used only after it is set.
        Backend.idleUntil(() -> ReflectionHelpers.getField(live, "worker") != null, 20000);
        live.findViewById(R.id.iv_phone).performClick();
        // The dialog's call button is found by its label, and clicking it must start ACTION_CALL
        // with the worker's tel: URI.
        assertTrue(SignIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫"));
        Intent call = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000501", call.getDataString());
    }

    @Test
    public void j46PlayTheOrdersVoiceNoteFromTheBackend() {
        // The order is booked with a short encoded audio value. Every media source is given a 1000
        // ms duration and no preparation delay, so the shadow player can prepare it.
        Serpaidan order = SignIn.order("103", "CBLI", "yinpin", "IyFBTVIK");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        OrderMessageActivity live = live(order);
        live.findViewById(R.id.iv_yuyin).performClick();
        // VoicePlayer's private player must be pointed at the server URL joined with the order's
        // audio path.
        MediaPlayer player = ReflectionHelpers.getField(VoicePlayer.getInstance(), "player");
        assertEquals(Uri.parse(ServerApi.serverUrl + order.getYinpinurl()), shadowOf(player).getSourceUri());
    }

    @Test
    public void j46OrderWithoutVoiceSaysSo() {
        OrderMessageActivity live = live(SignIn.order("103", "CBLI"));
        // An order booked without audio answers the voice button with a toast instead of playing.
        live.findViewById(R.id.iv_yuyin).performClick();
        assertEquals("无音频文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j47CancelWithTheOtherReasonSendsTheTypedText() {
        Serpaidan order = SignIn.order("103", "CBLI");
        OrderMessageActivity live = live(order);
        live.findViewById(R.id.iv_tousu).performClick();
        // The complaint icon on a new order opens the cancel screen, built here from the popped
        // intent.
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        ListView list = cancel.reasonList;
        Backend.idleUntil(() -> list.getAdapter() != null, 20000);
        // The list is measured and laid out by hand so that its rows exist as children. Clicking
        // the row at index 3 must reveal its text box.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(3).findViewById(R.id.rl_items).performClick();
        EditText other = list.getChildAt(3).findViewById(R.id.ed_qita);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("改天再约");
        cancel.submitButton.performClick();
        // The stored remark must be the reason's label, a space, then the typed text.
        Backend.idleUntil(() -> SignIn.post("/appfuwu/getpaidan", "token", MApplication.getInstance().getToken(),
                "paidanid", order.getSerddpaidanid()).contains("\"beizhu\":\"其它 改天再约\""), 20000);
    }

    @Test
    public void j48ComplainAboutAStartedOrder() {
        Serpaidan order = SignIn.order("103", "CBLI");
        // States 1 and then 3, the latter with hoursAgo=1, bring the order to the in-service
        // title.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3&hoursAgo=1");
        OrderMessageActivity live = live(order);
        Backend.idleUntil(() -> "订单服务中".equals(title(live)), 20000);
        // In service, the complaint icon opens the report screen. Submitting must finish that
        // screen and add feedback holding both the typed text and the order id.
        live.findViewById(R.id.iv_tousu).performClick();
        Intent asked = shadowOf(live).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, asked).setup().get();
        report.contentEdit.setText("迟到了半小时");
        report.submitButton.performClick();
        Backend.idleUntil(report::isFinishing, 20000);
        String feedback = Backend.admin("feedback").toString();
        assertTrue(feedback.contains("迟到了半小时") && feedback.contains(order.getSerddpaidanid()));
    }
}
