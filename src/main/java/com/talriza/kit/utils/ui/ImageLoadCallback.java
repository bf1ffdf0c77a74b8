/*
 * Volley image listener that shows the loaded bitmap in an ImageView, or the placeholder drawable
 * when loading fails.
 */
package com.talriza.kit.utils.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadCallback implements ImageLoader.ImageListener {
    private final ImageView imageView;
    private final Drawable placeholder;
    final BannerPager pager;
    ImageLoadCallback ( BannerPager pager, ImageView imageView, Drawable placeholder ) {
        super ( );
        this.pager = pager;
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public void onErrorResponse ( VolleyError volleyError ) {
        // An error replaces any earlier image with the placeholder.
        this.imageView.setImageDrawable ( placeholder );
    }


    @Override
    public void onResponse ( ImageLoader.ImageContainer result, boolean isImmediate ) {
        // Volley can deliver a container without a bitmap, such as the immediate call on a cache
        // miss. In that case the view is left unchanged until a later response brings one.
        final Bitmap bmp = result.getBitmap ( );
        if ( bmp != null ) {
            this.imageView.setImageBitmap ( bmp );
        }
    }
}
