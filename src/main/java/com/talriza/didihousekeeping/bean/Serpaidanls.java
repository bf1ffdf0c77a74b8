/*
 * Serializable bean of seven fields, four ints and three Strings, each read and written through
 * its own getter and setter with no checks; the ints default to 0 and the Strings to null until
 * set.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;

public class Serpaidanls implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible; changing it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = 48525055655174263L;
    private int chulirenid;
    /**
     * chulirenleixing is an int code, and this class defines no constants for it, so its values
     * are fixed by the code that fills it.
     */
    private int chulirenleixing; //处理人类型
    private String chulirenmc; //处理人名称
    private String neirong;//处理内容
    private int paidanid;
    private String riqi;
    private int serpaidanlsid;


    public int getSerpaidanlsid() {
        return serpaidanlsid;
    }

    public void setSerpaidanlsid(int serpaidanlsid) {
        this.serpaidanlsid = serpaidanlsid;
    }

    public int getPaidanid() {
        return paidanid;
    }

    public void setPaidanid(int paidanid) {
        this.paidanid = paidanid;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public int getChulirenid() {
        return chulirenid;
    }

    public void setChulirenid(int chulirenid) {
        this.chulirenid = chulirenid;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public int getChulirenleixing() {
        return chulirenleixing;
    }

    public void setChulirenleixing(int chulirenleixing) {
        this.chulirenleixing = chulirenleixing;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getChulirenmc() {
        return chulirenmc;
    }

    public void setChulirenmc(String chulirenmc) {
        this.chulirenmc = chulirenmc;
    }
}
