/*
 * Serializable holder for a wide record of seven int fields and thirty-one String fields. Each
 * field is read and written through its own getter and setter, with no validation, conversion or
 * copying. Some field declarations, such as danshu and jixing, sit between accessors, but
 * declaration order has no effect on behavior. Every value a setter receives, including null or
 * empty text, is stored and returned unchanged.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

/**
 * 服务人员实体
 *
 */
public class Serfuwurenyuan implements Serializable {

	/**
	 * Kept fixed so that objects serialized earlier still deserialize; Java rejects a stream whose
	 * stored version differs from this value.
	 */
	private static final long serialVersionUID = 7755658067152387686L;

	/**
	 * Explicitly 0, the same as the int default, so code that checks this id sees 0 until
	 * setSerfuwurenyuanid is called.
	 */
	private int serfuwurenyuanid = 0;

	private String bianhao;
	private String fuwudaxiang;

	private int jigouid;

	private String mingcheng;
	private String xingbie;
	/**
	 * Plain int with no range check, so zero or negative values are stored as given.
	 */
	private int nianling;
	private String minzu;
	private String jiguan;
	private String xueli;
	private String gongzuo;
	private String xuexiao;
	private String zhuanye;
	/**
	 * Held as a String rather than a number, so any text, including units or an empty value,
	 * passes through unchanged, and arithmetic needs parsing first.
	 */
	private String shengao;
	private String tizhong;
	private String zhengjianhao;
	private String shenfenzheng;
	private String techang;
	private String yuyan;
	private String xinzi;

	private String xiangmu;
	/**
	 * This accessor appears before the field it returns; Java lets a method refer to an instance
	 * field declared later in the class.
	 */
	public String getDanshu() {
		return danshu;
	}

	public void setDanshu(String danshu) {
		this.danshu = danshu;
	}

	/**
	 * Declared after its getter and setter; as an instance field with no initializer, it is null
	 * until setDanshu runs.
	 */
	private String danshu;
	private String jixing;

	public String getJixing() {
		return jixing;
	}

	public void setJixing(String jixing) {
		this.jixing = jixing;
	}

	private String chengshi;
	private String quyu;
	private String fuwudiqu;
	private String jieshao;

	private String shoujihao;

	/**
	 * Stored and returned as a plain String with no transformation in this class; the field is not
	 * transient, so it is also part of the serialized form.
	 */
	private String mima;
	private String dianhua;

	private String touxiang;
	private int paixu;
	private String jibie;
	/**
	 * Int with default 0; this class enforces no set of allowed values.
	 */
	private int zhuangtai;
	/**
	 * zhuceriqi and dengluriqi are free-form Strings; no date format is checked or parsed.
	 */
	private String zhuceriqi;
	private String dengluriqi;
	/**
	 * heyueflag and shifoutuijian are ints rather than booleans, so any int can be stored, and the
	 * class gives no meaning to particular values.
	 */
	private int heyueflag;
	private int shifoutuijian;

	public int getSerfuwurenyuanid() {
		return serfuwurenyuanid;
	}

	public void setSerfuwurenyuanid(int serfuwurenyuanid) {
		this.serfuwurenyuanid = serfuwurenyuanid;
	}

