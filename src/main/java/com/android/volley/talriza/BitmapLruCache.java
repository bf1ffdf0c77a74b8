/*
 * Caps an LruCache by the total bytes of its bitmaps rather than by entry count, so the size
 * passed in is a byte budget.
 */
package com.android.volley.talriza;

import android.graphics.Bitmap;

import android.util.LruCache;

import com.talriza.kit.utils.ui.LruBitmapCache;

class BitmapLruCache extends LruCache {
	final LruBitmapCache cache;

	BitmapLruCache(LruBitmapCache cache, int size) {
		super(size);
		this.cache = cache;
	}

	@Override
	protected int sizeOf(Object key, Object value) {
		return getBitmapSize((String) key, (Bitmap) value);
	}

	protected int getBitmapSize(String key, Bitmap bmp) {
		// For example, 400 bytes per row times 100 rows counts as 40000 toward the budget.
		return bmp.getRowBytes() * bmp.getHeight();
	}
}
