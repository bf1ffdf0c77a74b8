/*
 * Serializable record of a single order that stores dozens of values as plain fields, mostly
 * Strings with some ints and floats, with a getter and setter for each and no validation. Beyond
 * storage it offers two kinds of derived checks. isTimeCharge and isAreaCharge compare
 * jifeileixing with the strings "1" and "0". The isOrder... family passes one of the TYPE_ORDER_
 * constants to isOrderType, which compares its decimal text with zhuangtai. Setters can be called
 * in any order; the checks just read whatever jifeileixing and zhuangtai hold when they are
 * called.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serpaidan implements Serializable {

    /**
     * Fixed version id for Java serialization; altering it stops earlier serialized instances from
     * deserializing, with an InvalidClassException.
     */
    private static final long serialVersionUID = -6009826621295327879L;

    /**
     * String fields start as null unless a setter or deserialization fills them, except the few
     * given "" further down, so callers reading them must allow for null.
     */
    private String beizhu;
    private String caozuoshijian;
    private String chidao;
    private String chuangjianriqi;
    /**
     * Int fields such as delzhuangtai default to 0, so an unset value cannot be told apart from a
     * stored 0.
     */
    private int delzhuangtai;
    private String dianhua;
    private String dianpingpingjia;
    private String dianpingpingyu;
    private String dingjin;
    private String diqu;
    private String dizhi;
    private String duanxin;
    private String fuwufangshi;
    private int fuwuleibie;
    private String fuwurenyuanid;
    private String fuwurenyuanmc;
    private int fuwushichang;
    private String fuwushijian;
    private String fuwutaidu;
    private String fuwuxiangmuid;
    private String fuwuxingzhi;
    private String geshu;
    private int guanlianid;
    private int huifang;
    private String huifangriqi;
    private int huiyuanid;
    private String huiyuanmc;
    /**
     * jiage, dingjin, yingfukuan and similar fields are kept as text; nothing in this class parses
     * them, so any number format checks fall to the code that reads them.
     */
    private String jiage;
    private int jiaofei;
    private int jiezhang;
    private String jiezhishijian;
    /**
     * Only "1" and "0" mean anything to isTimeCharge and isAreaCharge; any other text, including
     * null, makes both return false.
     */
    private String jifeileixing;
    private int jigouid;
    private  String kaishishijian;
    private String lat;
    private String lianxiren;
    private String lng;
    private String lururenyuan;
    private String manyidu;
    private  String mianji;
    private int minshichang;
    private  String neirong;
    private  String nidingjiage;
    private String paidanbianhao;
    private String paidanfangshi;
    /**
     * qibujia, shijianjiage and youhuijine are floats, unlike jiage and dingjin, so they default
     * to 0.0 and carry float rounding.
     */
    private float qibujia;
    private String riqi;
    private  String serddpaidanid;
    private  int seryouhuiquanid;
    private  String shenfenzheng;

    private  float shijianjiage;
    private String tixing;
    private int useryonghuid;
    private String yaoqiu;
    private String yingfukuan;
    private String yinpin;
    private String yinpinurl;
    private float youhuijine;
    private String yuefukuan;
    private String yuyuejin;
    private String yuyueshijian;
    private String zhifufangshi;
    private String zhifushijian;
    /**
     * Holds the status as text; isOrderType matches it only against the exact decimal form of a
     * TYPE_ORDER_ constant, so "3" matches TYPE_ORDER_SERVICEING but "03" or " 3" match nothing.
     */
    private String zhuangtai;

    /**
     * Unlike the fields above, maxmianji, minshijian, cishu, code and isbuchangyhq get initial
     * values, so their getters return 0.0 or "" rather than null until set. A deserialized
     * instance takes whatever the stream holds for them instead.
     */
    private float  maxmianji=0.0F;
    private String minshijian ="";/*最短服务时间 小时*/
    private String cishu = "";/*服务次数类型次 或者 月*/
    private String code="";//Code 验证码

    /**
     * Starts as "" rather than null, so code that tests only for null sees a value here until
     * setIsbuchangyhq stores something else; this class never compares it with "true" or "false".
     */
    private  String isbuchangyhq="";//是否是补偿券，如果为true 补偿券，如果为false或null 优惠券

    /**
     * Calling equals on the literal makes the test null-safe: with jifeileixing null it returns
     * false instead of throwing.
     */
    public boolean isTimeCharge(){
        return "1".equals(jifeileixing);
    }
    /**
     * Uses the same null-safe form as isTimeCharge. The two are never both true, and both return
     * false when jifeileixing is neither "1" nor "0".
     */
    public boolean isAreaCharge(){
        return "0".equals(jifeileixing);
    }

    public int getHuiyuanid() {
        return huiyuanid;
    }

    public void setHuiyuanid(int huiyuanid) {
        this.huiyuanid = huiyuanid;
    }

    public String getHuiyuanmc() {
        return huiyuanmc;
    }

    public void setHuiyuanmc(String huiyuanmc) {
        this.huiyuanmc = huiyuanmc;
    }

    public int getUseryonghuid() {
        return useryonghuid;
    }

    public void setUseryonghuid(int useryonghuid) {
        this.useryonghuid = useryonghuid;
    }

    public String getLianxiren() {
        return lianxiren;
    }

    public void setLianxiren(String lianxiren) {
        this.lianxiren = lianxiren;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public String getShenfenzheng() {
        return shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public int getFuwuleibie() {
        return fuwuleibie;
    }

    public void setFuwuleibie(int fuwuleibie) {
        this.fuwuleibie = fuwuleibie;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public String getFuwufangshi() {
        return fuwufangshi;
    }

    public void setFuwufangshi(String fuwufangshi) {
        this.fuwufangshi = fuwufangshi;
    }

    public String getPaidanfangshi() {
        return paidanfangshi;
    }

    public void setPaidanfangshi(String paidanfangshi) {
        this.paidanfangshi = paidanfangshi;
    }

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getFuwushijian() {
        return fuwushijian;
    }

    public void setFuwushijian(String fuwushijian) {
        this.fuwushijian = fuwushijian;
    }

    /**
     * Each isOrder... method below forwards one TYPE_ORDER_ constant to isOrderType, so adding a
     * status means adding a constant and, if wanted, a matching wrapper. At most one of them is
     * true for a given zhuangtai.
     */
    public  boolean isOrderNoService(){
        return isOrderType(TYPE_ORDER_NO_SERVICE);
    }

    public  boolean isOrderNoStart(){
        return isOrderType(TYPE_ORDER_NO_START);
    }

    public boolean isOrderCancel(){
        return isOrderType(TYPE_ORDER_CANCEL);
    }

    public boolean isOrderServiceing() {
        return isOrderType(TYPE_ORDER_SERVICEING);
    }

    public boolean isOrderServiceEnd() {
        return isOrderType(TYPE_ORDER_SERVICE_END);
    }
    /**
     * Checks for TYPE_ORDER_PAY, value 5, so zhuangtai must equal "5".
     */
    public boolean isOrderPay() {
        return isOrderType(TYPE_ORDER_PAY);
    }

    /**
     * Checks for TYPE_ORDER_NET_PAY, so zhuangtai must be "6".
     */
    public boolean isOrderNetPay(){
        return isOrderType(TYPE_ORDER_NET_PAY);
    }
    /**
     * The constants run from 0 to 6 without gaps and are compared as text: isOrderType turns each
     * into its decimal string before matching zhuangtai.
     */
    public static final int TYPE_ORDER_NO_SERVICE =0;//未派单
    public static final int TYPE_ORDER_NO_START =1;//未开始
    public static final int TYPE_ORDER_CANCEL =2; //已取消
    public static final  int TYPE_ORDER_SERVICEING=3;//服务中
    public static final int TYPE_ORDER_SERVICE_END=4;//服务结束
    public static  final  int TYPE_ORDER_PAY=5;//线上已支付
    public static final int TYPE_ORDER_NET_PAY=6;//网上支付有订单号未支付
    /**
     * Builds the decimal text of type and compares it with zhuangtai using equals, which returns
     * false when zhuangtai is null. For example, isOrderCancel passes 2, builds "2", and returns
     * true only when zhuangtai is exactly "2". Any int works, not just the constants, so a value
     * like 7 yields false unless zhuangtai is "7".
     */
    public  boolean isOrderType(int type){
        return (new StringBuilder().append(type).toString()).equals(zhuangtai);
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    /**
     * Stores the text unchanged; since isOrderType needs an exact match, status text with spaces
     * or leading zeros makes every isOrder... check false.
     */
    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public int getJiaofei() {
        return jiaofei;
    }

    public void setJiaofei(int jiaofei) {
        this.jiaofei = jiaofei;
    }

    public String getYuyueshijian() {
        return yuyueshijian;
    }

    public void setYuyueshijian(String yuyueshijian) {
        this.yuyueshijian = yuyueshijian;
    }

    public String getKaishishijian() {
        return kaishishijian;
    }

    public void setKaishishijian(String kaishishijian) {
        this.kaishishijian = kaishishijian;
    }

    public String getJiezhishijian() {
        return jiezhishijian;
    }

    public void setJiezhishijian(String jiezhishijian) {
        this.jiezhishijian = jiezhishijian;
    }

    public int getFuwushichang() {
        return fuwushichang;
    }

    public void setFuwushichang(int fuwushichang) {
        this.fuwushichang = fuwushichang;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getFuwurenyuanid() {
        return fuwurenyuanid;
    }

    public void setFuwurenyuanid(String fuwurenyuanid) {
        this.fuwurenyuanid = fuwurenyuanid;
    }

    public String getFuwurenyuanmc() {
        return fuwurenyuanmc;
    }

    public void setFuwurenyuanmc(String fuwurenyuanmc) {
        this.fuwurenyuanmc = fuwurenyuanmc;
    }

    public String getChuangjianriqi() {
        return chuangjianriqi;
    }

    public void setChuangjianriqi(String chuangjianriqi) {
        this.chuangjianriqi = chuangjianriqi;
    }

    public String getLururenyuan() {
        return lururenyuan;
    }

    public void setLururenyuan(String lururenyuan) {
        this.lururenyuan = lururenyuan;
    }

    public int getGuanlianid() {
        return guanlianid;
    }

    public void setGuanlianid(int guanlianid) {
        this.guanlianid = guanlianid;
    }

    public String getDiqu() {
        return diqu;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }

    public String getFuwuxingzhi() {
        return fuwuxingzhi;
    }

    public void setFuwuxingzhi(String fuwuxingzhi) {
        this.fuwuxingzhi = fuwuxingzhi;
    }

    public String getNidingjiage() {
        return nidingjiage;
    }

    public void setNidingjiage(String nidingjiage) {
        this.nidingjiage = nidingjiage;
    }

    public String getDingjin() {
        return dingjin;
    }

    public void setDingjin(String dingjin) {
        this.dingjin = dingjin;
    }

    public String getYingfukuan() {
        return yingfukuan;
    }

    public void setYingfukuan(String yingfukuan) {
        this.yingfukuan = yingfukuan;
    }

    /**
     * seryouhuiquanid has the same name and type as the id field of Seryouhuiquan; it defaults to
     * 0 when unset.
     */
    public int getSeryouhuiquanid() {
        return seryouhuiquanid;
    }

    public void setSeryouhuiquanid(int seryouhuiquanid) {
        this.seryouhuiquanid = seryouhuiquanid;
    }

    public float getYouhuijine() {
        return youhuijine;
    }

    public void setYouhuijine(float youhuijine) {
        this.youhuijine = youhuijine;
    }

    public String getYaoqiu() {
        return yaoqiu;
    }

    public void setYaoqiu(String yaoqiu) {
        this.yaoqiu = yaoqiu;
    }

    public String getDuanxin() {
        return duanxin;
    }

    public void setDuanxin(String duanxin) {
        this.duanxin = duanxin;
    }

    public String getFuwutaidu() {
        return fuwutaidu;
    }

    public void setFuwutaidu(String fuwutaidu) {
        this.fuwutaidu = fuwutaidu;
    }

    public String getManyidu() {
        return manyidu;
    }

    public void setManyidu(String manyidu) {
        this.manyidu = manyidu;
    }

    public String getChidao() {
        return chidao;
    }

    public void setChidao(String chidao) {
        this.chidao = chidao;
    }

    public int getHuifang() {
        return huifang;
    }

    public void setHuifang(int huifang) {
        this.huifang = huifang;
    }

    public String getHuifangriqi() {
        return huifangriqi;
    }

    public void setHuifangriqi(String huifangriqi) {
        this.huifangriqi = huifangriqi;
    }

    public String getFuwuxiangmuid() {
        return fuwuxiangmuid;
    }

    public void setFuwuxiangmuid(String fuwuxiangmuid) {
        this.fuwuxiangmuid = fuwuxiangmuid;
    }

    public int getJigouid() {
        return jigouid;
    }

    public void setJigouid(int jigouid) {
        this.jigouid = jigouid;
    }

    public String getZhifushijian() {
        return zhifushijian;
    }

    public void setZhifushijian(String zhifushijian) {
        this.zhifushijian = zhifushijian;
    }

    public int getDelzhuangtai() {
        return delzhuangtai;
    }

    public void setDelzhuangtai(int delzhuangtai) {
        this.delzhuangtai = delzhuangtai;
    }

    public String getPaidanbianhao() {
        return paidanbianhao;
    }

    public void setPaidanbianhao(String paidanbianhao) {
        this.paidanbianhao = paidanbianhao;
    }

    public String getYinpinurl() {
        return yinpinurl;
    }

    public void setYinpinurl(String yinpinurl) {
        this.yinpinurl = yinpinurl;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }

    /**
     * Static accessor for the serialization id; it returns the same constant for every instance
     * and is not a property of the order.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    public String getDianpingpingjia() {
        return dianpingpingjia;
    }

    public void setDianpingpingjia(String dianpingpingjia) {
        this.dianpingpingjia = dianpingpingjia;
    }

    public String getDianpingpingyu() {
        return dianpingpingyu;
    }

    public void setDianpingpingyu(String dianpingpingyu) {
        this.dianpingpingyu = dianpingpingyu;
    }

    public String getYuefukuan() {
        return yuefukuan;
    }

    public void setYuefukuan(String yuefukuan) {
        this.yuefukuan = yuefukuan;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }


    public String getCaozuoshijian() {
        return caozuoshijian;
    }

    public void setCaozuoshijian(String caozuoshijian) {
        this.caozuoshijian = caozuoshijian;
    }


    public int getJiezhang() {
        return jiezhang;
    }

    public void setJiezhang(int jiezhang) {
        this.jiezhang = jiezhang;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public String getGeshu() {
        return geshu;
    }

    public void setGeshu(String geshu) {
        this.geshu = geshu;
    }

    public String getSerddpaidanid() {
        return serddpaidanid;
    }

    public void setSerddpaidanid(String serddpaidanid) {
        this.serddpaidanid = serddpaidanid;
    }

    /**
     * Returns 0.0 until setMaxmianji is called, the same value the float would get by default;
     * mianji, by contrast, is a String that defaults to null.
     */
    public float getMaxmianji() {
        return maxmianji;
    }

    public void setMaxmianji(float maxmianji) {
        this.maxmianji = maxmianji;
    }

    public String getTixing() {
        return tixing;
    }

    public void setTixing(String tixing) {
        this.tixing = tixing;
    }

    public float getQibujia() {
        return qibujia;
    }

    public void setQibujia(float qibujia) {
        this.qibujia = qibujia;
    }

    public String getJifeileixing() {
        return jifeileixing;
    }

    /**
     * Changing jifeileixing immediately changes what isTimeCharge and isAreaCharge report, because
     * they read the field on every call rather than caching it.
     */
    public void setJifeileixing(String jifeileixing) {
        this.jifeileixing = jifeileixing;
    }

    public String getZhifufangshi() {
        return zhifufangshi;
    }

    public void setZhifufangshi(String zhifufangshi) {
        this.zhifufangshi = zhifufangshi;
    }

    /**
     * minshichang is an int while minshijian is a String; they are separate fields, and neither
     * setter updates the other.
     */
    public int getMinshichang() {
        return minshichang;
    }

    public void setMinshichang(int minshichang) {
        this.minshichang = minshichang;
    }

    public float getShijianjiage() {
        return shijianjiage;
    }
    public void setShijianjiage(float shijianjiage) {
        this.shijianjiage = shijianjiage;
    }

    public String getMinshijian() {
        return  minshijian;
    }

    public void setMinshijian(String minshijian) {
        this.minshijian = minshijian;
    }

    public String getCode() {
        return code;
    }

    /**
     * Initialized to "", so getCode returns "" rather than null until a value is set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCishu() {
        return cishu;
    }

    /**
     * cishu starts as ""; this setter stores any text without checking it against particular
     * values.
     */
    public void setCishu(String cishu) {
        this.cishu = cishu;
    }

    public String getYuyuejin() {
        return yuyuejin;
    }

    public void setYuyuejin(String yuyuejin) {
        this.yuyuejin = yuyuejin;
    }

    public String getIsbuchangyhq() {
        return isbuchangyhq;
    }

    public void setIsbuchangyhq(String isbuchangyhq) {
        this.isbuchangyhq = isbuchangyhq;
    }
}
