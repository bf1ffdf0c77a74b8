/*
 * Lazily created singleton that reads KitConfig and, per its HTTP_INIT and FILELODER_INIT flags,
 * either obtains the HttpManager and FileLoader singletons or leaves them null, then builds a
 * CacheManager over the loader.
 */
package com.talriza.kit;

import com.talriza.kit.utils.file.FileLoader;
import com.talriza.kit.utils.http.HttpManager;

public class Kit {
	public static Kit instance = null;

	public static Kit getInstance() {
		if (instance == null) {
			instance = new Kit();
		}
		return instance;
	}

	/**
	 * 配置管理器
	 */
	public KitConfig config = null;
	/**
	 * http管理
	 */
	public HttpManager httpManager = null;
	/**
	 * 文件下载管理器
	 */
	public FileLoader fileLoader = null;
	public CacheManager cacheManager = null;

	private Kit() {
		config = KitConfig.getInstance();
		initModules();
		// Must follow initModules so the CacheManager receives the loader it set, which is null
		// when file loading is disabled.
		cacheManager = new CacheManager(fileLoader);
	}

	public void initModules() {
		if (config.isEnabled(KitConfig.CONFIG.HTTP_INIT)) {
			httpManager = HttpManager.getInstance();
		} else {
			httpManager = null;
		}
		if (config.isEnabled(KitConfig.CONFIG.FILELODER_INIT)) {
			fileLoader = FileLoader.getInstance();
		} else {
			fileLoader = null;
		}

	}

}
