/*
 * View that draws up to seven adapter items centred on currentItem and shifted vertically by
 * scrollingOffset. Whole item heights of offset are turned into changes of currentItem. Touches go
 * to a GestureDetector with a WheelGestureListener. Animations run on a main-looper Handler that
 * steps the Scroller and feeds each change in Y to doScroll. When a MESSAGE_SCROLL animation ends,
 * justify starts a 400 ms MESSAGE_JUSTIFY animation toward the nearest item; when that ends,
 * finishScrolling clears the offset.
 */
package com.talriza.kit.utils.ui.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll wheel: shows the adapter's items around the current one; drag or fling to turn it, and it
 * settles on the nearest item.
 */
public class WheelView extends View {
    /**
     * The message kind decides what follows the end of an animation: a scroll is followed by
     * justify, a justify by finishScrolling.
     */
    private static final int MESSAGE_SCROLL = 0, MESSAGE_JUSTIFY = 1;
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Text size in pixels, 15sp by default; row height is twice this, so it also sets the row
     * spacing and the measured size.
     */
    public int textSize;
    WheelAdapter adapter;
    int currentItem = 0;
    boolean isCyclic = false;
    boolean isScrollingPerformed;
    /**
     * Pixel shift of the drawn rows from rest; a positive value moves them down, bringing the
     * previous item into view. doScroll keeps it under one row height, except at the ends of a
     * non-cyclic list.
     */
    int scrollingOffset;
    Scroller scroller;
    /**
     * Last scroller Y the handler saw; justify resets it to 0 because each startScroll begins at Y
     * 0.
     */
    int lastScrollY;
    private String label;
    private GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Handler animationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // Last minus current, so the deltas from a startScroll toward dy sum to -dy; justify
            // relies on this to bring scrollingOffset back toward zero.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(WheelView.this, delta);
            }
            // Finishes once within a pixel of the target, so a rounding remainder cannot keep
            // messages looping.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                // Posting the same message again gives one animation step per pass of the main
                // loop.
                sendEmptyMessage(msg.what);
            } else if (msg.what == MESSAGE_SCROLL) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        textSize = (int) (15 * context.getResources().getDisplayMetrics().scaledDensity);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items the call is ignored and currentItem keeps its value.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // A cyclic wheel wraps: with 10 items, -1 gives 9 and 12 gives 2; out-of-range indexes
            // on a non-cyclic wheel are ignored.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // A jump clears the partial offset; doScroll saves the remainder before calling here
            // and restores it after.
            scrollingOffset = 0;
            // Listeners are told only of real changes, synchronously, including during animation
            // steps.
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public int getItemHeight() {
        return textSize * 2;
    }

    void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    void startScrolling() {
        isScrollingPerformed = true;
    }

    private void finishScrolling() {
        isScrollingPerformed = false;
        scrollingOffset = 0;
        invalidate();
    }

    private void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        int itemHeight = getItemHeight();
        // Checks that an item exists in the snap direction; a positive offset snaps toward the
        // previous item.
        boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
        // With a 40px row and offset 25, more than half a row, the offset becomes -15. The
        // animation then adds 15, doScroll steps to the previous item, and the offset ends at 0.
        if ((isCyclic || canMove) && Math.abs(offset) > itemHeight / 2) {
            offset += offset < 0 ? itemHeight : -itemHeight;
        }
        // A remaining offset of one pixel or less ends the scroll without animating.
        if (Math.abs(offset) > 1) {
            scroller.startScroll(0, 0, 0, offset, 400);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    static void doScroll(WheelView wheel, int delta) {
        wheel.scrollingOffset += delta;
        int itemHeight = wheel.getItemHeight();
        // Integer division truncates toward zero, so only whole rows move currentItem: a 40px row
        // with offset 95 moves 2 items and leaves 15.
        int count = wheel.scrollingOffset / itemHeight;
        int pos = wheel.currentItem - count;
        int itemsCount = wheel.adapter.getItemsCount();
        if (wheel.isCyclic && itemsCount > 0) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else if (pos < 0) {
            // At a non-cyclic end the move is limited to the items that exist, and the excess
            // stays in the offset.
            count = wheel.currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = wheel.currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        int offset = wheel.scrollingOffset;
        wheel.setCurrentItem(pos);
        wheel.scrollingOffset = offset - count * itemHeight;
        wheel.invalidate();
    }

    private String itemText(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0 || (!isCyclic && (index < 0 || index >= count))) {
            return null;
        }
        // Out-of-range slots on a non-cyclic wheel give null, which onDraw skips; on a cyclic
        // wheel the index wraps.
        return adapter.getItem(((index % count) + count) % count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Allows the longest item, plus the label, plus two spare characters, each counted as one
        // textSize wide; with no adapter, two characters are assumed.
        int maxLength = adapter == null ? 2 : adapter.getMaximumLength() + (label == null ? 0 : label.length());
        int width = resolveSize((maxLength + 2) * textSize, widthMeasureSpec);
        int height = resolveSize(VISIBLE_ITEMS * getItemHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize);
        int itemHeight = getItemHeight();
        // The textSize/3 shift lowers the baseline so the text sits visually centred in its row.
        float centerY = getHeight() / 2f + scrollingOffset + textSize / 3f;
        // i runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a
        // scroll are already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            String text = itemText(currentItem + i);
            if (text == null) {
                continue;
            }
            if (i == 0 && label != null) {
                text += label;
            }
            paint.setColor(i == 0 ? 0xFF000000 : 0xFF999999);
            canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        // If the detector did not handle it, lifting the finger snaps to the nearest item; an UP
        // the detector handled is left to its listener.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }
}
