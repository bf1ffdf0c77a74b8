/*
 * Volley ImageCache backed by an in-memory LRU cache of bitmaps, keyed by the strings the
 * ImageLoader passes in.
 */
package com.talriza.kit.utils.ui;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public class LruBitmapCache implements ImageLoader.ImageCache {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, since ByteSizedLruCache sizes entries in bytes.
     */
    private android.util.LruCache<String, Bitmap> cache = new ByteSizedLruCache ( this, 10 * 1024 * 1024 );

    @Override
    public Bitmap getBitmap ( String url ) {
        return cache.get ( url );
    }

    @Override
    public void putBitmap ( String url, Bitmap bitmap ) {
        cache.put ( url, bitmap );
    }
}
