/*
 * Drives the order history, order cancel and date helper code through Robolectric against a test
 * backend. Each test signs up a fresh account with ScreenSupport, creates orders on the backend,
 * starts the real activity, and polls with Backend.idleUntil until the asynchronous reply has
 * filled the screen. The history test loads a page, asks for the next page and checks the item
 * click. The cancel test picks a reason, submits it, and reads the order back from the backend.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.dialog.CancelOrderDialog;
import app.shared.UiUtil;

import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    public void orderHistoryListsOrdersPagesOnByLastTimeAndOpensTheDetail() throws Exception {
        Applogin login = ScreenSupport.signUp();
        // Eleven orders are one more than the first page shows, so a next page is possible.
        for (int i = 0; i < 11; i++) ScreenSupport.submitOrder(login, "50");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The adapter is only set once the backend reply arrives, so the test waits for it before
        // counting rows.
        Backend.idleUntil(() -> activity.orderList.getAdapter() != null, 10000);
        assertEquals(10, activity.orderList.getAdapter().getCount());
        Serpaidan last = (Serpaidan) activity.orderList.getAdapter().getItem(9);
        // The paging tag is the formatted operation time of the last row on the page, and the next
        // page is asked for from it.
        assertEquals(UiUtil.formatJsonDate(last.getCaozuoshijian(), "yyyy-MM-dd HH:mm"), activity.pendingTag);
        assertEquals("", UiUtil.formatJsonDate(null, "yyyy-MM-dd HH:mm"));// a date the reply leaves out
        // Both helpers read the same JSON date string, so the hour and the night check are tested
        // against one fixed value.
        assertEquals(18, UiUtil.parseHour("/Date(1900060200000+0800)/"));
        assertTrue(app.shared.CommonUtils.isNight("/Date(1900060200000+0800)/"));

        // The second page comes back without new rows, so the list keeps 10 and only the "no more"
        // toast appears.
        activity.onFooterRefresh(activity.refreshView);
        Backend.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(10, activity.orderList.getAdapter().getCount());

        activity.orderList.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((Serpaidan) activity.orderList.getAdapter().getItem(0)).getSerddpaidanid(),
                ((Serpaidan) next.getSerializableExtra("ORDER")).getSerddpaidanid());
    }

    @Test
    public void cancelWithAReasonCancelsTheOrderAndOffersToGoOn() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        // The cancel screen receives only the order id string under "ORDER", not the whole order.
        Intent intent = new Intent().putExtra("ORDER", order.getSerddpaidanid());
        OrderCancelActivity activity = Robolectric.buildActivity(OrderCancelActivity.class, intent).setup().get();
        ListView list = activity.reasonList;
        Backend.idleUntil(() -> list.getAdapter() != null, 10000);
        // The ListView has no window here, so it is measured and laid out by hand before
        // getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(2).findViewById(R.id.rl_items).performClick();
        assertEquals("等待时间太长", activity.reasonAdapter.getSelected().getMingcheng());
        activity.submitButton.performClick();

        // The dialog shows only after the cancel reply, so its appearance shows the backend call
        // has finished.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("2", ScreenSupport.order(login, order.getSerddpaidanid()).getZhuangtai());
        assertTrue(ScreenSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的订单已取消是否继续下单？") != null);
    }

}
