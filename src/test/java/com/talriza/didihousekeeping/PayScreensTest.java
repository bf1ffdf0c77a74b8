/*
 * Tests the payment screens: paying an in-service order with a coupon and the account balance,
 * declining a coupon, an Alipay payment that only completes when PayTask reports success, the
 * recharge path from PayItemActivity, and the payment record screen. Orders are pushed into
 * service and top-ups confirmed through Backend.admin. The Alipay outcome is set with
 * PayTask.setResultStatusForTest, and the @After hook resets it because it is static and outlives
 * each test. orderInService and payScreen are also called from PaymentJobsTest.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.bean.Useyhq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    @After
    public void unpaidAgain() {
        // Restores the status under which a payment stays unpaid, so a test that set a success
        // status does not leak it into the next test.
        PayTask.setResultStatusForTest("6001");
    }

    static Serpaidan orderInService(Applogin login) throws Exception {
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        // The order is moved to 1 before 3, the same order of steps the taken helper uses.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3");
        return ScreenSupport.order(login, order.getSerddpaidanid());
    }

    static PayMoneyActivity payScreen(Serpaidan order) {
        Intent intent = new Intent().putExtra("ORDER", order);
        PayMoneyActivity activity = Robolectric.buildActivity(PayMoneyActivity.class, intent).setup().get();
        // The screen is ready only once the balance reply has filled the balance text.
        Backend.idleUntil(() -> activity.balanceText.getText().length() > 0, 10000);
        return activity;
    }

    /** Tops the new account up by 100元 and returns its unused coupon. */
    static Useyhq toppedUpCoupon(Applogin login) throws Exception {
        // Creates a 100 recharge deal, confirms it through the admin Alipay hook, then takes the
        // first unused coupon on the account.
        JsonObject deal = ScreenSupport.post("/appfuwu/chongzhi", "token", login.getToken(), "qianshu", "100");
        Backend.admin("alipay?dingdanid=" + deal.getAsJsonObject("data").get("dingdanid").getAsString());
        Useyhq coupon = new Gson().fromJson(ScreenSupport.post("/appfuwu/getyouhuiquan", "token", login.getToken(),
                "type", "nouse").getAsJsonArray("datas").get(0), Useyhq.class);
        return coupon;
    }

    @Test
    public void couponThenBalancePaysTheOrder() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Useyhq coupon = toppedUpCoupon(login);
        Serpaidan order = orderInService(login);
        PayMoneyActivity activity = payScreen(order);
        // The 100 top-up shows as a balance of 100.00.
        assertEquals("余额100.00元", activity.balanceText.getText().toString());

        activity.findViewById(R.id.rlQuan).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponchooseActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser result is injected directly; the screen then asks for confirmation in a
        // dialog before it applies the coupon.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("COUPON", coupon));
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        assertEquals("已选择20元优惠券", activity.couponText.getText().toString());

        activity.findViewById(R.id.rlYue).performClick();
        activity.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(activity::isFinishing, 10000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // The 50 order less the 20 coupon leaves 30.0 for the balance to pay.
        assertEquals("30.0", next.getStringExtra("MONEY"));
        // After the full payment the backend reads state 6 for the order.
        assertEquals("6", ScreenSupport.order(login, order.getSerddpaidanid()).getZhuangtai());
    }

    @Test
    public void aDeclinedCouponStaysOffThePayment() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Useyhq coupon = toppedUpCoupon(login);
        Serpaidan order = orderInService(login);
        PayMoneyActivity activity = payScreen(order);
        activity.findViewById(R.id.rlQuan).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("COUPON", coupon));
        // Cancelling the dialog leaves no coupon applied, so the full 50.0 is paid and the order
        // stores coupon id 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();

        activity.findViewById(R.id.rlYue).performClick();
        activity.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(activity::isFinishing, 10000);
        assertEquals("50.0", shadowOf(activity).getNextStartedActivity().getStringExtra("MONEY"));
        assertEquals(0, ScreenSupport.order(login, order.getSerddpaidanid()).getSeryouhuiquanid());
    }

    @Test
    public void alipayPartStaysUnpaidUntilAlipaySaysPaid() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = orderInService(login);
        PayMoneyActivity activity = payScreen(order);

        activity.findViewById(R.id.rlAlipay).performClick();
        activity.findViewById(R.id.btn_paysure).performClick();
        // The toast shows the failed Alipay attempt has come back; the order must stay in state 3
        // and the screen open.
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertFalse(activity.paid);
        assertFalse(activity.isFinishing());
        assertEquals("3", ScreenSupport.order(login, order.getSerddpaidanid()).getZhuangtai());

        // With the success status set, the same button pays, sets paid and finishes the screen.
        PayTask.setResultStatusForTest("9000");
        activity.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> activity.paid, 10000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payItemGoesOnToRechargeWhichStaysUnpaid() throws Exception {
        Applogin login = ScreenSupport.signUp();
        PayItemActivity items = Robolectric.buildActivity(PayItemActivity.class,
                new Intent().putExtra("PHONE", login.getYonghu().getShouji())).setup().get();
        items.moneyEdit.setText("100");
        items.findViewById(R.id.btn_pay_now).performClick();
        Intent next = shadowOf(items).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        assertEquals("100元", ((TextView) recharge.findViewById(R.id.tv_vip_money)).getText().toString());
        recharge.findViewById(R.id.btn_pay).performClick();
        // The recharge stays unpaid because the default PayTask status is still in effect, yet the
        // deal is already created at 100.00.
        Backend.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("100.00", recharge.dingdan.getJiage());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void payInfoShowsTheRecord() throws Exception {
        Applogin login = ScreenSupport.signUp();
        // This recharge is never confirmed through the admin hook, so its record still reads as a
        // new order.
        ScreenSupport.post("/appfuwu/chongzhi", "token", login.getToken(), "qianshu", "80");
        Serdingdan deal = new Gson().fromJson(ScreenSupport.post("/appfuwu/getorders", "token", login.getToken(),
                "dingdanid", "").getAsJsonArray("datas").get(0), Serdingdan.class);
        PayInfoActivity activity = Robolectric.buildActivity(PayInfoActivity.class,
                new Intent().putExtra("PAYINFO", deal)).setup().get();

        assertEquals(deal.getDingdanid(), ((TextView) activity.findViewById(R.id.tv_paynum)).getText().toString());
        assertEquals("80.00元", ((TextView) activity.findViewById(R.id.tv_paymoney)).getText().toString());
        assertEquals("新订单", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        assertNotNull(((TextView) activity.findViewById(R.id.tv_date)).getText());
    }
}
