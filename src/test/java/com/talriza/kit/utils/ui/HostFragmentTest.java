/*
 * Checks that attaching a HostFragment to a support activity stores that fragment and its activity
 * in static fields of HostFragment.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostFragmentTest {

    @Test
    public void createdFragmentRecordsItselfAndItsActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment fragment = new HostFragment();

        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commit();
        // A commit is only queued, so the pending transaction is run here to attach the fragment
        // before the static fields are read.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertSame(fragment, HostFragment.instance);
        assertSame(activity, HostFragment.activity);
    }
}
