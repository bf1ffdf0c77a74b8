/*
 * Checked exception whose text is kept in its own settable field; getMessage() stays null, so
 * callers read getInfoMessage().
 */
package com.talriza.kit.net;

public class NetException extends Exception {
	private static final long serialVersionUID = -4180724506949546072L;
	private String InfoMessage = "";

	public NetException(String info) {
		this.InfoMessage = info;
	}

	public String getInfoMessage() {
		return InfoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		InfoMessage = infoMessage;
	}

}
