/*
 * Immutable pair of a status code and a text message, built once per response.
 */
package com.talriza.kit.utils.http;

public class ResponseInfo {
	private final int code;
	private final String message;

	public ResponseInfo(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
