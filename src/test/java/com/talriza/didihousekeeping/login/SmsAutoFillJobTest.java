/*
 * Checks the SMS code autofill of PhoneRegisterActivity against a fake inbox. An older message
 * holding another code is inserted first and must not be filled in. After the backend reports that
 * it stored a code for the phone, a message with that code is inserted, and one second of
 * main-looper time is run so that the screen can read it into et_code.
 */
package com.talriza.didihousekeeping.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.talriza.didihousekeeping.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import testsupport.Backend;

/** J73: the registration screen fills the SMS code from the inbox while it counts down. */
@RunWith(RobolectricTestRunner.class)
public class SmsAutoFillJobTest {
    /**
     * The content URI that receive inserts into and that the fake provider serves.
     */
    static final Uri INBOX = Uri.parse("content://sms/inbox");

    /**
     * Inserts one received message with a fixed sender address, the given body, and a date in
     * milliseconds. Type 1 marks an inbox message in Android's SMS columns.
     */
    static void receive(String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", "10690000");
        values.put("body", body);
        values.put("date", date);
        values.put("type", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(INBOX, values);
    }

    @Test
    public void countdownFillsTheCodeOfTheNewestSmsSinceTheCodeWasSent() throws Exception {
        Backend.start();
        // The table "sms" is registered with these columns before any insert. The columns cover
        // every key that receive puts, plus person.
        ReflectionHelpers.callStaticMethod(Class.forName("app.telephony.TableProvider"), "register",
                ClassParameter.from(String.class, "sms"),
                ClassParameter.from(String[].class, new String[] {"address", "person", "body", "date", "type"}));
        // This message is dated 60 s before the code is requested, so the screen must skip it.
        receive("您的验证码是000000", System.currentTimeMillis() - 60000);
        // The phone is "134" plus the last eight digits of the clock, so repeated runs use new
        // numbers.
        String phone = String.format("134%08d", System.currentTimeMillis() % 100000000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhoneRegisterActivity.class)
                .putExtra(PhoneRegisterActivity.PHONE_EXTRA, phone);
        PhoneRegisterActivity screen = Robolectric.buildActivity(PhoneRegisterActivity.class, open).setup().get();
        String query = "smscode?shouji=" + phone + "&type=reg";
        // Waits up to 10000 ms until the admin query answers isOk, meaning the backend holds a
        // code for this phone.
        Backend.idleUntil(() -> Backend.admin(query).get("isOk").getAsBoolean(), 10000);
        EditText code = screen.findViewById(R.id.et_code);
        // At this point only the older message exists, so the field must still be empty.
        assertEquals("", code.getText().toString());

        String sent = Backend.admin(query).get("info").getAsString();
        receive("您的验证码是" + sent, System.currentTimeMillis());
        // Runs the main-thread tasks due within one second, such as a countdown tick, so the
        // screen can read the new message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(sent, code.getText().toString());
    }
}
