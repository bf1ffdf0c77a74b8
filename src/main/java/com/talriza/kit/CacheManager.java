/*
 * Groups four string-keyed maps. The memory cache is the given FileLoader's own map when a loader
 * is supplied, and the disk, bitmap and request caches always start empty.
 */
package com.talriza.kit;

import com.talriza.kit.utils.file.FileLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The kit's caches, cleared together by the app's "clear cache" action.
 */
public class CacheManager {
	public final Map<String, ?> memoryCache;
	public final Map<String, Object> diskCache = new HashMap<String, Object>();
	public final Map<String, Object> bitmapCache = new HashMap<String, Object>();
	public final Map<String, Object> requestCache = new HashMap<String, Object>();

	CacheManager(FileLoader fileLoader) {
		// A null loader gets a new empty map, so memoryCache is never null.
		memoryCache = fileLoader != null ? fileLoader.memoryCache : new HashMap<String, Object>();
	}
}
