/*
 * Holds the WeChat app id that WXPayEntryActivity uses to create its IWXAPI, plus string keys
 * grouped under ShowMsgExtras.
 */
package com.talriza.didihousekeeping.wxapi;

public class WxConstants {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	public static class ShowMsgExtras {
		public static final String TITLE_KEY = "showmsg_title";
		public static final String MESSAGE_KEY = "showmsg_message";
		public static final String THUMB_DATA_KEY = "showmsg_thumb_data";
	}
}
