/*
 * Serializable service-item holder that mirrors DailyBean's field names but stores many of them as
 * int or float, and adds shangjiid, minshichang, dancijiage, resId, weburl and a code string. Its
 * only behaviour is the code check. isMassage, isHaircut and isEscort each pass one of the three
 * constant codes to isServiceType, which compares them with the code set through setCode. Every
 * other member is a plain accessor.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class OldItemBean implements Serializable {
	
	/**
	 * 服务代码：19 美容，20 美发，21 陪同就医
	 */
	public static final String TYPE_MASSAGE = "19";
	/**
	 * The codes are Strings, so matching is textual: "20" matches but 20 passed as a number cannot
	 * be compared.
	 */
	public static final String TYPE_HAIRCUT = "20";
	public static final String TYPE_ESCORT = "21";

	
	/**
	 * Changing this UID breaks deserialization of instances stored under the old value, which
	 * throws InvalidClassException.
	 */
	private static final long serialVersionUID = -3550407209283118002L;

	/** 服务代码 */
	private String code;

	private String danwei; // 单位
	private int fuwushijian;
	private int isyhy;
	/**
	 * As floats, prices are binary approximations: 19.9f is stored as the nearest float, so sums
	 * can show small rounding differences.
	 */
	private float jiage;
	private float jiage1;
	private float jiage2;
	private int leibie; // 类别
	private String mingcheng; // 名称
	private int paixu;
	private int serfuwuxiangmuid;
	private String shoufeifangshi; // 收取方式
	private String shuoming;// 说明
	private String tubiao; // 图标
	/**
	 * The int fields read 0 until set, so an unset field is indistinguishable from a real 0.
	 */
	private int xianshi;
	private int dalei;
	private int maxmianji;
	private String tixing;
	private float qibujia;

	private int shangjiid;
	private int minshichang;
	private float dancijiage;
	/**
	 * An int that defaults to 0 until setResId is called.
	 */
	private int resId;
	private String weburl;

	/**判断是否为服务代码为美容的服务项目*/
	public boolean isMassage(){
		// True only when code is exactly "19". "019" or " 19" give false, because String.equals
		// does no trimming or numeric comparison.
		return isServiceType(TYPE_MASSAGE);
	}
	
	/**判断是否为服务代码为理发的服务项目*/
	public boolean isHaircut(){
		// True only when code equals "20" exactly.
		return isServiceType(TYPE_HAIRCUT);
	}
	
	/**判断是否为服务代码为护送的服务项目*/
	public boolean isEscort(){
		// True only when code equals "21" exactly.
		return isServiceType(TYPE_ESCORT);
	}
	
	
	/**判断是否为相应服务代码的服务项目*/
	public boolean isServiceType(String type){
		// code has no initializer, so this returns false if setCode was never
		// called. A null type with a set code returns false.
		return code != null && code.equals(type);
	}
	
	/**
	 * As in DailyBean, the dalei accessors come first regardless of field order.
	 */
	public int getDalei() {
		return dalei;
	}

	public void setDalei(int dalei) {
		this.dalei = dalei;
	}

	public float getDancijiage() {
		return dancijiage;
	}

	public void setDancijiage(float dancijiage) {
		this.dancijiage = dancijiage;
	}

	public String getDanwei() {
		return danwei;
	}

	public void setDanwei(String danwei) {
		this.danwei = danwei;
	}

	public int getFuwushijian() {
		return fuwushijian;
	}

	public void setFuwushijian(int fuwushijian) {
		this.fuwushijian = fuwushijian;
	}

	public int getIsyhy() {
		return isyhy;
	}

	public void setIsyhy(int isyhy) {
		this.isyhy = isyhy;
	}

	public float getJiage() {
		return jiage;
	}

	public void setJiage(float jiage) {
		this.jiage = jiage;
	}

	public float getJiage1() {
		return jiage1;
	}

	public void setJiage1(float jiage1) {
		this.jiage1 = jiage1;
	}

	public float getJiage2() {
		return jiage2;
	}

	public void setJiage2(float jiage2) {
		this.jiage2 = jiage2;
	}

	public int getLeibie() {
		return leibie;
	}

	public void setLeibie(int leibie) {
		this.leibie = leibie;
	}

	public int getMaxmianji() {
		return maxmianji;
	}

	public void setMaxmianji(int maxmianji) {
		this.maxmianji = maxmianji;
	}

	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public int getMinshichang() {
		return minshichang;
	}

	public void setMinshichang(int minshichang) {
		this.minshichang = minshichang;
	}

	public int getPaixu() {
		return paixu;
	}

	public void setPaixu(int paixu) {
		this.paixu = paixu;
	}

	public float getQibujia() {
		return qibujia;
	}

	public void setQibujia(float qibujia) {
		this.qibujia = qibujia;
	}

	public int getSerfuwuxiangmuid() {
		return serfuwuxiangmuid;
	}

	public void setSerfuwuxiangmuid(int serfuwuxiangmuid) {
		this.serfuwuxiangmuid = serfuwuxiangmuid;
	}

	public int getShangjiid() {
		return shangjiid;
	}

	public void setShangjiid(int shangjiid) {
		this.shangjiid = shangjiid;
	}

	public String getShoufeifangshi() {
		return shoufeifangshi;
	}

	public void setShoufeifangshi(String shoufeifangshi) {
		this.shoufeifangshi = shoufeifangshi;
	}

	public String getShuoming() {
		return shuoming;
	}

	public void setShuoming(String shuoming) {
		this.shuoming = shuoming;
	}

	public String getTixing() {
		return tixing;
	}

	public void setTixing(String tixing) {
		this.tixing = tixing;
	}

	public String getTubiao() {
		return tubiao;
	}

	public void setTubiao(String tubiao) {
		this.tubiao = tubiao;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public int getXianshi() {
		return xianshi;
	}

	public void setXianshi(int xianshi) {
		this.xianshi = xianshi;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
