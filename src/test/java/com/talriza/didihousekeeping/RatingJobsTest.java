/*
 * Checks rating a finished order and the screen shown after it. setUp creates an order for 120.00,
 * moves it on the backend through states 1, 3 and 4 in that order, then reloads it and fetches its
 * worker. The tests rate anonymously from OrderMessageActivity or by name from OrderInfoActivity,
 * then read the stored rating back from the backend. Started activities are read off the
 * application shadow, and the WeChat share is checked through the WXAPIFactory test fields.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.net.URLEncoder;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

/** J70-J72: rating a finished order and the screen after it. */
@RunWith(RobolectricTestRunner.class)
public class RatingJobsTest {
    /**
     * Set afresh by setUp before each test: the account, the reloaded finished order and its
     * worker.
     */
    Applogin login;
    Serpaidan order;
    Serfuwurenyuan worker;

    @Before
    public void setUp() throws Exception {
        login = ScreenSupport.signUp();
        String id = ScreenSupport.submitOrder(login, "120.00").getSerddpaidanid();
        // The states are applied in this order, one admin call each.
        for (String to : new String[] { "1", "3", "4" }) Backend.admin("order?id=" + id + "&to=" + to);
        order = ScreenSupport.order(login, id);
        // The worker is fetched by the order's worker id, so the tests can compare names and ids
        // with it.
        worker = new Gson().fromJson(ScreenSupport.post("/appfuwu/getfuwurenyuaninfo", "fuwurenyuanid",
                order.getFuwurenyuanid(), "token", login.getToken()).get("data"), Serfuwurenyuan.class);
    }

    Intent nextStarted() {
        // Reads the next activity started anywhere in the application, so an intent started from
        // any of the screens is found.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    String rating() throws Exception {
        return ScreenSupport.order(login, order.getSerddpaidanid()).getDianpingpingjia();
    }

    @Test
    public void anonymousRatingFromTheOrderIsSentThenTheFinishScreenOpens() throws Exception {
        OrderMessageActivity message = Robolectric.buildActivity(OrderMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class).putExtra("ORDER", order)).setup().get();
        TextView name = message.findViewById(R.id.tv_name);
        // The worker name is shown only after the order details load, so the evaluate button is
        // pressed after that.
        Backend.idleUntil(() -> worker.getMingcheng().equals(name.getText().toString()), 10000);
        message.findViewById(R.id.iv_evaluate).performClick();
        Intent open = nextStarted();
        AnonymousCommentsActivity screen = Robolectric.buildActivity(AnonymousCommentsActivity.class, open).setup().get();
        assertEquals("王阿姨", ((TextView) screen.findViewById(R.id.evaluation_tv_serperson)).getText().toString());
        ((RatingBar) screen.findViewById(R.id.act_anonymous_rb)).setProgress(4);
        ((EditText) screen.findViewById(R.id.act_anonymous_idea_tv)).setText("很好");
        screen.findViewById(R.id.evaluation_btn).performClick();
        Backend.idleUntil(() -> screen.isFinishing(), 10000);
        Intent finish = nextStarted();
        assertEquals(EvaluationFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(4, finish.getIntExtra("pingjia", 0));
        assertEquals("很好", finish.getStringExtra("idea"));
        assertEquals("4", rating());
    }

    @Test
    public void finishScreenShowsTheAmountAndItsNextSteps() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EvaluationFinishActivity.class)
                .putExtra("pingjia", 5).putExtra("idea", "好").putExtra("ORDER", order);
        EvaluationFinishActivity screen = Robolectric.buildActivity(EvaluationFinishActivity.class, open).setup().get();
        TextView money = screen.findViewById(R.id.finish_all_money_tv);
        Backend.idleUntil(() -> money.getVisibility() == View.VISIBLE, 10000);
        // The amount shown is the order's yuyuejin with 元 added, and it becomes visible only after
        // loading.
        assertEquals(order.getYuyuejin() + "元", money.getText().toString());
        screen.findViewById(R.id.finish_youhuiquan_img).performClick();
        Intent voucher = nextStarted();
        assertEquals(order.getSerddpaidanid(), voucher.getStringExtra("ORDERID"));
        // The share only goes out when supportedApi is set; the finally block puts it back to 0,
        // because the field is static.
        WXAPIFactory.supportedApi = 0x21020001;
        WXAPIFactory.sentRequests.clear();
        try {
            Robolectric.buildActivity(SendToWXActivcity.class, voucher).setup().get().findViewById(R.id.btn_share_msg).performClick();
        } finally {
            WXAPIFactory.supportedApi = 0;
        }
        // The share link carries the order id Base64-encoded and then URL-encoded.
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(0);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.startsWith("http://share.example/didijz/yhq2?didiid="
                + URLEncoder.encode(Base64.getEncoder().encodeToString(order.getSerddpaidanid().getBytes()), "UTF-8") + "&"));
        screen.findViewById(R.id.finish_tousu_img).performClick();
        assertEquals(ReportActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.finish_to_first).performClick();
        // Going back to the first screen sends "OverOrder" as "1" and closes the finish screen.
        assertEquals("1", nextStarted().getStringExtra("OverOrder"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void namedRatingFromTheOrderIsSentAndTheScreenCloses() throws Exception {
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("ORDER", order)).setup().get();
        // The evaluate button is checked only after the worker has loaded.
        Backend.idleUntil(() -> info.worker != null, 10000);
        assertTrue(info.findViewById(R.id.imbtn_evaluate).isShown());
        info.findViewById(R.id.imbtn_evaluate).performClick();
        Intent open = nextStarted();
        // The evaluate screen gets the worker object under "SER".
        assertEquals(worker.getSerfuwurenyuanid(), ((Serfuwurenyuan) open.getSerializableExtra("SER")).getSerfuwurenyuanid());
        EvaluateActivity screen = Robolectric.buildActivity(EvaluateActivity.class, open).setup().get();
        ((RatingBar) screen.findViewById(R.id.ratingBar1)).setProgress(3);
        ((EditText) screen.findViewById(R.id.et_evaluate)).setText("一般");
        screen.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(() -> screen.isFinishing(), 10000);
        // A progress of 3 is stored as rating "3".
        assertEquals("3", rating());
    }
}
