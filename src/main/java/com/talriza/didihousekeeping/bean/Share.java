/*
 * Serializable class with no fields, only a fixed serialVersionUID.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Share implements Serializable {

	private static final long serialVersionUID = 395747803447053328L;
}
