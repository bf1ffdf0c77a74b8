/*
 * Holds app-wide static settings: cache paths, a log switch and a cache file name. Also provides a
 * lazily created singleton whose only instance state is the fixed HTTP-client POST request type.
 */
package com.talriza.didihousekeeping.base;

import com.talriza.kit.utils.http.WebRequest;

public class AppConfig {
	public static final String FLAG_ON = "1";
	public static String cachePath = "";
	public static String userCachePath = "";
	public static String cityCachePath = "";
	public static String imageCachePath = "";
	public static String CITY_CACHE_FILE = "cache_citys.txt";
	/**
	 * RootActivity also reads this switch as its status bar dark-mode flag.
	 */
	public static boolean logEnabled = true;
	private AppConfig() {
	}
	public static AppConfig instance = null;
	public static AppConfig getInstance(){
		if(instance == null)
			instance = new AppConfig();
		return instance;
	}
	private final WebRequest.RequestType requestType = WebRequest.RequestType.httpClientPost;
	public WebRequest.RequestType getRequestType() {
		return requestType;
	}
}
