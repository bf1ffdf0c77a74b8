package com.talriza.didihousekeeping;

/**
 * Wrapper class for AndroidManifest.xml
 */
public final class Manifest {
	/** Application-defined permissions. */
	public static final class permission {
		/** 自定义权限 */
		public static final String JPUSH_MESSAGE =
			"com.talriza.didihousekeeping.permission.JPUSH_MESSAGE";
	}
}
