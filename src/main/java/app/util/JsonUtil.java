/*
 * Parses JSON into the given type with a fresh Gson; callers cast the result.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {

	public static Object fromJson(String json, Type type) {
		return new Gson().fromJson(json, type);
	}
}
