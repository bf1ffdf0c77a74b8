/*
 * Serializable holder for a record whose fields are almost all Strings, plus predicates that
 * classify either a record or a bare key against fixed type ids and four-character codes. Each
 * instance predicate compares serfuwuxiangmuid through isServiceType, or compares code through
 * isServiceCode. Each static twin compares a caller-supplied key with the same constants. Several
 * static forms accept both a type id and member codes, so they can return true where the instance
 * form does not. code and mingcheng default to empty text, while serfuwuxiangmuid starts as null.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

/**
 * 服务项目类
 */
public class Serfuwuxiangmu implements Serializable
{
	private static final long serialVersionUID = -391006251340806438L;

	/**
	 * 服务类别代号
	 */
	public static final String TYPE_LIFE = "18";
	/**
	 * Type ids are compared as text against serfuwuxiangmuid, so TYPE_JIE matches only the exact
	 * string "9", not "09" or " 9".
	 */
	public static final String TYPE_ZYOU = "17";
	public static final String TYPE_OLD = "14";
	public static final String TYPE_JIE = "9";

	/**
	 * 服务编码
	 */
	public static final String CODE_JIE = "XXBJ";
	/**
	 * Codes are matched exactly and case-sensitively by String.equals, either against the code
	 * field or against a caller's key.
	 */
	public static final String CODE_KAIHUANG = "XJKH";
	public static final String CODE_BANJIA = "SHBJ";
	public static final String CODE_REPAIR = "SHWX";
	public static final String CODE_BOLI = "CBLI";
	public static final String CODE_YOU = "CYYJ";
	public static final String CODE_MASSAGE = "TNAM";
	public static final String CODE_HAIRCUT = "LIFA";
	public static final String CODE_ESCORT = "YYPH";
	public static final String CODE_YUYING = "ZYYY";
	public static final String CODE_YUESAO = "ZYYS";
	/**
	 * CODE_ESCORT_12 and CODE_ESCORT_24 belong to both the isEscort and isYuying groups, and also
	 * to the static isOld group, so one item can satisfy several predicates at once.
	 */
	public static final String CODE_ESCORT_12 = "12PH";
	public static final String CODE_ESCORT_24 = "24PH";

	/**
	 * mingcheng and cishu start as empty text, so a freshly built object yields "" for them
	 * instead of null.
	 */
	private String mingcheng = "";
	private String cishu = "";
	private String shoufeifangshi;
	private String fuwushijian;
	private String jiage1;
	private String jiage2;
	private String danwei;
	private String shuoming;
	private String tubiao; // 图标

	private String isyhy;
	private String jiage;
	private String maxmianji;
	private String tixing;
	private String qibujia;
	private String serfuwuxiangmuid; // 服务类别
	private String dalei;
	private String xianshi;
	private String paixu;
	private String leibie;
	private String weburl;
	private String minshichang;
	private float dancijiage;
	/**
	 * Defaults to empty text so that isServiceCode can call equals on it before setCode runs.
	 */
	private String code = "";

	/**
	 * 老人陪护
	 */
	public boolean isOld() {
		// Looks only at serfuwuxiangmuid; unlike the static isOld(String), an escort, haircut or
		// massage code in the code field does not make this true.
		return isServiceType(TYPE_OLD);
	}

	/**
	 * Takes either a type id or a code: isOld(TYPE_OLD) and isOld(CODE_HAIRCUT) are both true. A
	 * null key yields false, because equals is called on the constant, not on the key.
	 */
	public static boolean isOld(String key) {
		return TYPE_OLD.equals(key) || CODE_ESCORT.equals(key)
				|| CODE_ESCORT_12.equals(key) || CODE_ESCORT_24.equals(key)
				|| CODE_HAIRCUT.equals(key) || CODE_MASSAGE.equals(key);
	}

	/**
	 * 月嫂、育婴
	 */
	public boolean isZYOU() {
		return isServiceType(TYPE_ZYOU);
	}

