/*
 * Keeps one process-wide map of library settings keyed by the CONFIG enum. The private constructor
 * seeds it with defaults, and callers read or overwrite it through the instance that getInstance()
 * shares. Values are stored as Object, so readers convert them: getPath and isEnabled go through
 * String.valueOf, and WebRequest parses the timeout the same way.
 */
package com.talriza.kit;

import java.util.EnumMap;
import java.util.Map;

public class KitConfig {
	public enum CONFIG {
		CHARSET_RESPONSE, CHARSET_URL, HTTP_TIME_OUT, ISLOG, HTTP_INIT, FILELODER_INIT, THREAD_COUNT, IMAGE_CACHE, FILE_CACHE
	}

	private static KitConfig instance;
	public boolean debug = false;
	private final Map<CONFIG, Object> values = new EnumMap<CONFIG, Object>(CONFIG.class);

	private KitConfig() {
		values.put(CONFIG.CHARSET_RESPONSE, "UTF-8");
		values.put(CONFIG.CHARSET_URL, "UTF-8");
		values.put(CONFIG.HTTP_TIME_OUT, 60000);
		values.put(CONFIG.ISLOG, true);
		values.put(CONFIG.HTTP_INIT, true);
		values.put(CONFIG.FILELODER_INIT, true);
		values.put(CONFIG.THREAD_COUNT, 3);
		values.put(CONFIG.IMAGE_CACHE, "talriza/image");
		values.put(CONFIG.FILE_CACHE, "talriza/file");
	}

	/**
	 * Synchronized so that two threads calling at the same time on first use cannot each create an
	 * instance.
	 */
	public static synchronized KitConfig getInstance() {
		if (instance == null) {
			instance = new KitConfig();
		}
		return instance;
	}

	public void setConfig(CONFIG key, Object value) {
		values.put(key, value);
	}

	public Object getValue(CONFIG key) {
		return values.get(key);
	}

	public Object get(CONFIG key) {
		return getValue(key);
	}

	public String getPath(CONFIG key) {
		return String.valueOf(getValue(key));
	}

	public Object initModules(CONFIG key) {
		return getValue(key);
	}

	/**
	 * True only when the stored value's text is "true", ignoring case; a missing key gives "null",
	 * which parses as false.
	 */
	public boolean isEnabled(CONFIG key) {
		return Boolean.parseBoolean(String.valueOf(getValue(key)));
	}
}
