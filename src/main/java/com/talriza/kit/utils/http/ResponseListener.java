/*
 * Callback that receives the ResponseInfo when a request finishes.
 */
package com.talriza.kit.utils.http;

public interface ResponseListener {
	void onResponse(ResponseInfo info);
}
