/*
 * Checks the order status screens: the order tab of the home screen with its status filter and
 * paging, the bottom bar's order button, and OrderMessageActivity's live status, countdown, pay
 * and complaint buttons. Orders are moved between states through Backend.admin, and a
 * "JPUSH_RELOAD" broadcast stands in for a push so the open screen reloads. The static helpers
 * text, status and taken are also called from PaymentJobsTest.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Backend;

/** J42, J43: my orders by status with paging, the bottom bar's order tab, an order's live status from a push, its countdown and times, and its pay button. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusJobsTest {

    /**
     * Reads the text of a TextView under any root view; it fails with a ClassCastException if the
     * id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The screen counts as loaded once the address field is non-empty, since that text comes from
     * the order data.
     */
    static OrderMessageActivity status(Intent intent) {
        OrderMessageActivity screen = Robolectric.buildActivity(OrderMessageActivity.class, intent).setup().get();
        Backend.idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_address).length() > 0, 20000);
        return screen;
    }

    /**
     * Opens the status screen with the whole order object, the way the order list does.
     */
    static OrderMessageActivity status(Serpaidan order) {
        return status(new Intent().putExtra("ORDER", order));
    }

    /**
     * Creates an order and moves it to state 1 on the backend, then reads it back so the returned
     * copy carries the new state.
     */
    static Serpaidan taken(Applogin login) throws Exception {
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        return ScreenSupport.order(login, order.getSerddpaidanid());
    }

    @Test
    public void myOrdersTabPagesByStatusAndOpensTheLiveStatus() throws Exception {
        Applogin login = ScreenSupport.signUp();
        // Ten orders in their first state plus one moved on to 3 make eleven, one more than a page
        // holds.
        for (int i = 0; i < 10; i++) ScreenSupport.submitOrder(login, "50");
        Backend.admin("order?id=" + taken(login).getSerddpaidanid() + "&to=3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_order).performClick();
        // The tab's fragment transaction runs on the main looper, so it is idled before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        app.fragment.OrderListFragment tab = (app.fragment.OrderListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        ListView list = home.findViewById(R.id.list_order);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 20000);

        // Paging down adds the eleventh order; a header refresh then reloads from the first page,
        // bringing the count back to 10.
        tab.onFooterRefresh(null);
        Backend.idleUntil(() -> list.getAdapter().getCount() == 11, 20000);
        tab.onHeaderRefresh(null);
        Backend.idleUntil(() -> list.getAdapter().getCount() == 10, 20000);

        // This status filter keeps only the order in state 3, so the list shrinks to one row.
        home.findViewById(R.id.rbt_order_allow).performClick();
        Backend.idleUntil(() -> list.getAdapter().getCount() == 1, 20000);
        assertEquals("3", ((Serpaidan) list.getAdapter().getItem(0)).getZhuangtai());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", ((Serpaidan) next.getSerializableExtra("ORDER")).getZhuangtai());
    }

    @Test
    public void orderTabOfTheBottomBarOpensOrdersAndClosesTheOtherTabs() throws Exception {
        ScreenSupport.signUp();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Both activities are started before the click, so the test can check that the coupons
        // screen finishing its tab closes the orders screen while it stays open itself.
        QuanActivity coupons = Robolectric.buildActivity(QuanActivity.class).setup().get();
        coupons.findViewById(R.id.btn_order).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        assertTrue(orders.isFinishing());
        assertTrue(!coupons.isFinishing());
    }

    @Test
    public void payButtonOfAnOrderInServiceOpensThePayment() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = taken(login);
        OrderMessageActivity screen = status(order);
        // The state change alone does not reach the open screen; the broadcast makes it reload and
        // show the in-service title.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3");
        screen.sendBroadcast(new Intent("JPUSH_RELOAD"));
        Backend.idleUntil(() -> "订单服务中".equals(text(screen.getWindow().getDecorView(), R.id.tv_title)), 20000);
        screen.findViewById(R.id.iv_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", ((Serpaidan) pay.getSerializableExtra("ORDER")).getZhuangtai());
    }

    @Test
    public void backOnATakenOrderNoCountdownShowsAndTheStartTimeFillsIn() throws Exception {
        Applogin login = ScreenSupport.signUp();
        // The compensation flag is set on the shared application object before the screen starts,
        // so the screen reads it during setup.
        MApplication.getInstance().setCompensation(true);
        Serpaidan order = taken(login);
        ActivityController<OrderMessageActivity> screen = Robolectric.buildActivity(OrderMessageActivity.class, new Intent().putExtra("ORDER", order)).setup();
        View root = screen.get().getWindow().getDecorView();
        Backend.idleUntil(() -> text(root, R.id.tv_address).length() > 0, 20000);
        // Pausing and resuming reloads the order; for a taken order the countdown block must end
        // up hidden.
        screen.pause().resume();
        Backend.idleUntil(() -> root.findViewById(R.id.ll_time_down).getVisibility() == View.GONE, 20000);
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3");
        screen.get().sendBroadcast(new Intent("JPUSH_RELOAD"));
        // After the move to state 3 the screen shows both the in-service title and a start time.
        Backend.idleUntil(() -> "订单服务中".equals(text(root, R.id.tv_title)) && text(root, R.id.tv_start).length() > 0, 20000);
    }

    @Test
    public void openedFromAPushTheOrderIsLoadedByItsId() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = ScreenSupport.submitOrder(login, "50");
        MApplication.getInstance().setCompensation(true);
        // Opened from a push, the intent carries only a type and the order id, so the screen must
        // fetch the order itself before the address appears.
        OrderMessageActivity screen = status(new Intent().putExtra("type", "0").putExtra("serpaidanid", order.getSerddpaidanid()));
        View root = screen.getWindow().getDecorView();
        assertEquals("人民路1号", text(root, R.id.tv_address));
        root.findViewById(R.id.iv_tousu).performClick();
        // The complaint button passes the order id on as a string extra.
        assertEquals(order.getSerddpaidanid(), shadowOf(screen).getNextStartedActivity().getStringExtra("ORDER"));
    }
}
