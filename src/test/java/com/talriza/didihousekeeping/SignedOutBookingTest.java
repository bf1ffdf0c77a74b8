/*
 * Checks that a user who is not signed in and opens NewSubActivity from the "CBLI" entry of
 * ZhujieActivity is sent away. The form must start LoginActivity with the ISEXIT extra set to
 * "LOGIN", and the form must finish itself.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignedOutBookingTest {
    @Test
    public void signedOutUserOpeningTheBookingFormIsSentToLogin() {
        Backend.start();
        ZhujieActivity list = Robolectric.buildActivity(ZhujieActivity.class).setup().get();
        Intent open = CategoryJobsTest.tap(list, list.listView, list.items, "CBLI");
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, open).setup().get();
        // This is the intent the form started during setup. If no redirect happened it is null,
        // and the next line fails with a NullPointerException.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LOGIN", next.getStringExtra("ISEXIT"));
        assertTrue(form.isFinishing());
    }
}
