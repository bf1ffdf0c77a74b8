/*
 * Checks that SelectItemsDialog shows its dialog with the fourth item button and the cancel button
 * in place, and that dismiss hides the dialog again.
 */
package com.talriza.didihousekeeping.baseui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectItemsDialogTest {

	@Test
	public void showsItsFourItemsAndCancelThenDismisses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SelectItemsDialog dialog = new SelectItemsDialog(activity);

		dialog.show();
		assertTrue(dialog.dialog.isShowing());
		assertNotNull(dialog.itemButton4);
		assertNotNull(dialog.cancelButton);

		dialog.dismiss();
		// dismiss must leave the wrapped dialog no longer showing.
		assertFalse(dialog.dialog.isShowing());
	}
}
