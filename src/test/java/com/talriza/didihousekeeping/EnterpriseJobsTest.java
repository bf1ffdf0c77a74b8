/*
 * Drives a signed-out user from the home screen's star-enterprise tab to one enterprise's detail
 * screen, then checks the four text fields filled from the first listed enterprise. It also checks
 * that the phone button's dialog copies the number to the clipboard and then closes. Under
 * Robolectric the list click only records an intent, so the detail activity is built by hand from
 * that intent, which carries the chosen enterprise.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.talriza.didihousekeeping.base.MApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backend;

/** J9: a star enterprise's details and copying its phone number. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {

    /**
     * Reads a TextView on the detail screen by id. A view of another type gives a
     * ClassCastException, and a missing id gives a NullPointerException; either one fails the
     * test.
     */
    static String text(HoseDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheEnterpriseAndThePhoneButtonCopiesItsNumber() {
        // Started before any screen is built, so the requests this test's screens send have
        // something to answer them.
        Backend.start();
        MApplication.getInstance().nologin();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_cash).performClick();
        // The tab click commits the fragment switch on the main looper. Idling runs it so that the
        // list view exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.list);
        // The list fills only after the backend answers, so the click below waits for at least one
        // row.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Pops the recorded intent; it carries the enterprise the detail screen needs.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        HoseDetailsActivity screen = Robolectric.buildActivity(HoseDetailsActivity.class, open).setup().get();
        assertEquals("青岛好帮手家政服务有限公司", text(screen, R.id.tvEnterprise));
        assertEquals("区级星级家政企业，员工均经过岗前培训。", text(screen, R.id.tvManText));
        assertEquals("保洁、开荒、家电清洗", text(screen, R.id.tvtype));
        assertEquals("0532-80000001", text(screen, R.id.tvTel));

        // The phone button opens a dialog showing the number. Its confirm button must put that
        // number in the first item of the primary clip and also dismiss the dialog.
        screen.findViewById(R.id.ibTel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0532-80000001", ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        dialog.findViewById(R.id.sureButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0532-80000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
