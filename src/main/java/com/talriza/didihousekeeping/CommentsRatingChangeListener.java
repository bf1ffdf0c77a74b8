/*
 * Rating bar listener that ignores the new rating and the from-user flag, and asks the activity to
 * refresh its satisfaction text on every change.
 */
package com.talriza.didihousekeeping;

import android.widget.RatingBar;

class CommentsRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final AnonymousCommentsActivity activity;

    CommentsRatingChangeListener(AnonymousCommentsActivity anonymousCommentsActivity) {
        this.activity = anonymousCommentsActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        activity.updateSatisfactionText();
    }
}
