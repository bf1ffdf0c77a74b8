package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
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
    public void j55WeChatPayResultIsLogged() {
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_baseresp_errcode", 0);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("onPayFinish, errCode = 0", ShadowLog.getLogsForTag("MicroMsg.SDKSample.WXPayEntryActivity").get(0).msg);
    }

    @Test
    public void j56AlipayPaysOnlyWhenTheStandInSaysSo() {
        Serpaidan order = SignIn.order("103", "CBLI", "yingfukuan", "900");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3&hoursAgo=1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class).putExtra("ORDER", order);
        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class, open).setup().get();
        Backend.idleUntil(() -> pay.balanceText.getText().toString().startsWith("余额"), 20000);
        pay.findViewById(R.id.rlAlipay).performClick();
        pay.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000);
        assertFalse(pay.paid);
        assertNull(shadowOf(pay).getNextStartedActivity());

        PayTask.setResultStatusForTest("9000");
        pay.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(() -> pay.paid, 20000);
        assertEquals(OrderInfoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j57BalanceAndRechargeCentre() {
        CenterPayActivity centre = Robolectric.buildActivity(CenterPayActivity.class).setup().get();
        Backend.idleUntil(() -> centre.phone != null, 20000);
        assertTrue(Float.parseFloat(centre.tvBalance.getText().toString()) >= 0);
        centre.rlRecharge.performClick();
        Backend.idleUntil(() -> centre.titleBar.progressBar.getVisibility() != android.view.View.VISIBLE, 20000);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(PayItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("PHONE"));
    }

    @Test
    public void j58RechargeThroughAlipay() {
        PayItemActivity items = Robolectric.buildActivity(PayItemActivity.class).setup().get();
        items.moneyEdit.setText("50");
        items.findViewById(R.id.btn_pay_now).performClick();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(items).getNextStartedActivity()).setup().get();
        PayTask.setResultStatusForTest("9000");
        recharge.findViewById(R.id.btn_pay).performClick();
        Backend.idleUntil(recharge::isFinishing, 20000);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j59BuyAVipCard() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent().putExtra("type", "vip")).setup().get();
        Backend.idleUntil(() -> vip.cardList.getAdapter() != null && vip.cardList.getAdapter().getCount() > 0, 20000);
        vip.cardList.getOnItemClickListener().onItemClick(vip.cardList, null, 0, 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        recharge.findViewById(R.id.btn_pay).performClick();
        Backend.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void j60TransactionRecords() {
        SignIn.post("/appfuwu/chongzhi", "token", com.talriza.didihousekeeping.base.MApplication.getInstance().getToken(), "qianshu", "30");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        Backend.idleUntil(() -> history.adapter != null && history.adapter.getCount() > 0, 20000);
        ListView list = history.listView;
        list.getOnItemClickListener().onItemClick(list, null, 0, 0);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(PayInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("PAYINFO") instanceof Serdingdan);
    }
}
