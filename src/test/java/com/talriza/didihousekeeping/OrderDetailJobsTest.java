/*
 * Tests the older order detail screen against orders booked straight through the backend. It
 * checks the amounts and worker shown on a taken order, changing a daily-cleaning area with its
 * new price, and the escort-days question asked before paying. book posts an order with a fixed
 * address, time and price of 150, plus any extra fields. Backend.admin moves an order to another
 * state. afterChange waits until the stored order shows a field's new value.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serpaidan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/** J50, J51, J53: the older order detail's payment lines, the area dialog, the escort days asked before paying. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobsTest {

    /**
     * Submits an order as alternating key and value strings. The extra arguments must also come in
     * key, value pairs, for example "mianji", "30". The order is read back from the data member of
     * the answer.
     */
    static Serpaidan book(Applogin login, String item, String code, String... extra) throws Exception {
        List<String> kv = new ArrayList<String>(Arrays.asList("token", login.getToken(), "fuwuxiangmuid", item, "code", code,
                "dizhi", "人民路1号", "yuyueshijian", ScreenSupport.tomorrowMorning(), "yingfukuan", "150", "jiage", "150"));
        kv.addAll(Arrays.asList(extra));
        return new Gson().fromJson(ScreenSupport.post("/appfuwu/submitorder", kv.toArray(new String[0])).get("data"), Serpaidan.class);
    }

    /**
     * Returns the decor view of the first showing dialog that holds the given view, so later
     * lookups search the whole dialog. The isShowing check matters because dismissed dialogs stay
     * in Robolectric's list.
     */
    static View dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(id) != null) return d.getWindow().getDecorView();
        throw new AssertionError("no dialog shows " + id);
    }

    /**
     * Re-reads the order until the named field, as a string from its JSON tree, equals value. Any
     * exception, such as a missing field or a failed read, counts as not yet, so the wait goes on
     * until its time limit.
     */
    static void afterChange(Applogin login, Serpaidan order, String field, String value) {
        Backend.idleUntil(() -> {
            try {
                return value.equals(new Gson().toJsonTree(ScreenSupport.order(login, order.getSerddpaidanid())).getAsJsonObject().get(field).getAsString());
            } catch (Exception e) {
                return false;
            }
        }, 20000);
    }

    @Test
    public void detailShowsWhatIsToPayAndDialsTheWorker() throws Exception {
        Applogin login = ScreenSupport.signUp();
        Serpaidan order = book(login, "101", "XXBJ", "mianji", "30");
        // State 1 gives the order a worker, so the header has someone to show and dial.
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        OrderInfoActivity screen = OrderInfoJobsTest.detail(order);
        // The booked 150 shows as the order amount with two decimals, and as the amount to pay
        // with one.
        assertEquals("订单金额:150.00元", screen.priceHolder.cashText.getText().toString());
        assertEquals("需支付：150.0元", screen.priceHolder.payWayText.getText().toString());
        // The worker's introduction arrives by a later request, so the test waits for it before
        // using the phone button.
        Backend.idleUntil(() -> "从事家政服务十年，认真细致。".equals(screen.headerHolder.serverPersonText.getText().toString()), 20000);

        screen.headerHolder.phoneButton.performClick();
        assertEquals("tel:13900000501", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void dailyCleaningAreaIsChangedAndRepriced() throws Exception {
        Applogin login = ScreenSupport.signUp();
        SignIn.homeData();
        Serpaidan order = book(login, "101", "XXBJ", "mianji", "30");
        OrderInfoActivity screen = OrderInfoJobsTest.detail(order);
        // The change dialog first totals the booked 30 units at 120. Typing 80 reprices it at once
        // to 160, which is 4 per unit in both cases.
        screen.actionHolder.changeButton.performClick();
        View dialog = dialogWith(R.id.et_unit);
        TextView next = dialog.findViewById(R.id.btnNext);
        Backend.idleUntil(() -> "总计120元".equals(next.getText().toString()), 20000);
        ((EditText) dialog.findViewById(R.id.et_unit)).setText("80");
        assertEquals("总计160元", next.getText().toString());
        next.performClick();

        // The stored area must read "80.0", and the screen's amount must then show 160.
        afterChange(login, order, "mianji", "80.0");
        Backend.idleUntil(() -> screen.priceHolder.cashText.getText().toString().contains("160"), 20000);

        // an item the server no longer lists: its refusal still takes the loading away
        screen.order.setFuwuxiangmuid("999");
        screen.actionHolder.changeButton.performClick();
        Backend.idleUntil(() -> "没有服务项目".equals(ShadowToast.getTextOfLatestToast()), 20000);
        shadowOf(Looper.getMainLooper()).idle();
        // Dialogs already dismissed are skipped; any dialog still showing the progress bar fails
        // the test.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d.isShowing() && d.findViewById(R.id.mProgressBar_dialog) != null);
    }

    @Test
    public void escortDaysAreAskedBeforePaying() throws Exception {
        Applogin login = ScreenSupport.signUp();
        // The escort order is booked for 3 days, then moved to state 1 and then to state 3 before
        // the screen opens.
        Serpaidan order = book(login, "112", "12PH", "cishu", "3");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3");
        // The order is read again from the backend, so the screen gets its current state rather
        // than the booked copy.
        OrderInfoActivity screen = OrderInfoJobsTest.detail(ScreenSupport.order(login, order.getSerddpaidanid()));
        screen.actionHolder.twoPayButton.performClick();
        // Paying first asks about the 3 booked days; the title ends with a tab character. The
        // negative button leads on to the days dialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("此单服务天数为3天\t", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialogWith(R.id.rgSelector);
        RadioGroup types = dialog.findViewById(R.id.rgSelector);
        // The service types load into the radio group asynchronously; two must be present before
        // days are entered.
        Backend.idleUntil(() -> types.getChildCount() == 2, 20000);
        ((EditText) dialog.findViewById(R.id.etDay)).setText("4");
        dialog.findViewById(R.id.btnSure).performClick();

        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20000);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("4", ((Serpaidan) pay.getSerializableExtra("ORDER")).getCishu());
    }
}
