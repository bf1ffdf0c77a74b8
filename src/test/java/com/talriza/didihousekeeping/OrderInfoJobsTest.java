/*
 * Exercises the order detail screen's actions, one fresh order per test: resubmitting a cancelled
 * order, cancelling a taken one, and changing a glass area, appliance counts or escort days. It
 * also checks opening the order log. Each test signs in the demo user and loads home data first.
 * detail opens the screen and waits until Volley's queue has no request in flight. state reads the
 * order back from the backend, so results are checked on the server as well as on screen.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.shared.NetworkManager;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serpaidan;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoJobsTest {
    @Before
    public void signIn() {
        SignIn.demoUser();
        SignIn.homeData();
    }

    /** The detail screen once every request it sent on opening (its two order reloads among them) has been answered. */
    static OrderInfoActivity detail(Serpaidan order) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("ORDER", order);
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, open).setup().get();
        // Volley's private mCurrentRequests set is read by reflection. The queue adds and removes
        // requests from other threads, so the emptiness check is made under the set's own lock.
        Set<?> unanswered = ReflectionHelpers.getField(NetworkManager.getInstance(detail).queue, "mCurrentRequests");
        Backend.idleUntil(() -> {
            synchronized (unanswered) {
                return unanswered.isEmpty();
            }
        }, 20000);
        return detail;
    }

    /**
     * Returns the backend's raw answer for the order, so checks look for exact JSON fragments such
     * as "zhuangtai":"0".
     */
    static String state(Serpaidan order) {
        return SignIn.post("/appfuwu/getpaidan", "token", MApplication.getInstance().getToken(), "paidanid", order.getSerddpaidanid());
    }

    /**
     * Returns the first recorded dialog holding the view, whether still shown or since dismissed,
     * and fails the test when none does.
     */
    static Dialog shown(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(viewId) != null) return d;
        throw new AssertionError("no dialog shows view " + viewId);
    }

    /**
     * Presses the positive button of the latest alert dialog, then runs whatever that posted to
     * the main looper.
     */
    static void sure() {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j49ResubmitACancelledOrder() {
        Serpaidan order = SignIn.order("103", "CBLI");
        // Cancelled through the backend before the screen opens, so the screen offers
        // resubmission. After confirming, the stored state must be back to 0.
        SignIn.post("/appfuwu/quxiaoorder", "token", MApplication.getInstance().getToken(), "orderid", order.getSerddpaidanid());
        OrderInfoActivity detail = detail(order);
        detail.actionHolder.againButton.performClick();
        sure();
        Backend.idleUntil(() -> "重新提交订单成功！".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertTrue(state(order).contains("\"zhuangtai\":\"0\""));
    }

    @Test
    public void j50DetailShowsTheWorkerAndCancels() {
        Serpaidan order = SignIn.order("103", "CBLI");
        // State 1 assigns a worker; the test waits until the screen has loaded one before checking
        // the service text.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        OrderInfoActivity detail = detail(order);
        Backend.idleUntil(() -> detail.worker != null, 20000);
        assertTrue(detail.detailHolder.serverInfoText.getText().toString().contains("擦玻璃"));
        // Cancelling after confirmation must leave the stored state at 2.
        detail.actionHolder.cancelButton.performClick();
        sure();
        Backend.idleUntil(() -> "此订单成功取消".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertTrue(state(order).contains("\"zhuangtai\":\"2\""));
    }

    @Test
    public void j51ChangeTheGlassArea() {
        Serpaidan order = SignIn.order("103", "CBLI");
        OrderInfoActivity detail = detail(order);
        detail.actionHolder.changeButton.performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.etData)).setText("30");
        change.findViewById(R.id.btnOk).performClick();
        Backend.idleUntil(() -> "30.0".equals(detail.order.getMianji()) && state(order).contains("\"mianji\":\"30.0\""), 20000);
    }

    @Test
    public void j52ChangeTheApplianceCounts() {
        Serpaidan order = SignIn.order("141", "CYYJ");
        OrderInfoActivity detail = detail(order);
        detail.actionHolder.changeButton.performClick();
        Dialog change = shown(R.id.lstData);
        ListView list = change.findViewById(R.id.lstData);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 20000);
        // The row is built straight from the adapter, since the dialog's list is not laid out. One
        // tap on its add button must leave the stored count at 2.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnAdd).performClick();
        change.findViewById(R.id.btnSure).performClick();
        Backend.idleUntil(() -> state(order).contains("\"geshu\":\"2\""), 20000);
    }

    @Test
    public void j53ChangeTheEscortDays() {
        Serpaidan order = SignIn.order("111", "YYPH");
        OrderInfoActivity detail = detail(order);
        detail.actionHolder.changeButton.performClick();
        Dialog change = shown(R.id.rgSelector);
        // The service types load later. Picking the first one and entering 3 days must end with
        // the detail line reading an expected 3 days.
        Backend.idleUntil(() -> ((android.widget.RadioGroup) change.findViewById(R.id.rgSelector)).getChildCount() > 0, 20000);
        ((android.widget.RadioGroup) change.findViewById(R.id.rgSelector)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) change.findViewById(R.id.etDay)).setText("3");
        change.findViewById(R.id.btnSure).performClick();
        Backend.idleUntil(() -> detail.detailHolder.yuTimeText.getText().toString().endsWith("预计天数：3天"), 20000);
    }

    @Test
    public void j54OrderLogMarksTheNewestStepAsCurrent() {
        Serpaidan order = SignIn.order("103", "CBLI");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        OrderInfoActivity detail = detail(order);
        // The log button's intent is popped and used to build the log screen by hand.
        detail.checkButton.performClick();
        Intent asked = shadowOf(detail).getNextStartedActivity();
        OrderFlowActivity log = Robolectric.buildActivity(OrderFlowActivity.class, asked).setup().get();
        Backend.idleUntil(() -> log.flowAdapter != null && log.flowAdapter.getCount() > 0, 20000);
        // The newest step is the adapter's first row and must be drawn in red.
        TextView current = log.flowAdapter.getView(0, null, log.flowList).findViewById(R.id.tv_serstate);
        assertEquals("服务人员王阿姨已接单", current.getText().toString());
        assertEquals(Color.RED, current.getCurrentTextColor());
    }
}
