/*
 * Covers the WeChat Pay callback screen, the recharge centre and the transaction records, using a
 * fresh user whose deals are made with direct posts and the admin hook. withBalance leaves one
 * paid recharge and one unpaid one. The tests then check the shown balance, the screens the centre
 * starts and the rows of the records list, including a payment from the balance. A signed-out user
 * opening the centre is sent to login.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testsupport.Backend;

/** J55, J57, J60: the WeChat Pay callback, the balance and recharge centre, transaction records. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {

    /**
     * Recharges 100 and marks it paid through the admin alipay hook, then starts a 50 recharge
     * that is left unpaid. The balance therefore reads "100.00" and the records hold two deals.
     */
    static Applogin withBalance() throws Exception {
        Applogin login = ScreenSupport.signUp();
        String deal = ScreenSupport.post("/appfuwu/chongzhi", "token", login.getToken(), "qianshu", "100")
                .getAsJsonObject("data").get("dingdanid").getAsString();
        Backend.admin("alipay?dingdanid=" + deal);
        ScreenSupport.post("/appfuwu/chongzhi", "token", login.getToken(), "qianshu", "50");
        return login;
    }

    @Test
    public void weChatPayResultIsLogged() {
        BaseResp answer = new BaseResp();
        // errCode -2 is packed into the intent extras with toBundle, in the form the pay callback
        // screen reads on create.
        answer.errCode = -2;
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)).setup();
        boolean logged = false;
        // The loop keeps going after a match, but with |= a single matching log line is enough to
        // leave logged true.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            logged |= "onPayFinish, errCode = -2".equals(item.msg);
        assertTrue(logged);
    }

    @Test
    public void rechargeCentreShowsTheBalanceAndLeadsToRechargeAndRecords() throws Exception {
        Applogin login = withBalance();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        center.findViewById(R.id.tv_userinfo).performClick();
        CenterPayActivity screen = Robolectric.buildActivity(CenterPayActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        TextView balance = screen.findViewById(R.id.tv_yue);
        Backend.idleUntil(() -> "100.00".equals(balance.getText().toString()), 10000);

        screen.findViewById(R.id.rl_chongzhi).performClick();
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayItemActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(login.getYonghu().getShouji(), recharge.getStringExtra("PHONE"));
        screen.findViewById(R.id.rl_jilu).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // After sign-out, opening the centre must start LoginActivity and finish itself.
        MApplication.getInstance().nologin();
        CenterPayActivity signedOut = Robolectric.buildActivity(CenterPayActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signedOut.isFinishing());
    }

    @Test
    public void recordsListEveryDealAndOpenTheOne() throws Exception {
        withBalance();
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_history);
        Backend.idleUntil(() -> list.getAdapter() != null, 10000);
        // Row 0 is expected to be the unpaid 50 deal and row 1 the paid 100 one.
        assertEquals(2, list.getAdapter().getCount());
        TextView state = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_state);
        assertEquals("新订单", state.getText().toString());
        assertEquals("成功", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_state)).getText().toString());

        // Position 1 opens the paid deal, whose PAYINFO extra has jiage "100.00".
        list.performItemClick(null, 1, 1);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("100.00", ((Serdingdan) info.getSerializableExtra("PAYINFO")).getJiage());
    }

    @Test
    public void recordsListAnOrderPaidFromTheBalance() throws Exception {
        Applogin login = withBalance();
        PayMoneyActivity pay = PayScreensTest.payScreen(PayScreensTest.orderInService(login));
        pay.findViewById(R.id.rlYue).performClick();
        pay.findViewById(R.id.btn_paysure).performClick();
        Backend.idleUntil(pay::isFinishing, 10000);
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_history);
        Backend.idleUntil(() -> list.getAdapter() != null, 10000);
        // Three deals: the two recharges plus the payment from the balance, which is now row 0,
        // showing 50.00 both in total and as paid.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) row.findViewById(R.id.tv_item)).getText().toString().endsWith("余额支付"));
        assertEquals("共50.00元（实付50.00元）", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("成功", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }
}
