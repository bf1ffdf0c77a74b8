package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent().putExtra("type", "vip")).setup().get();
        Backend.idleUntil(() -> vip.cardList.getAdapter() != null && vip.cardList.getAdapter().getCount() > 0, 20000);
        vip.cardList.getOnItemClickListener().onItemClick(vip.cardList, null, 0, 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        PayTask.setResultStatusForTest("9000");
        recharge.findViewById(R.id.btn_pay).performClick();
        Backend.idleUntil(recharge::isFinishing, 20000);
        assertEquals("300.00", recharge.dingdan.getJiage());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