	public String getBianhao() {
		return bianhao;
	}

	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}

	public int getJigouid() {
		return jigouid;
	}

	public void setJigouid(int jigouid) {
		this.jigouid = jigouid;
	}

	public String getMingcheng() {
		return mingcheng;
	}

	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}

	public String getXingbie() {
		return xingbie;
	}

	public void setXingbie(String xingbie) {
		this.xingbie = xingbie;
	}

	public int getNianling() {
		return nianling;
	}

	public void setNianling(int nianling) {
		this.nianling = nianling;
	}

	public String getMinzu() {
		return minzu;
	}

	public void setMinzu(String minzu) {
		this.minzu = minzu;
	}

	public String getJiguan() {
		return jiguan;
	}

	public void setJiguan(String jiguan) {
		this.jiguan = jiguan;
	}

	public String getXueli() {
		return xueli;
	}

	public void setXueli(String xueli) {
		this.xueli = xueli;
	}

	public String getGongzuo() {
		return gongzuo;
	}

	public void setGongzuo(String gongzuo) {
		this.gongzuo = gongzuo;
	}

	public String getXuexiao() {
		return xuexiao;
	}

	public void setXuexiao(String xuexiao) {
		this.xuexiao = xuexiao;
	}

	public String getZhuanye() {
		return zhuanye;
	}

	public void setZhuanye(String zhuanye) {
		this.zhuanye = zhuanye;
	}

	public String getShengao() {
		return shengao;
	}

	public void setShengao(String shengao) {
		this.shengao = shengao;
	}

	public String getTizhong() {
		return tizhong;
	}

	public void setTizhong(String tizhong) {
		this.tizhong = tizhong;
	}

	public String getZhengjianhao() {
		return zhengjianhao;
	}

	public void setZhengjianhao(String zhengjianhao) {
		this.zhengjianhao = zhengjianhao;
	}

	public String getShenfenzheng() {
		return shenfenzheng;
	}

	public void setShenfenzheng(String shenfenzheng) {
		this.shenfenzheng = shenfenzheng;
	}

	public String getTechang() {
		return techang;
	}

	public void setTechang(String techang) {
		this.techang = techang;
	}

	public String getYuyan() {
		return yuyan;
	}

	public void setYuyan(String yuyan) {
		this.yuyan = yuyan;
	}

	public String getXinzi() {
		return xinzi;
	}

	public void setXinzi(String xinzi) {
		this.xinzi = xinzi;
	}

	public int getZhuangtai() {
		return zhuangtai;
	}

	public void setZhuangtai(int zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

	public String getXiangmu() {
		return xiangmu;
	}

	public void setXiangmu(String xiangmu) {
		this.xiangmu = xiangmu;
	}

	public String getChengshi() {
		return chengshi;
	}

	public void setChengshi(String chengshi) {
		this.chengshi = chengshi;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public String getFuwudiqu() {
		return fuwudiqu;
	}

	public void setFuwudiqu(String fuwudiqu) {
		this.fuwudiqu = fuwudiqu;
	}

	public String getJieshao() {
		return jieshao;
	}

	public void setJieshao(String jieshao) {
		this.jieshao = jieshao;
	}

	public String getShoujihao() {
		return shoujihao;
	}

	public void setShoujihao(String shoujihao) {
		this.shoujihao = shoujihao;
	}

	public String getMima() {
		return mima;
	}

	public void setMima(String mima) {
		this.mima = mima;
	}

	public String getDianhua() {
		return dianhua;
	}

	public void setDianhua(String dianhua) {
		this.dianhua = dianhua;
	}

	public String getTouxiang() {
		return touxiang;
	}

	public void setTouxiang(String touxiang) {
		this.touxiang = touxiang;
	}

	public int getHeyueflag() {
		return heyueflag;
	}

	public void setHeyueflag(int heyueflag) {
		this.heyueflag = heyueflag;
	}

	public int getShifoutuijian() {
		return shifoutuijian;
	}

	public void setShifoutuijian(int shifoutuijian) {
		this.shifoutuijian = shifoutuijian;
	}

	public int getPaixu() {
		return paixu;
	}

	public void setPaixu(int paixu) {
		this.paixu = paixu;
	}

	public String getJibie() {
		return jibie;
	}

	public void setJibie(String jibie) {
		this.jibie = jibie;
	}

	public String getZhuceriqi() {
		return zhuceriqi;
	}

	public void setZhuceriqi(String zhuceriqi) {
		this.zhuceriqi = zhuceriqi;
	}

	public String getDengluriqi() {
		return dengluriqi;
	}

	public void setDengluriqi(String dengluriqi) {
		this.dengluriqi = dengluriqi;
	}

	/**
	 * Static accessor that exposes the fixed serialVersionUID as a long, independent of any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getFuwudaxiang() {
		return fuwudaxiang;
	}

	public void setFuwudaxiang(String fuwudaxiang) {
		this.fuwudaxiang = fuwudaxiang;
	}

}
