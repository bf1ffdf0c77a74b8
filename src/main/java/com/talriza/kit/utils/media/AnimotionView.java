/*
 * ImageView whose start and stop act on its drawable only when that drawable is an
 * AnimationDrawable; any other drawable makes them do nothing. The remaining methods are aliases
 * for setImageResource, start and stop.
 */
package com.talriza.kit.utils.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that plays a frame animation (an animation-list drawable); stopped, it shows the first frame.
 */
public class AnimotionView extends ImageView {

    public AnimotionView(Context context) {
        super(context);
    }

    public AnimotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimResource(int animResId) {
        setImageResource(animResId);
    }

    public void setPictureAnimotion(int animResId) {
        setAnimResource(animResId);
    }

    private AnimationDrawable frames() {
        Drawable d = getDrawable();
        return d instanceof AnimationDrawable ? (AnimationDrawable) d : null;
    }

    public void start() {
        AnimationDrawable anim = frames();
        if (anim != null) {
            // Stopping first makes start play from the beginning, because AnimationDrawable.start
            // does nothing while the animation is already running.
            anim.stop();
            anim.start();
        }
    }

    public void stop() {
        AnimationDrawable anim = frames();
        if (anim != null) {
            anim.stop();
            // Selecting frame 0 after stopping shows the first frame instead of the frame where it
            // stopped.
            anim.selectDrawable(0);
        }
    }

    public void playAnimation() {
        start();
    }

    public void stopAnimation() {
        stop();
    }
}
