/*
 * Plain holder of seven String fields with no Serializable marker and no logic.
 */
package com.talriza.didihousekeeping.bean;

public class Jiage{
	private String danjia;
	/**
	 * minmianji and maxmianji are separate unparsed strings, and nothing here checks one against
	 * the other or parses either.
	 */
	private String maxmianji;
	private String minmianji;
	/**
	 * Holds the same id name as DailyBean's String field and OldItemBean's int field.
	 */
	private String serfuwuxiangmuid;
	private String serjiageid;
	private String shichang;
	/**
	 * zongjia and danjia are both text, so any arithmetic between them needs explicit parsing by
	 * the caller.
	 */
	private String zongjia;
	public String getDanjia() {
		return danjia;
	}
	public void setDanjia(String danjia) {
		this.danjia = danjia;
	}
	public String getMaxmianji() {
		return maxmianji;
	}
	public void setMaxmianji(String maxmianji) {
		this.maxmianji = maxmianji;
	}
	public String getMinmianji() {
		return minmianji;
	}
	public void setMinmianji(String minmianji) {
		this.minmianji = minmianji;
	}
	public String getSerfuwuxiangmuid() {
		return serfuwuxiangmuid;
	}
	public void setSerfuwuxiangmuid(String serfuwuxiangmuid) {
		this.serfuwuxiangmuid = serfuwuxiangmuid;
	}
	public String getSerjiageid() {
		return serjiageid;
	}
	public void setSerjiageid(String serjiageid) {
		this.serjiageid = serjiageid;
	}
	public String getShichang() {
		return shichang;
	}
	public void setShichang(String shichang) {
		this.shichang = shichang;
	}
	public String getZongjia() {
		return zongjia;
	}
	public void setZongjia(String zongjia) {
		this.zongjia = zongjia;
	}
	

}
