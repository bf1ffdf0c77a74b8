/*
 * ViewPager whose pages are ImageViews added at run time. A Volley ImageLoader fills each page
 * asynchronously, through an ImageLoadCallback that is given the page and the error drawable.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import app.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * Pager of images loaded from URLs; a failed load shows the given error drawable.
 */
public class BannerPager extends ViewPager {
    /**
     * Static, so every BannerPager in the process shares one request queue and one LruBitmapCache.
     * Both are created on the first addImage from the application context.
     */
    private static ImageLoader imageLoader;
    private final ArrayList<ImageView> pages = new ArrayList<ImageView>();

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ImagePagerAdapter(pages));
    }

    public BannerPager addImage(ImageView img, String url, Drawable errorImg) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(getContext().getApplicationContext()), new LruBitmapCache());
        }
        pages.add(img);
        // The adapter holds this same list, so notifying it after the add is what makes the new
        // page appear.
        getAdapter().notifyDataSetChanged();
        imageLoader.get(url, new ImageLoadCallback(this, img, errorImg));
        return this;
    }
}
