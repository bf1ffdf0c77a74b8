/*
 * An in-memory Volley ImageLoader cache keyed by URL.
 */
package com.talriza.didihousekeeping.baseui;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import android.util.LruCache;

public class VolleyBitmapCache implements ImageLoader.ImageCache {

	private LruCache<String, Bitmap> cache;

	public VolleyBitmapCache() {
		// 10 × 1024 × 1024 = 10485760. Because LruBitmapCache weighs bitmaps in bytes, this caps
		// the cache at 10 MB and evicts the least recently used images first.
		final int maxSize = 10 * 1024 * 1024;
		cache = new LruBitmapCache(this, maxSize);
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