	/**
	 * Accepts the type id, CODE_YUESAO or CODE_YUYING. CODE_ESCORT_12 and CODE_ESCORT_24 return
	 * false here, even though isYuying(String) accepts them.
	 */
	public static boolean isZYOU(String key) {
		return TYPE_ZYOU.equals(key) || CODE_YUESAO.equals(key)
				|| CODE_YUYING.equals(key);
	}

	public boolean isLife() {
		return isServiceType(TYPE_LIFE);
	}

	public static boolean isLife(String key) {
		return TYPE_LIFE.equals(key) || CODE_BANJIA.equals(key)
				|| CODE_REPAIR.equals(key);
	}

	public boolean isJIE() {
		return isServiceType(TYPE_JIE);
	}

	/**
	 * Groups TYPE_JIE with four codes, so isJIE(CODE_BOLI) is true. The instance isJIE() is still
	 * false for an item whose serfuwuxiangmuid is not "9", whatever its code is.
	 */
	public static boolean isJIE(String key) {
		return TYPE_JIE.equals(key) || CODE_JIE.equals(key)
				|| CODE_YOU.equals(key) || CODE_KAIHUANG.equals(key)
				|| CODE_BOLI.equals(key);
	}

	public boolean isNew() {
		return isServiceCode(CODE_KAIHUANG);
	}

	public static boolean isNew(String key) {
		return CODE_KAIHUANG.equals(key);
	}

	public boolean isBanJia() {
		return isServiceCode(CODE_BANJIA);
	}

	public static boolean isBanJia(String key) {
		return CODE_BANJIA.equals(key);
	}

	public boolean isDay() {
		return isServiceCode(CODE_JIE);
	}

	public static boolean isDay(String key) {
		return CODE_JIE.equals(key);
	}

	public boolean isREPAIR() {
		return isServiceCode(CODE_REPAIR);
	}

	public static boolean isREPAIR(String key) {
		return CODE_REPAIR.equals(key);
	}

	public boolean isGlass() {
		return isServiceCode(CODE_BOLI);
	}

	public static boolean isGlass(String key) {
		return CODE_BOLI.equals(key);
	}

	public boolean isWash() {
		return isServiceCode(CODE_YOU);
	}

	public static boolean isWash(String key) {
		return CODE_YOU.equals(key);
	}

	public boolean isMassage() {
		return isServiceCode(CODE_MASSAGE);
	}

	public static boolean isMassage(String key) {
		return CODE_MASSAGE.equals(key);
	}

	public boolean isYuesao() {
		return isServiceCode(CODE_YUESAO);
	}

	public static boolean isYuesao(String key) {
		return CODE_YUESAO.equals(key);
	}

	public boolean isYuying() {
		// Makes three separate isServiceCode calls; for example, code "12PH" gives true here and
		// also in isEscort().
		return isServiceCode(CODE_YUYING) || isServiceCode(CODE_ESCORT_12)
				|| isServiceCode(CODE_ESCORT_24);
	}

	public static boolean isYuying(String key) {
		return CODE_YUYING.equals(key) || CODE_ESCORT_24.equals(key)
				|| CODE_ESCORT_12.equals(key);
	}

	public boolean isHaircut() {
		return isServiceCode(CODE_HAIRCUT);
	}

	public static boolean isHaircut(String key) {
		return CODE_HAIRCUT.equals(key);
	}

	public boolean isEscort() {
		// Overlaps isYuying(): CODE_ESCORT_12 and CODE_ESCORT_24 satisfy both, so a caller that
		// branches on both predicates takes whichever branch it tests first.
		return isServiceCode(CODE_ESCORT) || isServiceCode(CODE_ESCORT_12)
				|| isServiceCode(CODE_ESCORT_24);
	}

	public static boolean isEscort(String key) {
		return CODE_ESCORT.equals(key) || CODE_ESCORT_12.equals(key)
				|| CODE_ESCORT_24.equals(key);
	}

	public boolean isEscort12() {
		return isServiceCode(CODE_ESCORT_12);
	}

	public static boolean isEscort12(String key) {
		return CODE_ESCORT_12.equals(key);
	}

	public boolean isEscort24() {
		return isServiceCode(CODE_ESCORT_24);
	}

