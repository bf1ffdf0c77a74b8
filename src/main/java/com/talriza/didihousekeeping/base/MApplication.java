/*
 * Acts as the process-wide Application and shared state store. onCreate records itself as the
 * static instance, creates the SharedPrefs behind most profile getters and setters, configures the
 * kit's HTTP charset, timeout and logging, and starts push. login persists the profile, binds the
 * push user, and sets the user and token; nologin undoes this. Price rows given to setJiageList
 * feed a range lookup and a per-item index, and service categories live in a concurrent map keyed
 * by id string.
 */
package com.talriza.didihousekeeping.base;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.talriza.didihousekeeping.Commons;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Jiage;
import com.talriza.didihousekeeping.bean.Qiandao;
import com.talriza.didihousekeeping.bean.Serfuwucanshu;
import com.talriza.didihousekeeping.bean.Serfuwuleibie;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.didihousekeeping.jpush.JpushHelper;
import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.exception.CrashHandler;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MApplication extends Application {

    public static final String CASH_KEY = "SP_CASH";
    public static final String NAME_KEY = "SP_NAME";
    public static final String PHONE_KEY = "SP_PHONE";
    public static final String ADDRESS_KEY = "SP_ADDRESS";
    public static final String CITY_ID_KEY = "SP_CITYID";
    public static final String NICKNAME_KEY = "SP_NICHENG";
    public static final String EMAIL_KEY = "SP_EMAIL";
    public static final String SEX_KEY = "SP_SEX";
    public static final String AGE_KEY = "SP_AGE";
    public static final String TOKEN_KEY = "SP_TOKEN";
    public static final String LATITUDE_KEY = "SP_LAT";
    public static final String LONGITUDE_KEY = "SP_LNG";
    public static final String ACCOUNT_KEY = "";
    public static final String AVATAR_KEY = "";
	/**
	 * These three are static, so all MApplication objects share them; setCurrentAddressDetail is
	 * an instance method that still writes the static field.
	 */
	private static String currentCityName;
	private static String currentDistrictName;
    private static String currentAddressDetail;
    public Activity activity = null;
    private Applogin applogin = null;
    public Useryonghu user = null;
    CrashHandler kitExceptionHandler = CrashHandler.getInstance();
    public JpushHelper jpushHelper = null;
    public Qiandao checkIn = null;
    /**
     * Price rows read by getPriceForArea; replaced wholesale by setJiageList, which also rebuilds
     * priceIndex.
     */
    private ArrayList<Jiage> jiageList = new ArrayList<Jiage>();
    private ArrayList<Serfuwucanshu> serviceParams = new ArrayList<Serfuwucanshu>();
    private boolean firstLaunch = false;
    private String servicePhone = Commons.SERVICE_PHONE;
    private boolean compensation = false;
    private String orderId = "";
    private String orderState = "";

    String remark = "";
    public boolean debugFlag = true;
    /**
     * Keyed by the category id turned into a string, as written by loadServiceCategories.
     */
    private ConcurrentMap<String, Serfuwuleibie> serviceCategories = new ConcurrentHashMap<String, Serfuwuleibie>();
    /**
     * Maps a Serfuwuxiangmuid to its Jiage row for getUnitPrice; when several rows share an id,
     * the last one in jiageList wins.
     */
    HashMap<String,Jiage> priceIndex = new HashMap<String,Jiage>();
    boolean logEnabled = true;
    /**
     * Location is kept as strings in SharedPrefs; prefs must already exist, which onCreate
     * ensures.
     */
    public String getLatitude(){
    	return prefs.get(LATITUDE_KEY);
    }
    public void setLatitude(String sval){
    	prefs.put(LATITUDE_KEY, sval);
    }
    public String getLongitude(){
    	return prefs.get(LONGITUDE_KEY);
    }
    public void setLongitude(String sval){
    	prefs.put(LONGITUDE_KEY, sval);
    }
    public String getSignature(){
    	return prefs.get(ACCOUNT_KEY);
    }
    public void setSignature(String sval){
    	prefs.put(ACCOUNT_KEY, sval);
    }
    /**
     * Returns the Zongjia of the first row whose Serfuwuxiangmuid equals spId and whose range
     * holds area, minimum inclusive and maximum exclusive. For example, with rows 0–50 and 50–100,
     * area 50 gets the second row's price. Returns 0 when nothing matches. spId must not be null,
     * and unparsable bounds or prices read as 0.
     */
    public float getPriceForArea(String spId, float area){
    	if(jiageList == null)
    		return 0;
    	if(jiageList != null){
    		for(Jiage j : jiageList){
    			float maxArea = parseFloatSafe(j.getMaxmianji());
    			float minArea = parseFloatSafe(j.getMinmianji());
    			if(spId.equals(j.getSerfuwuxiangmuid()) && area < maxArea && area >= minArea){
    				return parseFloatSafe(j.getZongjia());
    			}
    		}
    	}
    	return 0;
    }
    /**
     * Only adds or overwrites entries; the map is not cleared, so ids missing from a new list keep
     * rows indexed by earlier calls.
     */
    public void rebuildPriceIndex(){
    	if(jiageList == null || priceIndex == null)
    		return;
    	for(Jiage f : jiageList){
    		if(f != null){
    			priceIndex.put(f.getSerfuwuxiangmuid(), f);
    		}
    	}
    }
    /**
     * Returns the Danjia of the row indexed for mid, or 0 when none was indexed or the value does
     * not parse.
     */
    public float getUnitPrice(String mid){
    	Jiage j = priceIndex.get(mid);
    	if(j == null){
    		return 0;
    	}else
    		return parseFloatSafe(j.getDanjia());
    }
   /**
    * Any parse failure, including a null string, prints the stack trace and yields 0; for example
    * "12.5" gives 12.5 and "abc" gives 0.
    */
   public static float parseFloatSafe(String val){
	   float v = 0;
	   try {
		v = Float.parseFloat(val);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return v;
   }
   /**
    * Same contract for ints: "3.0", a null string or an out-of-range value fails Integer.parseInt
    * and yields 0.
    */
   public static int parseIntSafe(String val){
	   int v = 0;
	   try {
		v = Integer.parseInt(val);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return v;
   }
    
    
    
    /**
     * Created in onCreate; any pref-backed getter or setter called before that throws
     * NullPointerException.
     */
    static SharedPrefs prefs = null;
    private static MApplication instance = null;
    public static Kit kitConfig = Kit.getInstance();

    /**
     * Returns the object set by onCreate. If called earlier, it constructs a plain MApplication
     * that the system never started, so that object's jpushHelper stays null.
     */
    public static MApplication getInstance() {
        if (instance == null)
            instance = new MApplication();
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance returns this object to code run during the rest of
        // startup.
        instance = this;
        jpushHelper = new JpushHelper(this);// 初始化推送
        prefs = new SharedPrefs(this);
        Out.warn("MApplication onCreate.........................");
        kitConfig.config.setConfig(KitConfig.CONFIG.CHARSET_RESPONSE, "UTF-8");
        kitConfig.config.setConfig(KitConfig.CONFIG.CHARSET_URL, "UTF-8");
        // Connection timeout of 60 × 1000 = 60000 ms.
        kitConfig.config.setConfig(KitConfig.CONFIG.HTTP_TIME_OUT, 60 * 1000);// 配置连接超时的时长
        // One flag drives both the kit's logging and the push library's debug mode.
        kitConfig.config.setConfig(KitConfig.CONFIG.ISLOG, logEnabled);
        JPushInterface.setDebugMode(logEnabled);
        JPushInterface.init(this);
    }

    public Applogin getApplogin() {
        return applogin;
    }

    /**
     * A null argument empties the stored nickname, email, sex and age. Otherwise those four come
     * from the login's Yonghu and are written to prefs before the object is kept.
     */
    public void setApplogin(Applogin applogin) {
        if(applogin==null){
            this.applogin = null;
            prefs.put(NICKNAME_KEY,"");
            prefs.put(EMAIL_KEY,"");
            prefs.put(SEX_KEY,"");
            prefs.put(AGE_KEY,"");
        }else{
            prefs.put(NICKNAME_KEY,applogin.getYonghu().getNicheng());
            prefs.put(EMAIL_KEY,applogin.getYonghu().getMail());
            prefs.put(SEX_KEY,applogin.getYonghu().getSex());
            prefs.put(AGE_KEY,applogin.getYonghu().getAge());
            this.applogin = applogin;
        }
    }

    /**
     * Saves the profile prefs, binds the push user by Useryonghuid, then sets the user and token;
     * applogin and its Yonghu must be non-null.
     */
    public void login(Applogin applogin) {
        setApplogin(applogin);
        jpushHelper.bindUser(applogin.getYonghu().getUseryonghuid() + "");
        setUser(applogin.getYonghu());
        setToken(applogin.getToken());
    }

    /**
     * Clears the user directly because setUser ignores null, then empties the token and the
     * profile prefs and clears the push alias.
     */
    public void nologin() {
        user = null;
        setToken("");
        setApplogin(null);
        jpushHelper.setAlias("");
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public boolean hasCompensation() {
        return compensation;
    }

    public void setCompensation(boolean compensation) {
        this.compensation = compensation;
    }

    public Useryonghu getYonghu() {
        return user;
    }

    /**
     * Null is ignored, so only nologin can clear the current user.
     */
    public void setUser(Useryonghu user) {
        if (user != null) {
            this.user = user;
        }
    }

    /**
     * Null is ignored, keeping any earlier check-in.
     */
    public void setCheckIn(Qiandao checkIn) {
        if (checkIn != null) {
            this.checkIn = checkIn;
        }
    }

    public Qiandao getCheckIn() {
        return this.checkIn;
    }

    public String getCash() {
        return prefs.get(CASH_KEY);
    }

    public void setCash(String cash) {
        prefs.put(CASH_KEY, cash);
    }

    public String getName() {
        return prefs.get(NAME_KEY);
    }

    public void setName(String name) {
        prefs.put(NAME_KEY, name);
    }

    public String getPhone() {
        return prefs.get(PHONE_KEY);
    }

    public void setPhone(String phone) {
        prefs.put(PHONE_KEY, phone);
    }

    public String getAddress() {
        return prefs.get(ADDRESS_KEY);
    }

    public void setAddress(String address) {
        prefs.put(ADDRESS_KEY, address);
    }

    public String getNickname() {
        return prefs.get(NICKNAME_KEY);
    }

    public void setNickname(String nickname) {
        prefs.put(NICKNAME_KEY, nickname);
    }

    public String getEmail() {
        return prefs.get(EMAIL_KEY);
    }

    public void setEmail(String email) {
        prefs.put(EMAIL_KEY, email);
    }

    public String getSex() {
        return prefs.get(SEX_KEY);
    }

    public void setSex(String sex) {
        prefs.put(SEX_KEY, sex);
    }

    public String getAge() {
        return prefs.get(AGE_KEY);
    }

    public void setAge(String age) {
        prefs.put(AGE_KEY, age);
    }

    /**
     * Caches the prefs value in the token field on first read. setToken updates both, so they stay
     * in step while tokens are written only through setToken.
     */
    public String getToken() {
        if (token == null)
            token = prefs.get(TOKEN_KEY);
        return token;
    }

    public void setToken(String value) {
        prefs.put(TOKEN_KEY, value);
        token = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public ArrayList<Jiage> getJiageList() {
        return jiageList;
    }

    public void setJiageList(ArrayList<Jiage> jiageList) {
        this.jiageList = jiageList;
        // Rebuilt at once so getUnitPrice sees the rows of the new list.
        rebuildPriceIndex();
    }
    public String getCityId() {
        return prefs.get(CITY_ID_KEY);
    }

    public void setCityId(String value) {
        prefs.put(CITY_ID_KEY, value);
    }
	public static String getCurrentCityName() {
		return currentCityName;
	}
	public static void setCurrentCityName(String currentCityName) {
		MApplication.currentCityName = currentCityName;
	}
	public static String getCurrentDistrictName() {
		return currentDistrictName;
	}
	public static void setCurrentDistrictName(String currentDistrictName) {
		MApplication.currentDistrictName = currentDistrictName;
	}
    public ArrayList<Serfuwucanshu> getServiceParams() {
        return serviceParams;
    }

    public void setServiceParams(ArrayList<Serfuwucanshu> serviceParams) {
        this.serviceParams = serviceParams;
    }

    public ConcurrentMap<String, Serfuwuleibie> getServiceCategories() {
    	return serviceCategories;
    }

    public void setServiceCategories(ConcurrentMap<String, Serfuwuleibie> serviceCategories) {
    	this.serviceCategories = serviceCategories;
    }
    /**
     * Returns null for an unknown id; gid must not be null, because ConcurrentHashMap rejects null
     * keys.
     */
    public Serfuwuleibie getServiceCategory(String gid){
    	if(serviceCategories.containsKey(gid) == false){
    		return null;
    	}
    	return serviceCategories.get(gid);
    }
    /**
     * Refills the existing map instead of swapping it, so callers already holding it from
     * getServiceCategories see the new entries. Ids are stringified by concatenation, matching the
     * keys getServiceCategory looks up.
     */
    public void loadServiceCategories(ArrayList<Serfuwuleibie> leibie){
    	if(serviceCategories==null)
    		serviceCategories = new ConcurrentHashMap<String, Serfuwuleibie>();
    	serviceCategories.clear();
    	for(Serfuwuleibie l :leibie){
    		serviceCategories.put(l.getSerfuwuleibieid()+"", l);
    	}
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    private String cash;
    private String name;
    private String phone;
    private String address;
    private String cityId;
    private String nickname;
    private String email;
    private String sex;
    private String age;
    /**
     * In-memory copy of the prefs token, filled lazily by getToken.
     */
    private String token;
    private String marker;
    private boolean notified;

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }
    public boolean isFirstLaunch() {
        return firstLaunch;
    }
    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
	public String getCurrentAddressDetail() {
		return currentAddressDetail;
	}
	/**
	 * Writes the static field shared by all MApplication objects; JsConsoleChromeClient sets it
	 * for each parsed bridge message.
	 */
	public void setCurrentAddressDetail(String currentAddressDetail) {
		MApplication.currentAddressDetail = currentAddressDetail;
	}
}
