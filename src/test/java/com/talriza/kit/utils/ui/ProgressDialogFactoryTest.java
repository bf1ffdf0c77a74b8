/*
 * Checks that the loading dialog from ProgressDialogFactory shows the given message, uses an
 * animated drawable for its progress bar and cannot be cancelled.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

import com.talriza.kit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogFactoryTest {

    @Test
    public void loadingDialogShowsTheMessageAndTheLoadingAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Both boolean arguments are false, and the last assertion shows that this setup yields a
        // dialog the user cannot cancel.
        Dialog dialog = ProgressDialogFactory.createLoadingDialog(activity, "正在提交订单", false, false);
        dialog.show();

        // The text view is found only after show(), when the dialog's content has been set up.
        assertEquals("正在提交订单", ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
        MProgressBar bar = (MProgressBar) dialog.findViewById(R.id.mProgressBar_dialog);
        // The progress bar's drawable must be an AnimationDrawable, so the loading indicator is a
        // frame animation.
        assertTrue(bar.getDrawable() instanceof AnimationDrawable);
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
