/*
 * Checks that pulling the list in the refresh layout down from its top and letting go fires the
 * header refresh listener with that view, and that finishing the refresh scrolls the view back to
 * 0.
 */
package com.talriza.kit.utils.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import com.talriza.didihousekeeping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshViewTest {

    @Test
    public void pullingDownAtTheTopOfTheListRefreshes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.fragment_quan);
        // Runs any work posted to the main looper while the layout was inflated, so the view is
        // fully set up before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PullToRefreshView view = (PullToRefreshView) activity.findViewById(R.id.pullToRefreshView);
        // A one-element array records which view the listener was called with.
        final PullToRefreshView[] refreshed = new PullToRefreshView[1];
        view.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            public void onHeaderRefresh(PullToRefreshView v) { refreshed[0] = v; }
        });

        // The finger goes down at y=100, moves a little to 150 and then to 400, a pull of 300
        // pixels, which the test treats as far enough for release to trigger a refresh.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 50, 400, 0));

        assertSame(view, refreshed[0]);
        // Closing the refresh must hide the header again, and a scroll position of 0 shows that it
        // did.
        view.onHeaderRefreshComplete();
        assertEquals(0, view.getScrollY());
    }
}
