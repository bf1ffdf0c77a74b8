/*
 * Serializable container that groups several lists plus a few Strings. Each setter stores the list
 * reference it is given and each getter returns that same reference, so changes made through it
 * show up in this object. The lists are null until set, while rexian and jieshaourl start with
 * fixed non-null defaults.
 */
package com.talriza.didihousekeeping.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShouyeData implements Serializable{

    private static final long serialVersionUID = -213522665317680073L;

    private String buserstate;

    private ArrayList<Serfuwuleibie> fuwuleibie;

    private ArrayList<Seryouhuiquan> huodong;

    private ArrayList<String> tophuodong;

    /**
     * getJiage and setJiage read and write the field serjiage, declared just below; Java allows a
     * field to be used before its declaration within the class.
     */
    public ArrayList<Jiage> getJiage() {
        return serjiage;
    }

    public void setJiage(ArrayList<Jiage> serjiage) {
        this.serjiage = serjiage;
    }

    /**
     * Serializing a ShouyeData succeeds only if the element classes in these lists are
     * Serializable too; otherwise Java throws NotSerializableException.
     */
    private ArrayList<Jiage> serjiage;

    private ArrayList<Serfuwucanshu> canshus;


    private  String rexian="0000-00000000";//客服电话


    private String jieshaourl="";//介绍的url

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getBuserstate() {
        return buserstate;
    }

    public void setBuserstate(String buserstate) {
        this.buserstate = buserstate;
    }

    public ArrayList<Serfuwuleibie> getFuwuleibie() {
        return fuwuleibie;
    }

    public void setFuwuleibie(ArrayList<Serfuwuleibie> fuwuleibie) {
        this.fuwuleibie = fuwuleibie;
    }

    public ArrayList<Seryouhuiquan> getHuodong() {
        return huodong;
    }

    public void setHuodong(ArrayList<Seryouhuiquan> huodong) {
        this.huodong = huodong;
    }

    public ArrayList<String> getTophuodong() {
        return tophuodong;
    }

    public void setTophuodong(ArrayList<String> tophuodong) {
        this.tophuodong = tophuodong;
    }

    public ArrayList<Serfuwucanshu> getCanshus() {
        return canshus;
    }

    public void setCanshus(ArrayList<Serfuwucanshu> canshus) {
        this.canshus = canshus;
    }

    public String getRexian() {
        return rexian;
    }

    public void setRexian(String rexian) {
        this.rexian = rexian;
    }

    public String getJieshaourl() {
        return jieshaourl;
    }

    public void setJieshaourl(String jieshaourl) {
        this.jieshaourl = jieshaourl;
    }
}
