/*
 * Holds the customer service phone number as an app-wide constant.
 */
package com.talriza.didihousekeeping;

public class Commons {
	public static final String SERVICE_PHONE = "0000-00000000";
}
