/*
 * Mutable holder whose eighteen fields are all Strings that default to null; it does no parsing or
 * validation and does not implement Serializable. OldItemBean has fields with the same names but
 * types many of them int or float, so moving values between the two needs explicit conversion.
 */
package com.talriza.didihousekeeping.bean;

public class DailyBean {
	private String danwei; //单位
	/**
	 * A String here, while OldItemBean and Serdingdan hold fuwushijian as an int.
	 */
	private String fuwushijian;
	private String isyhy;
	/**
	 * The three price fields are unparsed text. Float.parseFloat("12.5") gives 12.5f, but a null
	 * value throws NullPointerException and text such as "abc" throws NumberFormatException.
	 */
	private String jiage;
	private String jiage1;
	private String jiage2;
	private String leibie;	//类别
	private String mingcheng; //名称
	/**
	 * Stored as text, so sorting on it directly compares strings: "10" sorts before "9".
	 */
	private String paixu;
	/**
	 * The id is a String here, while OldItemBean holds serfuwuxiangmuid as an int.
	 */
	private String serfuwuxiangmuid;
	private String shoufeifangshi; //收取方式
	private String shuoming;//说明
	private String tubiao; //图标
	private String xianshi;
	private String dalei;
	/**
	 * Jiage has a maxmianji String of the same name alongside a minmianji; this class has only the
	 * max field.
	 */
	private String maxmianji;
	private String tixing;
	/**
	 * Text like the prices above; OldItemBean holds qibujia as a float.
	 */
	private String qibujia;

	/**
	 * The accessors begin with dalei even though its field is declared near the end.
	 */
	public String getDalei() {
		return dalei;
	}
	public void setDalei(String dalei) {
		this.dalei = dalei;
	}
	public String getDanwei() {
		return danwei;
	}
	public void setDanwei(String danwei) {
		this.danwei = danwei;
	}
	public String getFuwushijian() {
		return fuwushijian;
	}
	public void setFuwushijian(String fuwushijian) {
		this.fuwushijian = fuwushijian;
	}
	public String getIsyhy() {
		return isyhy;
	}
	public void setIsyhy(String isyhy) {
		this.isyhy = isyhy;
	}
	public String getJiage() {
		return jiage;
	}
	public void setJiage(String jiage) {
		this.jiage = jiage;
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
	public String getLeibie() {
		return leibie;
	}
	public void setLeibie(String leibie) {
		this.leibie = leibie;
	}
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	public String getPaixu() {
		return paixu;
	}
	public void setPaixu(String paixu) {
		this.paixu = paixu;
	}
	public String getSerfuwuxiangmuid() {
		return serfuwuxiangmuid;
	}
	public void setSerfuwuxiangmuid(String serfuwuxiangmuid) {
		this.serfuwuxiangmuid = serfuwuxiangmuid;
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
	public String getTubiao() {
		return tubiao;
	}
	public void setTubiao(String tubiao) {
		this.tubiao = tubiao;
	}
	public String getXianshi() {
		return xianshi;
	}
	public void setXianshi(String xianshi) {
		this.xianshi = xianshi;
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

}
