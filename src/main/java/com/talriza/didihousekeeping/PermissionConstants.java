/*
 * Holds the name of the app's custom JPush message permission as a constant, so code can refer to
 * it without repeating the string.
 */
package com.talriza.didihousekeeping;

public final class PermissionConstants {
    public static final class JpushPermission {
        public static final String JPUSH_MESSAGE_PERMISSION =
			"com.talriza.didihousekeeping.permission.JPUSH_MESSAGE";}
}
