package com.android.volley.talriza;

import com.android.volley.VolleyError;

/**
 * A Volley error stamped with the flag and tag of the request that failed.
 */
public class VWVolleyError extends VolleyError {
	private int requestFlag;
	private Object requestTag;

	public VWVolleyError(VolleyError cause) {
		super(cause.networkResponse);
		initCause(cause);
	}

	@Override
	public String getMessage() {
		return getCause().getMessage();
	}

	public int getRequestFlag() {
		return requestFlag;
	}

	public void setRequestFlag(int requestFlag) {
		this.requestFlag = requestFlag;
	}

	public void setRequestTag(Object requestTag) {
		this.requestTag = requestTag;
	}
}
