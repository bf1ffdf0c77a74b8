/*
 * Checks that a PopupHelper inflates a layout resource, shows it in a popup window under an anchor
 * view, and drops that window when dismissed.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.talriza.kit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {

    @Test
    public void showsTheInflatedLayoutBelowTheAnchorUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor);
        // The anchor is put in the activity's content first, so it sits in the window when the
        // popup is placed under it.
        activity.setContentView(root);

        PopupHelper popup = new PopupHelper(activity, R.layout.baseui_mdialog);
        popup.showBelow(anchor);

        assertTrue(popup.getPopupWindow().isShowing());
        // The confirm button comes from the inflated layout, which shows that the popup's content
        // is that layout.
        assertNotNull(popup.getContentView().findViewById(R.id.btn_sure));
        popup.dismiss();
        // After dismissing, the helper returns null for its window instead of a closed window.
        assertNull(popup.getPopupWindow());
    }
}
