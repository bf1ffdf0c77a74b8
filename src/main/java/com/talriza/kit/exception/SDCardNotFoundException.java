/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.talriza.kit.exception;

public class SDCardNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public SDCardNotFoundException(String message) {
		super(message);
	}
}
