/*
 * Tests the address picker as the demo user. Tapping a saved address returns it under USUA with
 * result code R.string.ISWEB. Choosing a city in ZoneActivity narrows the typed suggestions, and a
 * confirmed place returns with R.string.ISOK carrying its name, id and zone. The child screen's
 * result is handed back with receiveResult, because each activity here is built on its own.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.talriza.didihousekeeping.bean.Serchydizhi;
import com.talriza.didihousekeeping.bean.Zone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    @Before
    public void signIn() {
        SignIn.demoUser();
    }

    @Test
    public void j35SavedAddressGoesBackToTheForm() {
        SignIn.order("103", "CBLI");
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Waits up to 20000 ms for the saved-address adapter to have a row before row 0 is tapped.
        Backend.idleUntil(() -> screen.cityAdapter != null && screen.cityAdapter.getCount() > 0, 20000);
        // Row 0 is tapped by calling the list's click listener directly, with a null view.
        screen.listDot.getOnItemClickListener().onItemClick(screen.listDot, null, 0, 0);
        assertEquals(R.string.ISWEB, shadowOf(screen).getResultCode());
        assertEquals("幸福路1号", ((Serchydizhi) shadowOf(screen).getResultIntent().getSerializableExtra("USUA")).getName());
    }

    @Test
    public void j36PickedCityNarrowsTheSuggestionsAndThePlaceComesBack() {
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        screen.tvCity.performClick();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        ZoneActivity cities = Robolectric.buildActivity(ZoneActivity.class, asked).setup().get();
        Backend.idleUntil(() -> cities.adapter != null, 20000);
        cities.zoneList.expandGroup(0);
        // Flat position 1 is the first child of group 0, because position 0 is the group header
        // itself.
        cities.zoneList.performItemClick(null, 1, 0);
        shadowOf(screen).receiveResult(asked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("青岛市", screen.tvCity.getText().toString());

        screen.etZone.setText("李村");
        Backend.idleUntil(() -> screen.zoneAdapter != null && screen.zoneAdapter.getCount() > 0, 20000);
        screen.listDot.getOnItemClickListener().onItemClick(screen.listDot, null, 0, 0);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the dialog's positive button posted, so the result code and intent are
        // set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.string.ISOK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("李村公园", result.getStringExtra("CALCULATION"));
        assertEquals("2", result.getStringExtra("ID"));
        assertEquals("李沧区", ((Zone) result.getSerializableExtra("DATA")).getDistrict());
    }
}
