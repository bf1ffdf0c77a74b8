package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.sdk.app.PayTask;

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
        SignIn.demoUser();
    }

    @After
    public void alipayBackToUnpaid() {
        PayTask.setResultStatusForTest("6001");
    }

    @Test
    public void j59BuyAVipCard() {
        PayItemActivity items = Robolectric.buildActivity(PayItemActivity.class).setup().get();
        items.findViewById(R.id.rl_online).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(items).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> vip.cardList.getAdapter() != null && vip.cardList.getAdapter().getCount() > 0, 20000);
        assertTrue(vip.cardList.isShown());
        vip.cardList.performItemClick(null, 0, 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        PayTask.setResultStatusForTest("9000");
        recharge.findViewById(R.id.btn_pay).performClick();
        Backend.idleUntil(recharge::isFinishing, 20000);
        assertEquals("300.00", recharge.dingdan.getJiage());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
