/*
 * ImageView that starts or stops its drawable when that drawable is an AnimationDrawable;
 * setAnimResource returns this so calls can be chained.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Loading indicator that runs a frame animation (an animation-list drawable).
 */
public class MProgressBar extends ImageView {

    public MProgressBar(Context context) {
        super(context);
    }

    public MProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MProgressBar setAnimResource(int animResId) {
        setImageResource(animResId);
        return this;
    }

    public void setAnimating(boolean animating) {
        // Other drawables are ignored, so calling this before an animation-list is set has no
        // effect; starting an animation that is already running does not restart it.
        if (getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) getDrawable();
            if (animating) {
                anim.start();
            } else {
                anim.stop();
            }
        }
    }
}
