/*
 * Follows longer payment flows across several screens: buying a VIP card through recharge,
 * retrying an unpaid Alipay order from its status screen, and paying an order booked with a
 * coupon. The tests reuse helpers from PayScreensTest, OrderStatusJobsTest and
 * BookingFormJobsTest, so changes to those helpers affect these flows. Before each test the demo
 * user is signed in; after each test the PayTask result is reset, because it is static.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Before
    public void signIn() {
        // Each test still calls ScreenSupport.signUp, so it works under its own new account.
        SignIn.demoUser();
    }

    @After
    public void alipayBackToUnpaid() {
        PayTask.setResultStatusForTest("6001");
    }

    @Test
    public void j59BuyAVipCard() throws Exception {
        ScreenSupport.signUp();
        PayItemActivity items = Robolectric.buildActivity(PayItemActivity.class).setup().get();
        items.findViewById(R.id.rl_online).performClick();
        // The VIP screen is built from the intent PayItemActivity started, so it gets the same
        // extras.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(items).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> vip.cardList.getAdapter() != null && vip.cardList.getAdapter().getCount() > 0, 20000);
        assertTrue(vip.cardList.isShown());
        vip.cardList.performItemClick(null, 0, 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        // The success status is set before the pay click, so the recharge finishes and shows the
        // success toast.
        PayTask.setResultStatusForTest("9000");
        recharge.findViewById(R.id.btn_pay).performClick();
        Backend.idleUntil(recharge::isFinishing, 20000);
        assertEquals("300.00", recharge.dingdan.getJiage());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The balance only changes once the backend confirms the deal; the center screen then
        // reads 330.00.
        Backend.admin("alipay?dingdanid=" + recharge.dingdan.getDingdanid());
        CenterPayActivity center = Robolectric.buildActivity(CenterPayActivity.class).setup().get();
        Backend.idleUntil(() -> "330.00".equals(((TextView) center.findViewById(R.id.tv_yue)).getText().toString()), 10000);
    }

    /**
     * Takes the dingdanid of the first deal the backend lists for the account.
     */
    static String latestDeal(Applogin login) throws Exception {
        return ScreenSupport.post("/appfuwu/getorders", "token", login.getToken(), "dingdanid", "")
                .getAsJsonArray("datas").get(0).getAsJsonObject().get("dingdanid").getAsString();
    }

    @Test
    public void j56UnpaidAttemptCanBeRetriedAndThePaidOrderReadsPaidOnline() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = PayScreensTest.orderInService(login);
        PayMoneyActivity pay = PayScreensTest.payScreen(order);
        pay.findViewById(R.id.rlAlipay).performClick();
        pay.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        // The order is read back from the backend before the status screen opens, so the screen
        // sees it after the failed attempt.
        OrderMessageActivity live = OrderStatusJobsTest.status(ScreenSupport.order(login, order.getSerddpaidanid()));
        live.findViewById(R.id.iv_pay).performClick();
        Intent again = shadowOf(live).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), again.getComponent().getClassName());
        PayMoneyActivity retry = PayScreensTest.payScreen((Serpaidan) again.getSerializableExtra("ORDER"));
        retry.findViewById(R.id.rlAlipay).performClick();
        PayTask.setResultStatusForTest("9000");
        retry.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> retry.paid, 10000);
        // Confirms the payment on the backend so the order list can show it as paid online.
        Backend.admin("alipay?dingdanid=" + latestDeal(login));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.list_order);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 20000);
        // The row view is built straight from the adapter, since the list is not laid out.
        assertEquals("网上支付", OrderStatusJobsTest.text(list.getAdapter().getView(0, null, list), R.id.tv_serstate));
    }

    @Test
    public void j56PayingStartsFromTheCouponTheOrderWasBookedWith() throws Exception {
        Applogin login = ScreenSupport.signUp();
        SignIn.homeData();
        // A 40 area on the glass form prices the booking at 180, and the test waits for that text
        // before booking.
        NewSubActivity form = BookingFormJobsTest.glassForm();
        form.areaEdit.setText("40");
        Backend.idleUntil(() -> "您需要支付180元".equals(form.playMoneyView.getText().toString()), 10000);
        String id = ((Serpaidan) BookingFormJobsTest.book(form).getSerializableExtra("ORDER")).getSerddpaidanid();
        Backend.admin("order?id=" + id + "&to=1");
        Backend.admin("order?id=" + id + "&to=3");
        PayMoneyActivity pay = PayScreensTest.payScreen(ScreenSupport.order(login, id));
        // The pay screen starts with the coupon the order was booked with already selected.
        assertEquals("已选择20元优惠券", pay.couponText.getText().toString());
        assertEquals("还需支付180.0元", pay.needText.getText().toString());
        pay.findViewById(R.id.rlAlipay).performClick();
        PayTask.setResultStatusForTest("9000");
        pay.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> pay.paid, 10000);
        assertEquals("180.0", shadowOf(pay).getNextStartedActivity().getStringExtra("MONEY"));
    }
}
