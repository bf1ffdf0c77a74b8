/*
 * Checks that TopNavigateView reads its custom attributes to set the title text and the right
 * button text, and to hide the left button.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.talriza.kit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopNavigateViewTest {

    @Test
    public void layoutAttributesFillTheTitleAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set is built in code, so the view is tested without an XML layout.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "我的订单")
                .addAttribute(R.attr.textRight, "编辑")
                .addAttribute(R.attr.leftVisable, "gone")
                .build();

        TopNavigateView view = new TopNavigateView(activity, attrs);

        // The test reads the view's title and button fields directly, so these fields must stay
        // visible to this package.
        assertEquals("我的订单", view.titleView.getText().toString());
        assertEquals("编辑", view.rightButton.getText().toString());
        assertEquals(View.GONE, view.leftButton.getVisibility());
    }
}
