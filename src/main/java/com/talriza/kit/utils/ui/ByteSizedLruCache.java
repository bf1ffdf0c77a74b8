/*
 * Bitmap LRU cache whose size is measured in bytes rather than entries, so the maxSize given by
 * LruBitmapCache is a byte budget.
 */
package com.talriza.kit.utils.ui;

import android.graphics.Bitmap;

class ByteSizedLruCache extends android.util.LruCache<String, Bitmap> {
    final LruBitmapCache owner;
    ByteSizedLruCache ( LruBitmapCache owner, int maxSize ) {
        super ( maxSize );
        this.owner=owner;
    }

    @Override
    protected int sizeOf ( String key, Bitmap bitmap ) {
        return bitmapByteCount ( key, bitmap );
    }
    protected int bitmapByteCount ( String key, Bitmap bitmap ) {
        // Bytes per row times rows, e.g. a 100x100 ARGB_8888 bitmap has 400-byte rows, giving
        // 40,000.
        return bitmap.getRowBytes ( ) * bitmap.getHeight ( );
    }
}
