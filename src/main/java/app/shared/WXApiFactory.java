/*
 * Both methods build a new WeChat API object for the app id in WxConstants; nothing is cached
 * between calls.
 */
package app.shared;

import android.content.Context;

import com.talriza.didihousekeeping.wxapi.WxConstants;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXApiFactory {
	public static IWXAPI createWxApi(Context context) {
		return WXAPIFactory.createWXAPI(context, WxConstants.APP_ID);
	}

	public static IWXAPI getInstance(Context context) {
		return createWxApi(context);
	}
}
