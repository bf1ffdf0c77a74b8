/*
 * Covers the app's start and its home screen for a signed-out user. The tests check the guide
 * shown only on first use, the splash countdown leading home, the coupon and order tabs sending a
 * guest to sign-in, and the hotline dialog. They also check the star-enterprise list with its
 * error path, and a double back press to exit. Activities are built with Robolectric, started
 * intents are read through nextStarted, and where timers matter the main looper's clock is moved
 * by hand. setUp starts the backend and signs out before every test.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Hoseqiye;
import com.talriza.didihousekeeping.login.CheckUserActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backend;

/** J1, J2, J4, J5, J7, J8: the start, the guide and the home screen's tabs and buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The running application as MApplication; the hotline test reads the service phone from it.
     */
    MApplication app;

    @Before
    public void setUp() {
        Backend.start();
        app = (MApplication) RuntimeEnvironment.getApplication();
        app.nologin();
    }

    /**
     * Pops the next intent the application recorded as started, or null when nothing was started.
     * Each call consumes one entry, so every expected start needs its own call.
     */
    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void guideShowsOnFirstUseOnly() {
        // The controller is kept so that this same splash can be paused and resumed after the
        // guide.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity page = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // The guide's button must finish the guide screen.
        page.findViewById(R.id.guide_btn).performClick();
        assertTrue(page.isFinishing());
        // Back on the splash after the guide: seven seconds of looper time pass its wait, and home
        // is opened.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second splash starts nothing at once, which shows the guide is not offered again after
        // first use.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(nextStarted());
    }

    @Test
    public void splashCountsDownThenOpensHome() {
        // A first splash is built and its guide intent discarded, so the splash under test is past
        // first use.
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No media loads under Robolectric, so the video's prepared listener is called directly
        // with null. Two seconds later the label shows 3 seconds left, and after five more seconds
        // home has been opened and the splash is finishing.
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("跳过(3s)", ((TextView) splash.findViewById(R.id.countTextView)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void couponAndOrderTabsAskForLoginWhenSignedOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RadioGroup tabs = home.findViewById(R.id.ll_bottom);
        // For each tab, a guest's click must open the sign-in check and leave the service-info tab
        // checked, so the guest never stays on the tab.
        for (int tab : new int[] { R.id.btn_coupon, R.id.btn_order }) {
            home.findViewById(tab).performClick();
            assertEquals(CheckUserActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(R.id.btn_serinfo, tabs.getCheckedRadioButtonId());
        }
    }

    @Test
    public void hotlineDialogDialsTheHomeDataNumber() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The hotline number arrives with the home data, so the dialog is opened only once the
        // application holds it.
        Backend.idleUntil(() -> "400-000-0000".equals(app.getServicePhone()), 10000);
        home.titleBar.leftButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        dialog.findViewById(R.id.sureButton).performClick();
        // Confirming starts an intent whose data is the tel: URI of that number.
        assertEquals("tel:400-000-0000", nextStarted().getData().toString());
    }

    @Test
    public void starEnterpriseTabListsTheBackendsAndOpensOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_cash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.list);
        // The list fills asynchronously; the title and the click are checked only after at least
        // one row exists.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000);
        assertEquals("明星企业", home.titleBar.title.getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = nextStarted();
        assertEquals(HoseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("青岛好帮手家政服务有限公司", ((Hoseqiye) details.getSerializableExtra("data")).getMingcheng());

        // A host-resolution VolleyError is fed straight to the fragment's error path. The response
        // handed to the callback must carry the error text as the info of its JSON body. The
        // one-element array lets the lambda keep that response.
        String noHost = "Unable to resolve host \"example.invalid\": No address associated with hostname";
        com.android.volley.talriza.VWResponse[] failed = new com.android.volley.talriza.VWResponse[1];
        home.cashFragment.deliverError(r -> failed[0] = r, new com.android.volley.VolleyError(noHost));
        assertEquals(noHost, new com.google.gson.Gson().fromJson(failed[0].getJsonString(), com.android.volley.talriza.NetBean.class).getInfo());
    }

    @Test
    public void twoBacksWithinTwoSecondsCloseTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both presses happen at the same clock time, well inside two seconds. The first starts
        // nothing; the second opens the exit screen and finishes home.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertNull(nextStarted());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
