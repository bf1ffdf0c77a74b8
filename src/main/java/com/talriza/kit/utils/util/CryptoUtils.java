/*
 * Hashes text with MD5 over its UTF-8 bytes and returns lower-case hex; a null argument is hashed
 * as the four-character text "null".
 */
package com.talriza.kit.utils.util;

import java.security.MessageDigest;

import app.shared.CryptoUtil;

public class CryptoUtils {

	public static String md5(String text) {
		try {
			return CryptoUtil.toHex(MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"))).toLowerCase();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
