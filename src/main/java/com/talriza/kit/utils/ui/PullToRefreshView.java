/*
 * LinearLayout that lets the user drag its content past the top or bottom edge to trigger a
 * refresh or load-more callback. The constructor adds a header bar hidden by a negative top
 * margin. After inflation, a footer bar hidden by a negative bottom margin is added, so the
 * content is child 1. The state field moves from IDLE to PULL_DOWN or PULL_UP once a drag passes
 * the touch slop, while the whole view scrolls by half the finger distance. Released far enough,
 * it becomes REFRESHING until the host calls a complete method, which resets it to IDLE.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Vertical container around one list or scroll view: pulled down at the top it refreshes (header),
 * pulled up at the bottom it loads more (footer). The host ends each with onXxxRefreshComplete().
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * REFRESHING blocks new pulls, both in interception and in onTouchEvent, until reset runs.
     */
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3;
    private TextView headerView;
    private TextView footerView;
    /**
     * 60dp in pixels: the height of each bar and also the scroll distance needed to trigger a
     * refresh.
     */
    private int barHeight;
    private int state = IDLE;
    private int lastY;
    private int touchSlop;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = createBar(context, "下拉刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        // The negative margin keeps the header above the visible area until the view scrolls to a
        // negative Y.
        lp.topMargin = -barHeight;
        addView(headerView, 0, lp);
    }

    private TextView createBar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setText(text);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so it follows the inflated children; a view built in code without
        // inflation keeps footerView null, which is why the footer paths check it.
        footerView = createBar(getContext(), "上拉加载更多");
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        lp.bottomMargin = -barHeight;
        addView(footerView, lp);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    private View content() {
        // The content is the child right after the header; with only the header present this
        // returns null.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private boolean contentAtTop() {
        View v = content();
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // An empty list counts as at the top; otherwise the first item must be visible and not
            // scrolled above the top padding.
            return list.getChildCount() == 0
                    || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
        }
        return v == null || v.getScrollY() <= 0;
    }

    private boolean contentAtBottom() {
        View v = content();
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            int count = list.getChildCount();
            return count == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
                    && list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom());
        }
        if (v instanceof ScrollView && ((ScrollView) v).getChildCount() > 0) {
            // With a 1000px child, a 600px height and scrollY 400, the child is fully shown, so
            // the content is at the bottom.
            return ((ScrollView) v).getChildAt(0).getMeasuredHeight() <= v.getHeight() + v.getScrollY();
        }
        // Any other non-null view never allows a pull up.
        return v == null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the DOWN position is stored; the decision waits for a MOVE so that taps and
            // small moves still reach the child.
            lastY = y;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && state == IDLE) {
            return startPull(y);
        }
        return false;
    }

    private boolean startPull(int y) {
        int dy = y - lastY;
        if (dy > touchSlop && headerListener != null && contentAtTop()) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && footerListener != null && footerView != null && contentAtBottom()) {
            state = PULL_UP;
        }
        if (state != IDLE) {
            // Restarting the measurement where the pull began makes the bar start at zero instead
            // of jumping by the slop distance.
            lastY = y;
        }
        return state != IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Handles moves the child did not consume, which arrive here without interception.
        if (state == IDLE && e.getAction() == MotionEvent.ACTION_MOVE) {
            startPull((int) e.getRawY());
        }
        if (state != PULL_DOWN && state != PULL_UP) {
            return true;
        }
        // Halving gives the drag its resistance: with a 120px bar, the finger must move 240px
        // before a release triggers.
        int pulled = ((int) e.getRawY() - lastY) / 2;
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (state == PULL_DOWN) {
                    // A negative scroll Y moves everything down and reveals the header; moving
                    // back above the start point is clamped to 0.
                    scrollTo(0, -Math.max(pulled, 0));
                    headerView.setText(pulled >= barHeight ? "松开刷新" : "下拉刷新");
                } else {
                    scrollTo(0, Math.max(-pulled, 0));
                    footerView.setText(-pulled >= barHeight ? "松开加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // getScrollY is negative while the header is showing, so its negation is the
                // revealed height; releasing short of barHeight just resets.
                if (state == PULL_DOWN && -getScrollY() >= barHeight) {
                    state = REFRESHING;
                    scrollTo(0, -barHeight);
                    headerView.setText("正在刷新...");
                    // Called synchronously; the view stays in REFRESHING with the bar showing
                    // until the host calls a complete method.
                    headerListener.onHeaderRefresh(this);
                } else if (state == PULL_UP && getScrollY() >= barHeight) {
                    state = REFRESHING;
                    scrollTo(0, barHeight);
                    footerView.setText("正在加载...");
                    footerListener.onFooterRefresh(this);
                } else {
                    reset();
                }
                break;
        }
        return true;
    }

    private void reset() {
        state = IDLE;
        scrollTo(0, 0);
        headerView.setText("下拉刷新");
        if (footerView != null) {
            footerView.setText("上拉加载更多");
        }
    }

    /**
     * Both complete methods run the same reset, so either one ends whichever refresh is running.
     */
    public void onHeaderRefreshComplete() {
        reset();
    }

    public void onFooterRefreshComplete() {
        reset();
    }
}
