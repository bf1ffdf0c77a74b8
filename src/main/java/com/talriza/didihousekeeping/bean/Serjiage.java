/*
 * Serializable holder for seven int values, each read and written only through its own getter and
 * setter with no checks, so unset fields read as 0. The class also exposes its Tag constant and
 * serialVersionUID through static getters; neither is part of an instance's serialized state,
 * because both are static.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serjiage implements Serializable {
    public static final String Tag = "Serjiage";

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable; changing it makes
     * Java reject them with an InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = -7484562693235294869L;
    private int danjia;
    private int maxmianji;
    private int minmianji;
    private int serfuwuxiangmuid;
    private int serjiageid;
    private int shichang;
    private int zongjia;

    public int getDanjia() {
        return danjia;
    }

    public void setDanjia(int danjia) {
        this.danjia = danjia;
    }

    public int getMaxmianji() {
        return maxmianji;
    }

    public void setMaxmianji(int maxmianji) {
        this.maxmianji = maxmianji;
    }

    public int getMinmianji() {
        return minmianji;
    }

    public void setMinmianji(int minmianji) {
        this.minmianji = minmianji;
    }

    public int getSerfuwuxiangmuid() {
        return serfuwuxiangmuid;
    }

    public void setSerfuwuxiangmuid(int serfuwuxiangmuid) {
        this.serfuwuxiangmuid = serfuwuxiangmuid;
    }

    public int getSerjiageid() {
        return serjiageid;
    }

    public void setSerjiageid(int serjiageid) {
        this.serjiageid = serjiageid;
    }

    public int getShichang() {
        return shichang;
    }

    public void setShichang(int shichang) {
        this.shichang = shichang;
    }

    public int getZongjia() {
        return zongjia;
    }

    public void setZongjia(int zongjia) {
        this.zongjia = zongjia;
    }

    /**
     * Returns the same constant as reading Tag directly.
     */
    public static String getTag() {
        return Tag;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
