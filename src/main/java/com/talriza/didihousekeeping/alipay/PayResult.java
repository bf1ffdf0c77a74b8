/*
 * Pulls the status out of a result string made of semicolon-separated key={value} parts. parse
 * must run before getResultStatus, which otherwise returns null.
 */
package com.talriza.didihousekeeping.alipay;

/**
 * Alipay's result string: resultStatus={..};result={..};memo={..}
 */
public class PayResult {
	private final String rawResult;
	private String resultStatus;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parse() {
		if (rawResult == null)
			return;
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus"))
				resultStatus = valueOf(part, "resultStatus");
		}
	}

	/**
	 * Returns the text between "key={" and the last "}", or "" if either is missing; e.g.
	 * "resultStatus={42}" gives "42".
	 */
	private String valueOf(String part, String key) {
		String prefix = key + "={";
		int end = part.lastIndexOf("}");
		if (!part.startsWith(prefix) || end < prefix.length())
			return "";
		return part.substring(prefix.length(), end);
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
