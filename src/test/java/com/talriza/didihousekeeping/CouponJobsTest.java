/*
 * Robolectric tests of the coupon screens, each driving the app against a live test backend as a
 * freshly signed-up user. Tests seed coupons or share records with direct backend posts, open
 * screens, click views, and wait with Backend.idleUntil. They then check list counts, toasts,
 * started intents, the WeChat requests recorded by WXAPIFactory, and server state read back
 * through the same endpoints. State shared across a test is the login, the home activity that
 * couponTab stores, and the static WXAPIFactory fields, which setUp and tearDown reset so one
 * test's requests and settings do not reach the next.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.talriza.VWResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.fragment.CouponFragment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/** J61-J68: my coupons, activating and earning them by sharing, codes, lottery, promotions, prizes. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    Applogin login;

    @Before
    public void setUp() throws Exception {
        login = ScreenSupport.signUp();
        // sentRequests is static, so clearing it makes index 0 the first request of this test.
        WXAPIFactory.sentRequests.clear();
    }

    @After
    public void tearDown() {
        // supportedApi is a static field that one test raises, so it is reset here after every
        // test.
        WXAPIFactory.supportedApi = 0;
    }

    Intent nextStarted() {
        // Reads the application's queue of started intents, so starts made from fragments, dialogs
        // or list listeners are caught along with those from the activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    HomeActivity home;

    /** Home's coupon tab once its first page and share status have arrived. */
    ListView couponTab() {
        // Stored in a field so tests can later reach the coupon fragment through home's fragment
        // manager.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_coupon).performClick();
        // Runs the main looper so the fragment switch posted by the click takes effect before the
        // list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.list_coupons);
        // The footer takes the last adapter position, so a count above 1 means at least one coupon
        // row has loaded.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 10000);
        long asked = System.currentTimeMillis();
        // Keeps idling one more second, capped at 5000 ms, so the share-status reply that follows
        // the coupon page can arrive too.
        Backend.idleUntil(() -> System.currentTimeMillis() - asked > 1000, 5000);
        return list;
    }

    static View footer(ListView list) {
        // Renders the last adapter position, which holds the footer with the share controls.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    JsonObject coupons(String type) throws Exception {
        // Asks the server directly for this user's coupons of the given type, with no single
        // coupon id, as JSON.
        return ScreenSupport.post("/appfuwu/getyouhuiquan", "type", type, "useryhqid", "", "token", login.getToken());
    }

    @Test
    public void couponTabListsMyCouponsByStatusAndPages() throws Exception {
        // Each of 10 loops submits an order of 50 and posts its order id to addbcyhq, which seeds
        // 10 coupons for the user.
        for (int i = 0; i < 10; i++) ScreenSupport.post("/appfuwu/addbcyhq", "id",
                ScreenSupport.submitOrder(login, "50").getSerddpaidanid(), "token", login.getToken());
        ListView list = couponTab();
        // 10 coupon rows plus the footer make 11, so the first page holds 10 coupons.
        assertEquals(11, list.getAdapter().getCount());
        CouponFragment tab = (CouponFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        tab.onFooterRefresh(null);
        // The second page adds one row, 11 to 12, and the new coupon lands at position 10 ahead of
        // the footer.
        Backend.idleUntil(() -> list.getAdapter().getCount() == 12, 10000);
        assertEquals("20元优惠券", ((Useyhq) list.getAdapter().getItem(10)).getBiaoti());
        tab.onFooterRefresh(null);
        // A third page request finds nothing, so the screen shows the no-more toast and the count
        // stays at 12.
        Backend.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(12, list.getAdapter().getCount());
        View root = list.getRootView();
        root.findViewById(R.id.rbt_used).performClick();
        // The used-coupons tab hides the pull-to-refresh view when it has no coupons, and then
        // shows the empty toast.
        Backend.idleUntil(() -> root.findViewById(R.id.pullToRefreshView).getVisibility() == View.GONE, 10000);
        assertEquals("您还没有优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingACouponToWeChatActivatesIt() throws Exception {
        // Seeds one share coupon, which starts out not yet activated.
        ScreenSupport.post("/appfuwu/addfxyhq", "id", "10", "token", login.getToken());
        ListView list = couponTab();
        Useyhq shared = (Useyhq) list.getAdapter().getItem(0);
        assertEquals("0", shared.getIsuse());
        list.performItemClick(null, 0, 0);
        Intent share = nextStarted();
        assertEquals(SendToWXActivcity.class.getName(), share.getComponent().getClassName());
        assertEquals(shared.getUseryhqid() + "", MApplication.getCurrentCityName());
        SendToWXActivcity screen = open(SendToWXActivcity.class, share);
        screen.findViewById(R.id.btn_share_quan).performClick();
        // The coupon-share button sends its request to the WeChat timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.sentRequests.get(0)).scene);

        BaseResp answer = new BaseResp();
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // Packs a default BaseResp into extras and opens WXEntryActivity with them, which stands
        // in for WeChat calling the app back after the share.
        open(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras));
        Backend.idleUntil(() -> {
            // Polls the server until the first coupon reads as activated; any request or parsing
            // error counts as not yet.
            try {
                return "1".equals(coupons("all").getAsJsonArray("datas").get(0).getAsJsonObject().get("isuse").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void firstSharesEarnTheCouponsTheButtonsPromise() throws Exception {
        // Sets the API level that the WeChat double reports for this test; tearDown sets it back
        // to 0.
        WXAPIFactory.supportedApi = 0x21020001;
        ListView list = couponTab();
        assertEquals(View.VISIBLE, footer(list).findViewById(R.id.rl_fenxiang).getVisibility());
        AtomicReference<Intent> share = new AtomicReference<Intent>();
        Backend.idleUntil(() -> {// the share status arrives after the coupon page
            // Clicks again on every poll because the first clicks may start the share screen
            // before the share status has arrived.
            footer(list).findViewById(R.id.shareTextViewBottomLine).performClick();
            share.set(nextStarted());
            return "0".equals(share.get().getStringExtra("SHARE_STATUS"));
        }, 10000);
        // Status "0" goes with the first-share flag, and the share screen shows the reward text on
        // the friend button.
        assertTrue(share.get().getBooleanExtra("IS_FIRST_SHARE", false));
        SendToWXActivcity screen = open(SendToWXActivcity.class, share.get());
        assertEquals("微信好友(分享获得5元优惠券)", ((TextView) screen.findViewById(R.id.btn_share_msg)).getText().toString());
        screen.findViewById(R.id.btn_share_msg).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) WXAPIFactory.sentRequests.get(0)).scene);
        // After a friend share the server moves the status to "2" and adds the friend-share coupon
        // checked next.
        shareStatusBecomes("2");
        assertEquals("5元好友分享券", coupons("all").getAsJsonArray("datas").get(0).getAsJsonObject().get("biaoti").getAsString());
        // Copies the first share intent and changes only the status to "2", so the timeline button
        // now offers its reward.
        SendToWXActivcity again = open(SendToWXActivcity.class, new Intent(share.get()).putExtra("SHARE_STATUS", "2"));
        assertEquals("微信朋友圈(分享获得20元优惠券)", ((TextView) again.findViewById(R.id.btn_share_quan)).getText().toString());
        again.findViewById(R.id.btn_share_quan).performClick();
        // After the timeline share the status becomes "1" and the timeline coupon is added.
        shareStatusBecomes("1");
        assertEquals("20元朋友圈分享券", coupons("all").getAsJsonArray("datas").get(0).getAsJsonObject().get("biaoti").getAsString());
    }

    /**
     * Polls checkfxyhq until its info field equals status, for up to 10000 ms; a failing request
     * counts as not yet.
     */
    void shareStatusBecomes(String status) {
        Backend.idleUntil(() -> {
            try {
                return status.equals(ScreenSupport.post("/appfuwu/checkfxyhq", "token", login.getToken()).get("info").getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void olderCouponTabsListPageAndShare() throws Exception {
        ScreenSupport.post("/appfuwu/addfxyhq", "id", "10", "token", login.getToken());
        QuanActivity quan = open(QuanActivity.class, null);
        ListView list = quan.findViewById(R.id.list_coupons);
        // The single seeded share coupon yields two adapter rows on this older screen.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000);
        quan.onFooterRefresh(null);
        Backend.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // Tapping a row starts a screen that carries the tapped coupon as the QUAN extra.
        assertEquals("20元朋友圈分享券", ((Useyhq) nextStarted().getSerializableExtra("QUAN")).getBiaoti());
        VWResponse noneOnTab = new VWResponse();
        noneOnTab.setJsonString("{\"isOk\":true,\"info\":\"获取成功\",\"datas\":[]}");
        // With isLoadNext false, the canned reply is handled as a fresh first page, not appended
        // to the one already shown.
        quan.isLoadNext = false;
        quan.responseListener.onResponse(noneOnTab);// a tab whose list is empty shows none of the last tab's coupons
        assertEquals(null, list.getAdapter());

        CouponsActivity coupons = open(CouponsActivity.class, null);
        ListView usable = coupons.findViewById(R.id.list_coupons);
        Backend.idleUntil(() -> usable.getAdapter() != null && usable.getAdapter().getCount() == 2, 10000);
        coupons.findViewById(R.id.rbt_used).performClick();
        // Switching to the used tab leaves the list with no adapter, since this user has no used
        // coupons.
        Backend.idleUntil(() -> usable.getAdapter() == null, 10000);
        assertEquals("您还没有优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemingACodeAddsTheCoupon() throws Exception {
        GetQuanActivity screen = open(GetQuanActivity.class, null);
        ((EditText) screen.findViewById(R.id.etCode)).setText("ZHUJIE15");
        screen.findViewById(R.id.btnCode).performClick();
        // The backend turns the code into a coupon and the screen reports success in a toast.
        Backend.idleUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("15元助洁券", coupons("all").getAsJsonArray("datas").get(0).getAsJsonObject().get("biaoti").getAsString());
    }

    @Test
    public void lotteryPageOffersToShareAWonCoupon() {
        ChouJiangActivity screen = open(ChouJiangActivity.class, null);
        WebView web = screen.findViewById(R.id.web_info);
        // The lottery page URL carries the signed-in user's id.
        assertEquals("http://lottery.example/didijz/choujiang?userhuiyuan=" + login.getYonghu().getUseryonghuid(),
                shadowOf(web).getLastLoadedUrl());
        // The chrome client reads a console message shaped like an msjsinterface URL, decodes its
        // msg parameter into the dialog text and keeps its id.
        shadowOf(web).getWebChromeClient().onConsoleMessage(new ConsoleMessage(
                "msjsinterface://luck/msg=%E4%B8%AD%E5%A5%96&id=77", "", 0, ConsoleMessage.MessageLevel.LOG));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("中奖", ((TextView) dialog.findViewById(R.id.tv_neirong)).getText().toString());
        // The dialog's right button starts the WeChat share screen with the id from the message,
        // 77, as quanid.
        dialog.findViewById(R.id.tv_right).performClick();
        Intent share = nextStarted();
        assertEquals(SendToWXActivcity.class.getName(), share.getComponent().getClassName());
        assertEquals("77", share.getStringExtra("quanid"));
    }

    @Test
    public void promotionsListOpensARunningPromotionsPage() throws Exception {
        HuoDongActivity screen = open(HuoDongActivity.class, null);
        ListView list = screen.findViewById(R.id.list_huodong);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        list.performItemClick(null, 0, 0);
        Intent page = nextStarted();
        Seryouhuiquan promotion = (Seryouhuiquan) page.getSerializableExtra("");
        // The first promotion listed has status 1.
        assertEquals(1, promotion.getZhuangtai());
        HuodongInfoActivity info = open(HuodongInfoActivity.class, page);
        // The info screen loads the backend base URL joined with the promotion's weburl.
        assertEquals(Backend.url() + promotion.getWeburl(), shadowOf((WebView) info.findViewById(R.id.web_info)).getLastLoadedUrl());
        // Fetching that same address returns a page built from the promotion's title and content.
        assertTrue(ScreenSupport.page(Backend.url() + promotion.getWeburl())
                .contains("<h2>" + promotion.getBiaoti() + "</h2><p>" + promotion.getNeirong() + "</p>"));
    }

    @Test
    public void prizeRecordsShowWhetherEachWasCollected() {
        // Switches to the demo user after setUp's sign-up, so the two prize records come from that
        // account.
        SignIn.demoUser();
        PrizeInfoActivity screen = open(PrizeInfoActivity.class, null);
        ListView list = screen.findViewById(R.id.list);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000);
        // Renders the second record, which the demo data shows as not collected.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("保温杯", ((TextView) row.findViewById(R.id.tvTB)).getText().toString());
        assertEquals("未领取", ((TextView) row.findViewById(R.id.tvState)).getText().toString());
    }
}
