/*
 * Holds the Alipay partner id, seller account and the RSA private and public key strings as
 * constants; the class is final and has no methods, so other code only reads these static fields.
 */
package com.talriza.didihousekeeping.alipay;

public final class Keys {

	// 合作商户ID。支付宝注册后合作商户的身份ID。用签约支付宝账号登录ms.alipay.com后，在账户信息页面获取。
	public static final String DEFAULT_PARTNER = "YOUR_PARTNER_ID";

	// 收款支付宝。这里使用支付宝账户的APPID
	public static final String DEFAULT_SELLER = "YOUR_SELLER_ID";

	// PKCS#8 格式的 RSA 私钥。用签约支付宝账号登录ms.alipay.com后，在密钥管理页面获取。
	public static final String PRIVATE = "YOUR_RSA_PRIVATE_KEY";

	// 支付宝公钥
	public static final String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";

}
