/*
 * Serializable bean holding one record of nineteen fields, ints and Strings, each with a plain
 * getter and setter and no validation or derived logic. ShouyeData keeps lists of these in its
 * huodong field. Serpaidan carries an int seryouhuiquanid with the same name and type as the id
 * here.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Seryouhuiquan implements Serializable {

    /**
     * Fixed version id; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8072314293249404402L;
    private int appdailishangid;
    private String biaoti;
    private String chengshi;
    /**
     * jieshuriqi, kaishiriqi, tianjiariqi and youxiaoriqi are raw Strings that nothing here parses
     * or compares, so any such checks are up to callers.
     */
    private String jieshuriqi;
    /**
     * jine is a String, so it defaults to null, and any arithmetic on it requires the caller to
     * parse it first.
     */
    private String jine;
    private String kaishiriqi;
    private int leibie;
    private int minge;
    private String neirong;
    /**
     * paixu and the other int fields default to 0 when never set, which reads the same as an
     * explicit 0.
     */
    private int paixu;
    private int seryouhuiquanid;
    private int shengyu;
    /**
     * shifoutuijian is an int rather than a boolean, and this class gives no meaning to its
     * values.
     */
    private int shifoutuijian;
    private String tianjiariqi;
    private String tupian;
    private int xianshi;
    private String youxiaoriqi;
    /**
     * zhuangtai is an int here, unlike the String zhuangtai in Serpaidan, so Serpaidan's
     * isOrderType text comparison does not apply to it.
     */
    private int zhuangtai;
    private  String weburl;

    public int getSeryouhuiquanid() {
        return seryouhuiquanid;
    }

    public void setSeryouhuiquanid(int seryouhuiquanid) {
        this.seryouhuiquanid = seryouhuiquanid;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getTianjiariqi() {
        return tianjiariqi;
    }

    public void setTianjiariqi(String tianjiariqi) {
        this.tianjiariqi = tianjiariqi;
    }

    public String getKaishiriqi() {
        return kaishiriqi;
    }

    public void setKaishiriqi(String kaishiriqi) {
        this.kaishiriqi = kaishiriqi;
    }

    public String getJieshuriqi() {
        return jieshuriqi;
    }

    public void setJieshuriqi(String jieshuriqi) {
        this.jieshuriqi = jieshuriqi;
    }

    public String getYouxiaoriqi() {
        return youxiaoriqi;
    }

    public void setYouxiaoriqi(String youxiaoriqi) {
        this.youxiaoriqi = youxiaoriqi;
    }

    public int getMinge() {
        return minge;
    }

    public void setMinge(int minge) {
        this.minge = minge;
    }

    public int getShengyu() {
        return shengyu;
    }

    public void setShengyu(int shengyu) {
        this.shengyu = shengyu;
    }

    public int getPaixu() {
        return paixu;
    }

    public void setPaixu(int paixu) {
        this.paixu = paixu;
    }

    public int getShifoutuijian() {
        return shifoutuijian;
    }

    public void setShifoutuijian(int shifoutuijian) {
        this.shifoutuijian = shifoutuijian;
    }

    public String getChengshi() {
        return chengshi;
    }

    public void setChengshi(String chengshi) {
        this.chengshi = chengshi;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public int getXianshi() {
        return xianshi;
    }

    public void setXianshi(int xianshi) {
        this.xianshi = xianshi;
    }

    public int getLeibie() {
        return leibie;
    }

    public void setLeibie(int leibie) {
        this.leibie = leibie;
    }

    public int getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(int zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public int getAppdailishangid() {
        return appdailishangid;
    }

    public void setAppdailishangid(int appdailishangid) {
        this.appdailishangid = appdailishangid;
    }

    /**
     * Static accessor for the serialization id; it returns the same value for every instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
