/*
 * Drives the sign-in, registration, PIN, profile and user-centre screens under Robolectric against
 * the running test backend. The static helpers create users with direct posts and read SMS codes
 * back through Backend.admin. Each test then builds a screen, fills its EditText and
 * GridPasswordView fields, clicks, and waits with Backend.idleUntil for a toast, a dialog, the
 * screen finishing or stored state. Results are checked on the MApplication login and token, on
 * SharedPrefs, on started intents, and by logging in again directly against the backend. setUp
 * starts the backend and calls nologin before each test.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.login.CheckUserActivity;
import com.talriza.didihousekeeping.login.PasswordActivity;
import com.talriza.didihousekeeping.login.PhoneRegisterActivity;
import com.talriza.didihousekeeping.widgets.GridPasswordView;
import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.SharedPrefs;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;

/** J10-J24: signing in, registering, the PIN, the profile and the user centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static and never reset, so each newUser call in one run adds a different offset, even when
     * two calls fall in the same 10 ms.
     */
    static int seq = 0;
    MApplication app;

    @Before
    public void setUp() {
        Backend.start();
        app = (MApplication) RuntimeEnvironment.getApplication();
        // nologin runs before every test, so a sign-in made by one test is not the state the next
        // test starts from.
        app.nologin();
    }

    static String newUser(String pin) throws Exception {
        // The phone is derived from the time in units of 10 ms, plus seq, kept to 8 digits. For
        // example, millis 1234567890 gives 123456789; adding seq 2 gives 123456791; mod 100000000
        // gives 23456791, so the phone is "13723456791".
        String phone = String.format("137%08d", (System.currentTimeMillis() / 10 + seq++) % 100000000);
        ScreenSupport.post("/appuser/smscode", "shouji", phone, "type", "reg");
        // The "info" field of the admin reply holds the code the server issued for this phone and
        // type "reg"; it is then sent as yanzhengma.
        String code = Backend.admin("smscode?shouji=" + phone + "&type=reg").get("info").getAsString();
        ScreenSupport.post("/appuser/reg", "shouji", phone, "mima", pin, "yanzhengma", code);
        return phone;
    }

    /**
     * Checks server state without opening any screen, by returning the isOk flag of a direct login
     * post.
     */
    static boolean canLogIn(String phone, String pin) throws Exception {
        return ScreenSupport.post("/appuser/login", "shouji", phone, "mima", pin).get("isOk").getAsBoolean();
    }

    /**
     * Each call takes the next recorded start off the application shadow, so two calls in a row
     * return two different screens; when nothing has been started, Robolectric returns null.
     */
    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void pin(android.app.Activity a, int id, String pin) {
        ((GridPasswordView) a.findViewById(id)).setPassword(pin);
    }

    /**
     * Used where the toast follows a backend reply rather than appearing at once on the click.
     */
    static void toastIs(String text) {
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /**
     * Empty phone is checked at once, the wrong PIN through toastIs, and a right PIN must set the
     * login, the token, the saved username and the start of HomeActivity.
     */
    @Test
    public void logInRefusesEmptyFieldsShowsWrongPinAndSignsTheDemoUserIn() throws Exception {
        String phone = "13800000000";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, "");
        login.findViewById(R.id.btn_login).performClick();
        // Asserted right after the click with no wait, so the empty-phone check has to happen
        // before any request is made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_user, phone);
        pin(login, R.id.et_gridpasswordview, "654321");
        login.findViewById(R.id.btn_login).performClick();
        toastIs("密码错误");
        pin(login, R.id.et_gridpasswordview, "123456");
        login.findViewById(R.id.btn_login).performClick();
        Backend.idleUntil(() -> app.getApplogin() != null, 10000);
        assertEquals(phone, app.getApplogin().getYonghu().getShouji());
        // The token held on the application must match the one inside the stored Applogin.
        assertEquals(app.getApplogin().getToken(), app.getToken());
        assertEquals(phone, new SharedPrefs(app).getString("nUSERNAME"));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkUserOffersRegistrationForUnknownPhoneAndPinForKnownOne() throws Exception {
        String known = newUser("123456");
        // CheckUserActivity is expected to pre-fill its phone field from the nUSERNAME preference,
        // so the known number is never typed.
        new SharedPrefs(app).putString("nUSERNAME", known);
        CheckUserActivity check = Robolectric.buildActivity(CheckUserActivity.class).setup().get();
        assertEquals(known, ((EditText) check.findViewById(R.id.et_user)).getText().toString());
        check.findViewById(R.id.btnNext).performClick();
        Backend.idleUntil(() -> check.isFinishing(), 10000);
        Intent password = nextStarted();
        assertEquals(PasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(known, password.getStringExtra(PasswordActivity.PHONE_EXTRA));

        CheckUserActivity check2 = Robolectric.buildActivity(CheckUserActivity.class).setup().get();
        // A 7-digit number is refused with a toast straight away, with no wait for the backend.
        type(check2, R.id.et_user, "1391111");
        check2.findViewById(R.id.btnNext).performClick();
        assertEquals("您输入的手机号码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        type(check2, R.id.et_user, "13911112222");
        check2.findViewById(R.id.btnNext).performClick();
        // An unknown 11-digit number brings, after the server check, a dialog whose positive
        // button leads to registration.
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button, so the activity start is
        // recorded before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent register = nextStarted();
        assertEquals(PhoneRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("13911112222", register.getStringExtra(PhoneRegisterActivity.PHONE_EXTRA));
    }

    @Test
    public void registerSendsTheCodeOnOpenAndOpensPerfect() throws Exception {
        assertTrue(Robolectric.buildActivity(PhoneRegisterActivity.class).setup().get().isFinishing());// no phone to register
        // Uses the 135 prefix rather than newUser's 137, so the two can never make the same
        // number; millis 1234567890 gives "13512345678".
        String phone = String.format("135%08d", System.currentTimeMillis() % 100000000);
        Intent open = new Intent(app, PhoneRegisterActivity.class).putExtra(PhoneRegisterActivity.PHONE_EXTRA, phone);
        PhoneRegisterActivity reg = Robolectric.buildActivity(PhoneRegisterActivity.class, open).setup().get();
        // Opening the screen asks for the SMS code, and the toast shows the reply has arrived, so
        // the code can now be read through Backend.admin.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        String code = Backend.admin("smscode?shouji=" + phone + "&type=reg").get("info").getAsString();
        type(reg, R.id.et_code, code);
        pin(reg, R.id.et_gridpasswordview, "112233");
        pin(reg, R.id.et_gridpasswordview1, "112233");
        reg.findViewById(R.id.btn_register).performClick();
        Backend.idleUntil(() -> reg.isFinishing(), 10000);
        Intent perfect = nextStarted();
        assertEquals(PerfectActivity.class.getName(), perfect.getComponent().getClassName());
        // PerfectActivity gets the session token under the TOKEN extra, and it must not be empty.
        assertFalse(perfect.getStringExtra("TOKEN").isEmpty());
        // Proves that the PIN entered twice on the form was stored on the server.
        assertTrue(canLogIn(phone, "112233"));
    }

    @Test
    public void pinScreenSignsAKnownPhoneIn() throws Exception {
        String phone = newUser("246810");
        Intent open = new Intent(app, PasswordActivity.class).putExtra(PasswordActivity.PHONE_EXTRA, phone);
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class, open).setup().get();
        pin(screen, R.id.et_gridpasswordview, "246810");
        screen.findViewById(R.id.btn_login).performClick();
        Backend.idleUntil(() -> screen.isFinishing(), 10000);
        assertEquals(phone, app.getApplogin().getYonghu().getShouji());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void perfectSavesTheNameThenGoesToLogin() throws Exception {
        String phone = newUser("123456");
        // The token is taken from data.token of a direct login, then passed to PerfectActivity
        // together with the phone and PIN.
        String token = ScreenSupport.post("/appuser/login", "shouji", phone, "mima", "123456")
                .getAsJsonObject("data").get("token").getAsString();
        Intent open = new Intent(app, PerfectActivity.class).putExtra("TOKEN", token).putExtra("PHONE", phone)
                .putExtra("MIMA", "123456");
        PerfectActivity perfect = Robolectric.buildActivity(PerfectActivity.class, open).setup().get();
        // A reply is built by hand with flag 1 and an empty body, and fed to the screen's own
        // listener without making a request.
        VWResponse empty = new VWResponse();
        empty.setRequestFlag(1);
        empty.setJsonString("");
        perfect.responseListener.onResponse(empty);// an empty reply leaves the screen open
        assertFalse(perfect.isFinishing());
        type(perfect, R.id.et_name, "王小明");
        perfect.findViewById(R.id.btn_finish).performClick();
        Backend.idleUntil(() -> perfect.isFinishing(), 10000);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The saved name is read back as yonghu.nicheng in the data of a fresh login.
        assertEquals("王小明", ScreenSupport.post("/appuser/login", "shouji", phone, "mima", "123456")
                .getAsJsonObject("data").getAsJsonObject("yonghu").get("nicheng").getAsString());
    }

    @Test
    public void refindPassRefusesAnEmptyPhoneAndResetsThePin() throws Exception {
        String phone = newUser("123456");
        ReFindPassActivity screen = Robolectric.buildActivity(ReFindPassActivity.class).setup().get();
        screen.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_phone, phone);
        screen.findViewById(R.id.btn_getidcode).performClick();
        // Waits until the toast is no longer the empty-phone one, which means the code request for
        // type "back" has been answered.
        Backend.idleUntil(() -> !"请输入手机号!".equals(ShadowToast.getTextOfLatestToast()), 10000);
        String code = Backend.admin("smscode?shouji=" + phone + "&type=back").get("info").getAsString();
        // Adding "1" makes the code wrong, so the first submit must fail while the form stays
        // open.
        type(screen, R.id.et_idcode, code + "1");
        pin(screen, R.id.et_gridpasswordview, "999888");
        pin(screen, R.id.et_gridpasswordview1, "999888");
        screen.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(screen.isFinishing());// a wrong code keeps the form to try again
        type(screen, R.id.et_idcode, code);
        screen.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(screen::isFinishing, 10000);
        // Login is retried until it succeeds or 10000 ms pass, and an exception counts as not yet.
        Backend.idleUntil(() -> {
            try {
                return canLogIn(phone, "999888");
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void modifyPwdChangesThePinAndCloses() throws Exception {
        String phone = newUser("123456");
        // Signs the app in with the Applogin parsed from a direct login, so ModifyPwdActivity
        // opens as this new user without the login screen.
        app.login(new com.google.gson.Gson().fromJson(
                ScreenSupport.post("/appuser/login", "shouji", phone, "mima", "123456").get("data"), Applogin.class));
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // The three grids hold the old PIN, the new PIN and its repeat.
        pin(screen, R.id.et_gridpasswordview, "123456");
        pin(screen, R.id.et_gridpasswordview1, "135790");
        pin(screen, R.id.et_gridpasswordview2, "135790");
        screen.findViewById(R.id.btn_sure).performClick();
        Backend.idleUntil(() -> screen.isFinishing(), 10000);
        assertTrue(canLogIn(phone, "135790"));
    }

    @Test
    public void userInfoSavesTheSexPickedInTheDialog() throws Exception {
        Applogin login = ScreenSupport.signUp();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText sex = screen.findViewById(R.id.et_info_sex);
        // A bare ACTION_DOWN on the sex field is enough to open the choice dialog; item 1 is
        // expected to put "女" in the field.
        sex.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", sex.getText().toString());
        type(screen, R.id.et_info_email, "a@b.cn");
        screen.findViewById(R.id.btn_info_save).performClick();
        // The email preference is checked only after SP_SEX has been written, since both are
        // expected from the same save.
        Backend.idleUntil(() -> "女".equals(new SharedPrefs(app).getString("SP_SEX")), 10000);
        assertEquals("a@b.cn", new SharedPrefs(app).getString("SP_EMAIL"));
    }

    @Test
    public void userCenterShowsBalanceAndLogsOut() throws Exception {
        SignIn.demoUser();
        // HomeActivity is built first so the test can check that logging out finishes it as well
        // as the centre.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        TextView money = center.findViewById(R.id.tv_money);
        // The demo user's balance text is expected to begin "￥200" once the backend has answered.
        Backend.idleUntil(() -> money.getText().toString().startsWith("￥200"), 10000);
        center.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        assertNull(app.getApplogin());
        assertTrue(center.isFinishing() && home.isFinishing());
        // The screen started on exit carries ISEXIT "EXIT".
        assertEquals("EXIT", shadowOf(center).getNextStartedActivity().getStringExtra("ISEXIT"));
    }

    @Test
    public void updateCheckCacheClearAndComplaintLine() throws Exception {
        ScreenSupport.signUp();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        center.findViewById(R.id.rl_updata).performClick();
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        assertEquals("已经是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The image cache folder is created first so that clearing it has a real folder to work
        // on; afterwards the shown size must read "0.00".
        new File(FileUtils.getRootPath() + Kit.getInstance().config.getPath(KitConfig.CONFIG.IMAGE_CACHE)).mkdirs();
        center.findViewById(R.id.rl_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        assertEquals("0.00", ((TextView) center.findViewById(R.id.tv_cache)).getText().toString());

        center.findViewById(R.id.tv_complaintphone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        // The number in the confirm message and in the tel: URI of the ACTION_CALL intent must be
        // the same.
        assertEquals("是否拨打投诉电话0000-12345678", ((TextView) call.findViewById(R.id.messageTextView)).getText().toString());
        call.findViewById(R.id.sureButton).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0000-12345678", dial.getDataString());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        ScreenSupport.signUp();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        center.findViewById(R.id.tv_opinion).performClick();
        Intent open = nextStarted();
        assertEquals(OpinionActivity.class.getName(), open.getComponent().getClassName());
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, open).setup().get();
        type(opinion, R.id.et_opinion, "阿姨很准时");
        opinion.findViewById(R.id.btn_submit).performClick();
        Backend.idleUntil(() -> opinion.isFinishing(), 10000);
    }

    @Test
    public void helpPromiseAndAboutPagesLoadFromTheBackend() throws Exception {
        ScreenSupport.signUp();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        // rows and pages are parallel arrays, and row i must open a WebView on Backend.url() plus
        // pages[i].
        int[] rows = { R.id.tv_help, R.id.tv_promise, R.id.tv_about };
        String[] pages = { "/aboutus/index.html", "/aboutus/protocol.html", "/aboutus/about/index.html" };
        for (int i = 0; i < rows.length; i++) {
            center.findViewById(rows[i]).performClick();
            Intent open = nextStarted();
            // The activity class is built from whatever the intent names, so the test does not fix
            // which screen shows each page.
            android.app.Activity page = Robolectric.buildActivity(
                    Class.forName(open.getComponent().getClassName()).asSubclass(android.app.Activity.class), open).setup().get();
            WebView web = page.findViewById(R.id.webpage);
            assertEquals(Backend.url() + pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }
}
