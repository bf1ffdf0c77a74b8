/*
 * Checks that clicking the confirm button of ConfirmDialog hands the mode and the content to the
 * result listener and closes the dialog.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.talriza.kit.utils.ui.wheelview.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void confirmHandsTheContentToTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] result = new String[1];
        ConfirmDialog dialog = new ConfirmDialog(activity, new DialogManager.OnResultListener() {
            public void onResult(int mode, String text) { result[0] = mode + ":" + text; }
        });
        // Mode 4 is only a value the dialog must pass back unchanged; the test does not depend on
        // what it means.
        dialog.setMode(4);
        dialog.setContent("确认取消订单？");
        dialog.showDialog();

        dialog.confirmButton.performClick();

        // The listener records "mode:text", so the expected string joins 4 and the content set
        // above.
        assertEquals("4:确认取消订单？", result[0]);
        // The confirm click must also close the dialog.
        assertFalse(dialog.ownDialog.isShowing());
    }
}
