/*
 * LruCache whose entries are weighed in bytes, so the maxSize passed in is a byte budget rather
 * than an entry count.
 */
package com.talriza.didihousekeeping.baseui;

import android.graphics.Bitmap;

import android.util.LruCache;

class LruBitmapCache extends LruCache {

	LruBitmapCache(VolleyBitmapCache volleyBitmapCache, int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(Object key, Object value) {
		return bitmapSize((String) key, (Bitmap) value);
	}

	/**
	 * For example, a bitmap with 400 row bytes and a height of 50 weighs 400 × 50 = 20000 bytes.
	 */
	protected int bitmapSize(String key, Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
