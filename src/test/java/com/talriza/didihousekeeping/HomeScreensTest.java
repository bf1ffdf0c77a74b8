/*
 * Checks the home page's first load and its four category entries, the daily check-in dialog for a
 * fresh sign-up, and the exit screen's shutdown broadcast. It also covers the elder-care product
 * screen going on to booking, and the six-digit PIN box on the sign-in screen. The first test
 * takes the banner adapter holding two pages as its sign that the home requests have been
 * answered, and only then looks at the data held by the application.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.fragment.ServiceInfoFragment;

import com.google.gson.Gson;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.widgets.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void homePageLoadsTheCatalogueAndBannerAndOpensTheFourCategories() {
        Backend.start();
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        app.nologin();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The service-info page is the fragment placed in the home screen's fragment container.
        ServiceInfoFragment page = (ServiceInfoFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        com.talriza.didihousekeeping.baseui.MBannerPager banner =
                (com.talriza.didihousekeeping.baseui.MBannerPager) page.getView().findViewById(R.id.bannerPager);
        Backend.idleUntil(() -> banner.getAdapter().getCount() == 2, 10000);
        // Once the banner has two pages, the price list and service parameters must be non-empty,
        // and the categories must hold the key "9".
        assertTrue(app.getJiageList().size() > 0);
        assertTrue(app.getServiceParams().size() > 0);
        assertTrue(app.getServiceCategories().containsKey("9"));

        // Entries and expected screens are paired by index, so both arrays must keep the same
        // order. Each click's intent is popped from the home activity's shadow.
        int[] entries = { R.id.rlZhujie, R.id.rlZhuLao, R.id.rlZhuYou, R.id.rlShenghuo };
        Class<?>[] screens = { ZhujieActivity.class, ServiceOldActivity.class, ZhuyouAcitivity.class, LifeActivity.class };
        for (int i = 0; i < entries.length; i++) {
            page.getView().findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dailyCheckInPostsAndShowsTheConsecutiveDays() throws Exception {
        ScreenSupport.signUp();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A fresh sign-up has not checked in, so building home shows the check-in dialog with a
        // count of 0.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tvishu)).getText().toString());

        // Tapping sign posts the check-in. When the answer arrives, both counters read 1 and the
        // signed-in record's check-in flag is "1".
        dialog.findViewById(R.id.ImSign).performClick();
        Backend.idleUntil(() -> "1".equals(((TextView) dialog.findViewById(R.id.tvishu)).getText().toString()), 10000);
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tvCishu)).getText().toString());
        assertEquals("1", MApplication.getInstance().getApplogin().getIsqiandao());
    }

    @Test
    public void exitClosesEveryScreen() {
        Intent exit = new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The exit screen must finish at once. The loop ORs over every recorded broadcast, so only
        // the presence of the EVERYONE_WILL_SHUTDOWN action matters, not its position.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertTrue(activity.isFinishing());
        boolean sent = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            sent |= "EVERYONE_WILL_SHUTDOWN".equals(i.getAction());
        assertTrue(sent);
    }

    @Test
    public void elderCareItemGoesOnToTheBookingForm() throws Exception {
        Backend.start();
        // The first service in the backend's list for category 14 gives the product screen a real
        // item.
        Serfuwuxiangmu item = new Gson().fromJson(ScreenSupport.post("/appfuwu/getfuwulist", "leibie", "14")
                .getAsJsonArray("datas").get(0), Serfuwuxiangmu.class);
        ServiceProductActivity activity = Robolectric.buildActivity(ServiceProductActivity.class,
                new Intent().putExtra("FUWU", item)).setup().get();
        activity.findViewById(R.id.btnCall).performClick();

        // Booking must go on to the form with type "14" and the same service id the screen was
        // given.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewSubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("14", next.getStringExtra("TYPE"));
        assertEquals(item.getSerfuwuxiangmuid(), ((Serfuwuxiangmu) next.getSerializableExtra("data")).getSerfuwuxiangmuid());
    }

    @Test
    public void pinBoxTakesSixDigitsAndDeletesTheLast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        GridPasswordView pin = (GridPasswordView) login.findViewById(R.id.et_gridpasswordview);
        // Cleared first, so the digits typed below start from an empty box.
        pin.setPassword("");
        EditText input = (EditText) pin.findViewById(R.id.inputView);
        // Seven digits are appended one at a time; the box keeps only six, so the seventh is
        // dropped.
        for (char c : "1234567".toCharArray()) input.append(c + "");
        assertEquals("123456", pin.getPassWord());

        // One delete key press removes only the last digit, so 123456 becomes 12345.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("12345", pin.getPassWord());
    }
}
