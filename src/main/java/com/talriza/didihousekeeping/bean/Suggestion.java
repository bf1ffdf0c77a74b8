/*
 * Serializable suggestion reply: a message string and a list of Zone entries. SuggestionTypeToken
 * gives Gson this type for parsing.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;
import java.util.List;

public class Suggestion implements Serializable {

	private static final long serialVersionUID = 6659965559085635991L;
	private String message;
	private List<Zone> result;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public List<Zone> getResult() {
		return result;
	}
	public void setResult(List<Zone> result) {
		this.result = result;
	}
}