	public static boolean isEscort24(String key) {
		return CODE_ESCORT_24.equals(key);
	}

	/**
	 * @param value
	 *            服务编码常量
	 */
	public boolean isServiceCode(String value) {
		// Compares code to value with String.equals. code starts as "", so a fresh object returns
		// false for every code constant. If setCode(null) was called, this throws
		// NullPointerException.
		return code.equals(value);
	}

	/**
	 * @param key
	 *            服务id常量Serfuwuxiangmu.TYPE_JIE
	 */
	public boolean isServiceType(String key) {
		// serfuwuxiangmuid has no initializer, so this throws NullPointerException until
		// setSerfuwuxiangmuid is called. Every type-based instance predicate (isOld, isZYOU,
		// isLife, isJIE) goes through here.
		return serfuwuxiangmuid.equals(key);
	}

	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public String getShoufeifangshi() {
		return shoufeifangshi;
	}

	public void setShoufeifangshi(String shoufeifangshi) {
		this.shoufeifangshi = shoufeifangshi;
	}

	public String getFuwushijian() {
		return fuwushijian;
	}

	public void setFuwushijian(String fuwushijian) {
		this.fuwushijian = fuwushijian;
	}

	public String getJiage1() {
		return jiage1;
	}

	public void setJiage1(String jiage1) {
		this.jiage1 = jiage1;
	}

	public String getJiage2() {
		return jiage2;
	}

	public void setJiage2(String jiage2) {
		this.jiage2 = jiage2;
	}

	public String getDanwei() {
		return danwei;
	}

	public void setDanwei(String danwei) {
		this.danwei = danwei;
	}

	public String getShuoming() {
		return shuoming;
	}

	public void setShuoming(String shuoming) {
		this.shuoming = shuoming;
	}

	public String getTubiao() {
		return tubiao;
	}

	public void setTubiao(String tubiao) {
		this.tubiao = tubiao;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getJiage() {
		return jiage;
	}

	public void setJiage(String jiage) {
		this.jiage = jiage;
	}

	public String getIsyhy() {
		return isyhy;
	}

	public void setIsyhy(String isyhy) {
		this.isyhy = isyhy;
	}

	public String getMaxmianji() {
		return maxmianji;
	}

	public void setMaxmianji(String maxmianji) {
		this.maxmianji = maxmianji;
	}

	public String getTixing() {
		return tixing;
	}

	public void setTixing(String tixing) {
		this.tixing = tixing;
	}

	public String getQibujia() {
		return qibujia;
	}

	public void setQibujia(String qibujia) {
		this.qibujia = qibujia;
	}

	public String getSerfuwuxiangmuid() {
		return serfuwuxiangmuid;
	}

	public void setSerfuwuxiangmuid(String serfuwuxiangmuid) {
		this.serfuwuxiangmuid = serfuwuxiangmuid;
	}

	public String getDalei() {
		return dalei;
	}

	public void setDalei(String dalei) {
		this.dalei = dalei;
	}

	public String getXianshi() {
		return xianshi;
	}

	public void setXianshi(String xianshi) {
		this.xianshi = xianshi;
	}

	public String getPaixu() {
		return paixu;
	}

	public void setPaixu(String paixu) {
		this.paixu = paixu;
	}

	public String getLeibie() {
		return leibie;
	}

	public void setLeibie(String leibie) {
		this.leibie = leibie;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getMinshichang() {
		return minshichang;
	}

	public void setMinshichang(String minshichang) {
		this.minshichang = minshichang;
	}

	public float getDancijiage() {
		return dancijiage;
	}

	public void setDancijiage(float dancijiage) {
		this.dancijiage = dancijiage;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCishu() {
		return cishu;
	}

	public void setCishu(String cishu) {
		this.cishu = cishu;
	}

	public String getShuoming1() {
		return shuoming1;
	}

	public void setShuoming1(String shuoming1) {
		this.shuoming1 = shuoming1;
	}

	/**
	 * Declared after its accessors at the end of the class; with no initializer, getShuoming1
	 * returns null until the setter is called.
	 */
	private String shuoming1;

}
