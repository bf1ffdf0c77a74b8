package com.android.volley.talriza;

import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Result passed to listeners: the decoded body plus the cookie, charset, flag and tag of the
 * request.
 */
public class VWResponse {
	/**
	 * Defaults are empty strings rather than null.
	 */
	private String cookieString = "";
	private String jsonString = "";
	/**
	 * Read from Kit config when the object is built. WebJsonRequest then replaces it with the
	 * charset parsed from the response headers.
	 */
	private String charset =Kit.getInstance().config
					.getValue(KitConfig.CONFIG.CHARSET_RESPONSE).toString();
	private int requestFlag = 0;
	private Object requestTag = "";
	/**
	 * Legacy envelope keys "msg" and "Data", read from the body by setJsonString.
	 */
	public String msg = "";
	public String Data = "";
	private JsonObject body = new JsonObject();

	/**
	 * @return the cookieString
	 */
	public String getCookieString() {
		return cookieString;
	}

	/**
	 * @param cookieString
	 *            the cookieString to set
	 */
	public void setCookieString(String cookieString) {
		this.cookieString = cookieString;
	}

	/**
	 * @return the jsonString no matter it is a HTML or a JSON return from the
	 *         server
	 */
	public String getJsonString() {
		return jsonString;
	}

	/**
	 * @param jsonString
	 *            the jsonString to set
	 */
	public void setJsonString(String jsonString) {
		this.jsonString = jsonString;
		try {
			body = JsonParser.parseString(jsonString).getAsJsonObject();
		} catch (Exception e) {
			body = new JsonObject();
		}
		msg = text("msg");
		Data = text("Data");
	}

	private String text(String key) {
		JsonElement e = body.get(key);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	public <T> List<T> getResultList(Class<T> itemType) {
		return new Gson().fromJson(body.get("datas"), TypeToken.getParameterized(List.class, itemType).getType());
	}

	/**
	 * @return the charset
	 */
	public String getCharset() {
		return charset;
	}

	/**
	 * @param charset
	 *            the charset to set
	 */
	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * @return the requestFlag
	 */
	public int getRequestFlag() {
		return requestFlag;
	}

	/**
	 * @param requestFlag
	 *            the requestFlag to set
	 */
	public void setRequestFlag(int requestFlag) {
		this.requestFlag = requestFlag;
	}

	/**
	 * @return the requestTag
	 */
	public Object getRequestTag() {
		return requestTag;
	}

	/**
	 * @param requestTag
	 *            the requestTag to set
	 */
	public void setRequestTag(Object requestTag) {
		this.requestTag = requestTag;
	}
}
