/*
 * Runs a booking form for a service order, either new or edited from an existing order. onCreate
 * checks the login, reads the intent, and then either prefills the form from the order
 * (fillOrderFromData) or sets it up from the intent's service code or type (initFromIntent); last,
 * it checks one radio in the billing group. Prices live in the integer fields shouldPay,
 * couponDeduct and nightFee, and refreshPayAmount combines them into payAmount; checkAreaInput and
 * calcPriceByArea turn an area or hour count into a price and pass it to showPayAmount. A voice
 * note is recorded through touch events into one cache file, which collectInputs encodes as Base64
 * when the form is submitted. Every server request shares responseListener and is told apart by
 * its flag: 0 for a new order, 1 for a service list, 3 for coupons and 7 for an order update.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.GpsPoint;
import com.talriza.didihousekeeping.bean.Jiage;
import com.talriza.didihousekeeping.bean.Serchydizhi;
import com.talriza.didihousekeeping.bean.Serfuwucanshu;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.bean.Zone;
import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.media.AnimotionView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.ui.datetimepicker.DateTimePicker;
import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;
import app.dialog.AlertDialog2;
import app.shared.Base64FileUtil;
import app.shared.CommonUtils;
import app.shared.UiUtil;
import app.shared.VoicePlayer;
import app.shared.VoiceRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own recorder callback and its own click and touch listener, so onClick and
 * onTouch tell the source apart by comparing view references.
 */
public class NewSubActivity extends RootActivity implements VoiceRecorder.RecordCallback, View.OnClickListener, View.OnTouchListener {
	/**
	 * Set in onCreate and used as the Context for intents, toasts, dialogs and preferences; it
	 * holds the most recently created instance.
	 */
	public static NewSubActivity currentInstance;
	TextView		 lineTimeView;//用户时长
	TextView		 voucherMoneyView;//代金券抵扣
	TextView		 shouldPayView;//应付
	TextView		 nightMoneyView;//夜班费
	TextView		 playMoneyView;//支付金额
	TextView		 areaMeterView;//面积
	EditText		 subNameEdit;//姓名
	EditText		 subPhoneEdit;//电话
	EditText		 noteEdit;
	EditText		 subMarkEdit;//说明
	EditText		 areaEdit;//面积
	LinearLayout	 stateLayout;//工作流程
	Button			 submitButton;//提交按钮
	Button			 voiceButton;//说话按钮
	ImageButton		 deleteButton;//删除按钮
	RelativeLayout	 voicesLayout;//按钮组
	ArrayList<Jiage> priceList;//价格
	LinearLayout	 serviceLayout;//选择
	LinearLayout	 couponLayout;//优惠券层
	LinearLayout	 selectorLayout;//选择组
	LinearLayout	 areaLayout;//面积
	LinearLayout	 orderMoneyLayout;//订单金额
	LinearLayout	 playRuleLayout;//点击收费标准
	String serviceId;
	String serviceCount;
	String payPrice;//实付款
	String serviceItemId;
	String cityId;
	String extraText;
	String minPrice;//起步价
	String serviceName;
	String maxArea;//最大面积
	String reminder;//提醒
	String address;
	/**
	 * The sub* strings are snapshots of the form fields that collectInputs takes; subTimeMillis is
	 * parsed from subTime in validateInput and is sent as seconds.
	 */
	String subTime, subName, subPhone, subAddress, subRemark;
	long subTimeMillis;
	Applogin loginInfo;
	String userId;//用户id
	/**
	 * itemId is sent as the fuwuxiangmuid of both submit and update, and calcPriceByArea matches
	 * price rows against it; voiceBase64 is the encoded recording.
	 */
	String itemId, voiceBase64, durationText, serviceCode, serviceTypeCode, serviceType;
	/**
	 * Holds either an area or a number of hours, depending on billingType; validateInput,
	 * checkAreaInput and calcPriceByArea each reload it from areaEdit.
	 */
	String area;//面积或服务时长
	String appointmentTime;
	private String serviceDuration;
	private Serpaidan editOrder;//修改订单
	private String detailUrl;//详细信息
	private File voiceFile;
	/**
	 * nightFee is 0 or 100 (see updateNightFee and fillOrderFromData), and couponDeduct is the
	 * whole-number part of the coupon; both feed refreshPayAmount.
	 */
	private int nightFee;//夜间
	private int couponDeduct;//代金券抵扣
	/**
	 * The amount before night fee and coupon, always a whole number because showPayAmount and
	 * computeRemainingPrice drop everything after the decimal point.
	 */
	int shouldPay;//应付
	private int payAmount;//需要支付
	private String categoryName;
	FullTitleBar titleBar;
	TextView		 serviceNameView;//项目名称
	TextView		 subTimeView;//预约时间
	TextView		 addressView;//地址
	TextView		 couponView;//优惠券
	TextView		 secondsView;//录音时间
	TextView		 commaView;//逗号
	/**
	 * These values match the literals 5 and 4 that onCouponSelected sends to couponHandler when a
	 * coupon is applied or cleared.
	 */
	public final int msgCouponUsed = 5;
	public final int msgCouponCleared = 4;
	RadioGroup		 serviceGroup = null;//服务组按钮
	RadioGroup		 timeGroup = null;
	RadioButton		 areaRadio = null;
	RadioButton		 timeRadio = null;
	TextView		 stateText = null;//工作流程
	Useyhq selectedCoupon = null;
	SharedPrefs preferences = null;
	String remarkText = "";
	private AnimotionView recordAnim = null;
	VoiceRecorder recorder = null;
	AnimotionView playAnim = null;
	VoicePlayer player = null;
	String cash = "";
	String couponAmount = "";
	String couponId = "";
	List<Serfuwuxiangmu> serviceList = new ArrayList<Serfuwuxiangmu>();
	/**
	 * "1" makes checkAreaInput price by time, and the request methods forward it as jifeileixing;
	 * in update mode onCreate replaces the default with the order's own value.
	 */
	String billingType = "0";//计费方式
	String staffId = "";
	String staffName = "";
	Serfuwuxiangmu selectedService = null;//所选服务项目
	String latitude = "";
	String longitude = "";
	String district = "";//区
	/**
	 * True only when an edited order already has an audio URL; the playback click then streams
	 * from the server instead of the local file, and deleting the recording clears it.
	 */
	boolean hasVoice = false;
	/**
	 * Receives what=1 from onTouch when a recording ends with less than one second of audio.
	 */
	@SuppressLint("HandlerLeak")
	Handler mainHandler = new NewSubMessageHandler(this);
	String lastSelection = "";
	SparseArray<RadioButton> radioButtonMap = new SparseArray<RadioButton>();
	/**
	 * addServiceButtons posts each new RadioButton here as message 0 with the button as obj.
	 */
	@SuppressLint("HandlerLeak")
	Handler serviceHandler = new NewSubRadioHandler(this);
	private boolean isUpdate = false;
	/**
	 * Shared by every request this screen sends; each request sets a distinct flag (0 submit, 1
	 * service list, 3 coupons, 7 update).
	 */
	Response.Listener<VWResponse> responseListener = new NewSubOrderResponseListener(this);
	/**
	 * Receives message 5 from onCouponSelected after a nonzero coupon is applied, and message 4
	 * after the coupon is cleared.
	 */
	@SuppressLint("HandlerLeak")
	Handler couponHandler = new SubActivityHandler(this);
	/**
	 * Becomes true once addServiceButtons has posted every button of a list.
	 */
	boolean buttonsAdded = false;
	Response.ErrorListener errorListener = new SubActivityErrorListener(this);
	//判断是否有输入的价钱
	boolean priceValid = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub);
		currentInstance = this;
		preferences = new SharedPrefs(currentInstance);
		loginInfo = MApplication.getInstance().getApplogin();
		// Without a login nothing else is set up: the login screen opens and this one finishes,
		// and the early return keeps the code below from touching loginInfo.
		if(loginInfo==null)
		{
			Intent intent=new Intent(currentInstance,LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			currentInstance.startActivity(intent);
			currentInstance.finish();
			return;
		}
		// "typeIntent" equal to "update" switches to edit mode; "dataUpdate" carries the order
		// being edited, and its jifeileixing becomes billingType.
		Intent intent = getIntent();
		String type = intent.getStringExtra("typeIntent");
		detailUrl = intent.getStringExtra("URL"); // 详情
		editOrder = (Serpaidan) intent.getSerializableExtra("dataUpdate"); // 派单
		if(editOrder!=null){
			billingType = editOrder.getJifeileixing();
		}
		Out.info("type:"+type); 
		Out.info("infoURL:"+detailUrl);
		if (type != null && type.equals("update")) {
			isUpdate = true;
		}
		// The voice cache folder is built from the kit's FILE_CACHE setting; createOutputFile then
		// names the file inside it that every recording reuses.
		String root = FileUtils.getRootPath()+Kit.getInstance().config.get(KitConfig.CONFIG.FILE_CACHE).toString()+File.separator+"voice"+File.separator;
		FileUtils.createDirs(Kit.getInstance().config.get(KitConfig.CONFIG.FILE_CACHE).toString()+File.separator+"voice");

		player = VoicePlayer.getInstance();
		recorder = VoiceRecorder.getInstance(currentInstance);
		recorder.setCallback(this);
		voiceFile = recorder.createOutputFile(root, "voice_test");

		selectedService = (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
		if(null != selectedService){
			serviceId = selectedService.getSerfuwuxiangmuid();
		}

		// Deleting and recreating the file starts each screen with an empty recording, so
		// collectInputs never encodes audio left over from an earlier visit.
		try {
			voiceFile.delete();
			voiceFile.createNewFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("家庭保洁预约");
		titleBar.leftText.setOnClickListener(new SubActivityCloseClickListener(this));
		titleBar.rightText.setVisibility(View.GONE);
		binViews();
		
		// Must come after binViews, because it writes saved contact details into the views and
		// then runs the update or new-order setup.
		loadSavedInfo();
		// Coupons are fetched only for new orders; an edited order takes its coupon id and amount
		// from editOrder.
		if(!isUpdate) {
			loadCouponList();
		}
		Out.print("rgSelecttime checked.");
		// RadioGroup.check fires the group's checked listener when the selection changes, so this
		// runs last, once selectedService or editOrder and billingType are in place.
		if(isUpdate) {
			if("1".equals(editOrder.getJifeileixing())) {
				timeGroup.check(R.id.rbTime);
			}else {
				timeGroup.check(R.id.rbArea);
			}
		}else {
			timeGroup.check(R.id.rbArea);
		}
	}

	@Override
	protected void onDestroy() {
		// The recorder is a shared instance, so the callback is cleared only while it still points
		// here; that way a newer screen's registration is left alone.
		if (recorder != null && recorder.getCallback() == this) {
			recorder.setCallback(null);
		}
		super.onDestroy();
	}

	/**
	 * Builds the URL of the price rules page: new orders use the service's weburl with escaped
	 * slashes undone, edits use the "URL" extra; a null source aborts, with a toast in the
	 * new-order case.
	 */
	private void openServiceDetail() {
		String url;
		if (!isUpdate) {
			if (selectedService == null) {
				MToast.show(context, "数据异常！");
				return;
			}
			String weburl = selectedService.getWeburl();
			// For example a weburl of "\/rules\/a" becomes "/rules/a" and is appended to
			// ServerApi.serverUrl; a blank weburl gives the bare server URL.
			url = ServerApi.serverUrl+(!StringUtils.isBlank(weburl) ? weburl.replace("\\/", "/") : "");
		} else {
			if (detailUrl == null) {
				return;
			}
			url = detailUrl;
		}
		// A relative URL gets the server prefix: "/x" becomes serverUrl + "/x", and "x" becomes
		// serverUrl + "/x".
		if(url != null &&!url.contains(ServerApi.serverUrl)){
			if(url.startsWith("/")){
				url = ServerApi.serverUrl + url;
			}else{
				url = ServerApi.serverUrl+"/"+ url;
			}
		}
		Out.print("load detail url is :"+url);
		Intent intent = new Intent(context, AboutActivity.class);
		// Only the title depends on serviceType, checked in the order shown; any type that matches
		// none of the checks gets the generic title.
		if (Serfuwuxiangmu.isOld(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "助老服务");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else if (Serfuwuxiangmu.isZYOU(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "助幼服务");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else if (Serfuwuxiangmu.isLife(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "生活助手");
			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else if (Serfuwuxiangmu.isDay(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "助洁服务");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else if (Serfuwuxiangmu.isGlass(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "擦玻璃");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else if (Serfuwuxiangmu.isNew(serviceType)) {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "新居开荒");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		} else {
			intent.putExtra(AboutActivity.EXTRA_TITLE, "服务详情");

			intent.putExtra(AboutActivity.EXTRA_URL, url);
			Out.debug("URL", url);
		}
		startActivity(intent);
	}
	/**
	 * Must run before any method that reads the view fields; it also registers this activity as
	 * listener for the buttons, the address and time fields, the coupon row and the rules row.
	 */
	public void binViews() {
		serviceNameView = (TextView) findViewById(R.id.tv_ser);
		subTimeView = (TextView) findViewById(R.id.tv_subtime);
		addressView = (TextView) findViewById(R.id.tv_subaddress);
		couponView = (TextView) findViewById(R.id.tv_coupon);
		secondsView = (TextView) findViewById(R.id.tv_seconds);
		orderMoneyLayout = (LinearLayout) findViewById(R.id.ll_order_money);//显示订单，代金券,应付
		voucherMoneyView = (TextView) findViewById(R.id.tv_voucher_money);//代金券
		shouldPayView = (TextView) findViewById(R.id.tv_should_money);//应付
		nightMoneyView = (TextView) findViewById(R.id.tv_night_money);//夜班费
		commaView = (TextView) findViewById(R.id.tv_order_comma);//逗号
		playMoneyView = (TextView) findViewById(R.id.tv_play_money);//实付
		playRuleLayout = (LinearLayout)findViewById(R.id.ll_play_rule);//点击收费标准
		areaMeterView = (TextView) findViewById(R.id.tv_area_meter);//面积或者小时
		stateLayout = (LinearLayout) findViewById(R.id.rlState);// 工作流程层
		stateText = (TextView) findViewById(R.id.stateTextView);//工作流程
		subNameEdit = (EditText) findViewById(R.id.et_subname);//姓名
		subPhoneEdit = (EditText) findViewById(R.id.et_subphone);//电话
		subMarkEdit = (EditText) findViewById(R.id.et_submark);//说明
		voiceButton = (Button) findViewById(R.id.btn_servoice);//说话按钮
		submitButton = (Button) findViewById(R.id.btn_submit);//提交按钮
		deleteButton = (ImageButton) findViewById(R.id.imbtn_delete);//删除录音
		deleteButton.setOnClickListener(this);
		recordAnim = (AnimotionView) findViewById(R.id.animview);//录音动画
		playAnim = (AnimotionView) findViewById(R.id.animview_play);//点击播放动画
		lineTimeView = (TextView)findViewById(R.id.tv_linetime);//用户使用时长
		serviceLayout = (LinearLayout)findViewById(R.id.ll_ser);//服务选择
		couponLayout = (LinearLayout)findViewById(R.id.ll_coupon);//优惠券层
		selectorLayout = (LinearLayout)findViewById(R.id.llSelector);//选择性层
		serviceGroup = (RadioGroup)findViewById(R.id.rgSelector);//服务组按钮
		timeGroup = (RadioGroup)findViewById(R.id.rgSelecttime); //组 ，面积和时长
		areaLayout = (LinearLayout)findViewById(R.id.ll_area);//保洁面积
		
		timeGroup = (RadioGroup)findViewById(R.id.rgSelecttime);
		// The checked listener on the area/time group is what onCreate's final check call
		// triggers.
		timeGroup.setOnCheckedChangeListener(new AreaTimeCheckedListener(this));
		areaRadio = (RadioButton)findViewById(R.id.rbArea); //保洁面积
		timeRadio = (RadioButton)findViewById(R.id.rbTime); 
		
		areaEdit = (EditText)findViewById(R.id.et_area);//填写面积
		// Each edit of the area field reaches the AreaTextWatcher, so the setText calls in
		// fillOrderFromData and checkAreaInput fire it too.
		areaEdit.addTextChangedListener(new AreaTextWatcher(this));
		serviceGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
		
		voicesLayout = (RelativeLayout)findViewById(R.id.rl_voices);//点击播放组
		voicesLayout.setOnClickListener(this);
		voiceButton.setOnTouchListener(this);//说话按钮
		submitButton.setOnClickListener(this);//提交按钮
		subTimeView.setOnClickListener(this);//时间选择
		addressView.setOnClickListener(this);//地址
		playAnim.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		playRuleLayout.setOnClickListener(this); //点击查看收费标准
	}

	@Override
	public void onRecordFinished(File file, boolean hasValidVoice) {
		recordAnim.stop();
		recordAnim.setVisibility(View.INVISIBLE);
		if (hasValidVoice) {
			playAnim.setAnimResource(R.anim.anim_voice_play);		
			playAnim.stop();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == submitButton) {
			// The login is read again because it may have changed since onCreate; without one, the
			// login screen opens and this screen stays.
			loginInfo = MApplication.getInstance().getApplogin();
			if(loginInfo==null)
			{
				Intent intent=new Intent(currentInstance,LoginActivity.class);
				intent.putExtra("ISEXIT", "LOGIN");
				currentInstance.startActivity(intent);
				
			}else
			{
				userId = MApplication.getInstance().getApplogin().getYonghu().getUseryonghuid()+"";
				// This local copy of the remark is what the update request sends; new orders send
				// subRemark, which validateInput reads from the same field.
				String remarkText = subMarkEdit.getText().toString();
				// validateInput also fills subName, subPhone, subAddress, subTimeMillis,
				// voiceBase64, area and address, which the requests below use.
				if (validateInput()) {
					if(isUpdate) {
						// The price sent is payAmount + couponDeduct, which is shouldPay +
						// nightFee unless payAmount was clamped: shouldPay 120, coupon 20 and
						// night fee 100 give payAmount 200 and a sent price of "220".
						if (Serfuwuxiangmu.isWash(serviceCode) || Serfuwuxiangmu.isGlass(serviceCode) ||Serfuwuxiangmu.isNew(serviceCode) || Serfuwuxiangmu.isDay(serviceCode)){
								requestUpdateOrder(appointmentTime,area,serviceCount,payAmount+couponDeduct+"",serviceDuration,address,remarkText,voiceBase64);
						}
						 if (Serfuwuxiangmu.isOld(serviceCode) || Serfuwuxiangmu.isZYOU(serviceCode) ||Serfuwuxiangmu.isLife(serviceCode)) {
							requestUpdateOrder(appointmentTime,area,serviceCount,payAmount+couponDeduct+"",serviceDuration,address,remarkText,voiceBase64);
						}
					}else {
						// New orders branch on serviceCode: wash sends serviceCount as geshu with
						// an empty area, glass and new-home send the area with an empty geshu, and
						// these three send payAmount as jiage.
						if (Serfuwuxiangmu.isWash(serviceCode)){
							requestSubmitOrder(userId, subName, subPhone, subAddress, cityId, subTimeMillis/1000 + "", subRemark, itemId, voiceBase64, "9", serviceTypeCode, "", serviceCount,couponId,couponAmount,cash,payAmount+"");
						}else if(Serfuwuxiangmu.isGlass(serviceCode)) {
								requestSubmitOrder(userId, subName, subPhone, subAddress, cityId, subTimeMillis/1000 + "", subRemark, itemId, voiceBase64, "9", serviceTypeCode, area,"", couponId,couponAmount,cash,payAmount+"");
						}else if (Serfuwuxiangmu.isNew(serviceCode)){
								requestSubmitOrder(userId, subName, subPhone, subAddress, cityId, subTimeMillis/1000 + "", subRemark, itemId, voiceBase64, "9", serviceTypeCode, area,"", couponId,couponAmount,cash,payAmount+"");
						}else if (Serfuwuxiangmu.isDay(serviceCode)){
							// jiage is cash minus the coupon as a float string, floored at "0":
							// cash "150.0" with coupon "20" gives "130.0", and coupon "200" gives
							// "0"; with either value empty, cash is sent as it is.
							String jiage;
							if(StringUtils.isNotEmpty(cash) && StringUtils.isNotEmpty(couponAmount)){
								Float floatCash = parseFloatSafe(cash);
								Float floatCouponAmount = parseFloatSafe(couponAmount);
								jiage = floatCash - floatCouponAmount < 0 ? "0" : (floatCash - floatCouponAmount)+"";
							}else{
								jiage = cash;
							}
							requestSubmitOrder(userId, subName, subPhone, subAddress, cityId, subTimeMillis/1000 + "", subRemark, itemId, voiceBase64, "9", serviceTypeCode, area,"", couponId,couponAmount,cash,jiage);
						}else if (Serfuwuxiangmu.isOld(serviceType) || Serfuwuxiangmu.isZYOU(serviceType) ||Serfuwuxiangmu.isLife(serviceType)) {
							 	 cash = selectedService.getDancijiage()+"";
								 serviceType = selectedService.getSerfuwuxiangmuid()+"";
								 String jiage;
								 if(StringUtils.isNotEmpty(cash) && StringUtils.isNotEmpty(couponAmount)){
										Float floatCash = parseFloatSafe(cash);
										Float floatCouponAmount = parseFloatSafe(couponAmount);
										jiage = floatCash - floatCouponAmount < 0 ? "0" : (floatCash - floatCouponAmount)+"";
									}else{
										jiage = cash;
									}
								requestSubmitOrder(userId, subName, subPhone, subAddress, cityId, subTimeMillis/1000 + "", subRemark, selectedService.getSerfuwuxiangmuid(), voiceBase64, selectedService.getLeibie(), serviceTypeCode, area, "",couponId,couponAmount,cash,jiage);
							}
					}
					// Reached only when validation passed and a request was queued.
					titleBar.showProgress();
				}
			}
		}else if(v == subTimeView) {
			showTimePicker();
		}else if(v == addressView){//地址
			// Both the address screen and the coupon screen use request code 10; onActivityResult
			// tells their results apart by result code instead.
			Intent intent=new Intent();
			intent.setClass(currentInstance, AddressActivity.class);
			startActivityForResult(intent, 10);
		}else if(v==deleteButton){
			// Deleting restores the record button, empties the shared voice file and stops
			// playback; hasVoice is cleared so the next play uses the local file, not the order's
			// server audio.
			voiceButton.setVisibility(View.VISIBLE);
			voicesLayout.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			try {
				voiceFile.delete();
				voiceFile.createNewFile();
				player.stop();
			} catch (Exception mE) {
				mE.printStackTrace();
			}
			hasVoice = false;
		} else if (v == voicesLayout) {
			// With hasVoice set (only in edit mode) the order's audio URL is streamed from the
			// server; otherwise the local recording plays.
			if (player != null) {
				if (hasVoice) {
					String playFile = ServerApi.serverUrl + editOrder.getYinpinurl();
					player.playUri(this, Uri.parse(playFile));
				}else {
					player.playFile(voiceFile.getAbsolutePath());
				}
				playAnim.setAnimResource(R.anim.anim_voice_play);
				playAnim.start();//动画开始
				player.setFinishListener(new NewSubDialogListener(this));
			}
		}else if(v == couponLayout){
			Intent intent = new Intent();
			intent.setClass(currentInstance, CouponchooseActivity.class);
			// The service id goes to the coupon chooser as "TYPE"; without a selected service the
			// chooser opens with no such extra.
			if (selectedService != null) {
				intent.putExtra("TYPE", selectedService.getSerfuwuxiangmuid()+"");
			}else {
				Out.warn("item is null.");
			}
			startActivityForResult(intent, 10);
		}else if(v == playRuleLayout) {
			openServiceDetail();
		}
	}

	/**
	 * A file that exists is encoded even when it is empty; if encoding throws, voiceBase64 keeps
	 * whatever value it had before.
	 */
	private void collectInputs() {
		subTime = subTimeView.getText().toString();
		subName = subNameEdit.getText().toString();
		subPhone = subPhoneEdit.getText().toString();
		subAddress = addressView.getText().toString();
		subRemark = subMarkEdit.getText().toString();//服务的内容
		try{
			if(voiceFile != null){
				voiceBase64 = Base64FileUtil.encodeFileToBase64(voiceFile);
			}else{
				voiceBase64 = "";
			}
		}catch (Exception e) {
			Out.info("Base64Utils", "encodeBase64File", e);
			e.printStackTrace();
		}
		
	}


	/**
	 * The checks run in order: time, then an empty area for day, new-home or glass services, then
	 * the address; the first failure shows a toast and returns false.
	 */
	private boolean validateInput() {
		boolean accepted = false;
		collectInputs();//得到预约时间，网名等信息
		area = areaEdit.getText().toString();

		if (StringUtils.isEmpty(subTime)) {
			AlertHelper.showToast(currentInstance, "请选择预约时间");
		} else {
			// The time text is parsed with the yyyy-MM-dd HH:mm pattern, and the result becomes
			// the order timestamp in milliseconds.
			subTimeMillis = DateUtils.parse(subTime, "yyyy-MM-dd HH:mm").getTime();
			if (Serfuwuxiangmu.isDay(serviceCode) && "".equals(area)) {
				MToast.show(currentInstance, "保洁面积不能为空");
			} else if (Serfuwuxiangmu.isNew(serviceCode) && "".equals(area)) {
				MToast.show(currentInstance, "开荒面积不能为空");
			} else if (Serfuwuxiangmu.isGlass(serviceCode) && "".equals(area)) {
				MToast.show(currentInstance, "玻璃面积不能为空");
			} else if (StringUtils.isEmpty(subAddress)) {
				AlertHelper.showToast(currentInstance, "请选择您需要服务的地址");
			} else {
				// address is set only after validation passes, so the update request never sends
				// an address that failed the check.
				address = subAddress;
				accepted = true;
			}
		}
		return accepted;
	}

	/**
	 * Drops everything after the first '.' to get shouldPay: "150.5" gives 150, and text that will
	 * not parse leaves shouldPay unchanged; it then refreshes the payable line.
	 */
	public void showPayAmount(String text) {
			shouldPayView.setText("应付金额"+text+"元");
			shouldPayView.setVisibility(View.VISIBLE);	
		
		try{
			if(text.contains(".")){
				shouldPay = Integer.parseInt(text.substring(0,text.indexOf(".")));
			}else{
				shouldPay = Integer.parseInt(text);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		playMoneyView.setVisibility(View.VISIBLE);
		refreshPayAmount();
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (v == voiceButton) {
			switch (event.getAction()){
				case MotionEvent.ACTION_DOWN:// 手指按住
					recorder.startRecording();
					recordAnim.setVisibility(View.VISIBLE);
					recordAnim.setAnimResource(R.anim.anim_recording);
					voiceButton.setText("松开  结束");
					recordAnim.start();
					break;
				case MotionEvent.ACTION_UP: {// 手指松开
					deleteButton.setVisibility(View.VISIBLE);
					voiceButton.setVisibility(View.GONE);
					voiceButton.setText("按住  说话");
					voicesLayout.setVisibility(View.VISIBLE);
					long seconds = recorder.durationSeconds;
					try {
						recorder.stopRecording();
					} catch (Exception mE) {
						mE.printStackTrace();
					}
					recordAnim.setVisibility(View.INVISIBLE);
					Out.verbose("======>","isRecording=" + recorder.recording);
					Out.verbose("===>","seconds=" + recorder.durationSeconds);
					// 录音过短
					if (!recorder.recording && recorder.durationSeconds < 1) {
						Message msg = new Message();
						msg.what = 1;
						mainHandler.sendMessage(msg);
					}
					break;
				}
				// Touches outside the view only stop the recording and hide the animation; the
				// button keeps its text and stays visible.
				case MotionEvent.ACTION_OUTSIDE:
					try {
						recorder.stopRecording();
					} catch (Exception mE) {
						mE.printStackTrace();
					}
					recordAnim.setVisibility(View.INVISIBLE);
					break;
				default:
					break;
			}
		}
		// Returning false means the touch is never consumed here.
		return false;
	}

	/**
	 * Puts the UI into the "recording exists" state; fillOrderFromData calls it when the edited
	 * order has audio on the server.
	 */
	public void resetVoiceState(){
		if(playAnim != null){
			playAnim.setAnimResource(R.anim.anim_voice_play);
			playAnim.stop();// 动画停止
		}
		deleteButton.setVisibility(View.VISIBLE);
		voiceButton.setVisibility(View.GONE);
		voiceButton.setText("按住  说话");
		voicesLayout.setVisibility(View.VISIBLE);
		long seconds = recorder.durationSeconds;
		try {
			recorder.stopRecording();
		} catch (Exception mE) {
			mE.printStackTrace();
		}
		recordAnim.setVisibility(View.INVISIBLE);
	}
	/**
	 * Returns the UI to the "no recording" state and stops the player, but leaves the voice file
	 * and hasVoice as they are.
	 */
	public void hideVoiceUi() {
		recordAnim.stop();
		recordAnim.setVisibility(View.INVISIBLE);
		playAnim.setAnimResource(R.anim.anim_voice_play);
		playAnim.stop();//动画停止
		voiceButton.setVisibility(View.VISIBLE);
		voicesLayout.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		try {
			player.stop();
		} catch (Exception mE) {
			mE.printStackTrace();
		}
	}

	/**
	 * endTime holds the start hour passed to setStartHour, and minTime holds the end hour passed
	 * to setEndHour.
	 */
	public void showTimePicker() {
		int endTime;//起始时间
		int minTime;//截止时间
		int tqtime;//提前预约时间
		int yuntime;//最长预约时间
		// The service parameter list is scanned for entries whose category matches this booking; a
		// later match overwrites an earlier one, and with no match all four values stay 0.
		ArrayList<Serfuwucanshu> canshu = MApplication.getInstance().getServiceParams();
		Out.warn("canshu is"+(canshu==null ?" null.":"n't null."));
		if (canshu != null) {
			endTime = 0;
			minTime = 0;
			tqtime = 0;
			yuntime = 0;
			// serviceCode is used when it is set (it comes from the order or the intent);
			// otherwise serviceType is.
			String booked = StringUtils.isEmpty(serviceCode) ? serviceType : serviceCode;
			for (int i = 0; i < canshu.size(); i++) {
				Serfuwucanshu cans = canshu.get(i);
				String leibie =cans.getFuwuleibieid()+"";
				if(Serfuwuxiangmu.isOld(leibie) && Serfuwuxiangmu.isOld(booked)){
					endTime = cans.getQishishijian();
					minTime= cans.getJiezhishijian();
					tqtime = cans.getTiqianyyshijian();
					yuntime = cans.getZuichangyyshijian();
				}else if(Serfuwuxiangmu.isZYOU(leibie) && Serfuwuxiangmu.isZYOU(booked)){
					endTime = cans.getQishishijian();
					minTime= cans.getJiezhishijian();
					tqtime = cans.getTiqianyyshijian();
					yuntime = cans.getZuichangyyshijian();
				}else if(Serfuwuxiangmu.isLife(leibie) && Serfuwuxiangmu.isLife(booked)){
					endTime = cans.getQishishijian();
					minTime= cans.getJiezhishijian();
					tqtime = cans.getTiqianyyshijian();
					yuntime = cans.getZuichangyyshijian();
				}else if(Serfuwuxiangmu.isJIE(leibie) && Serfuwuxiangmu.isJIE(booked)){
					endTime = cans.getQishishijian();
					minTime= cans.getJiezhishijian();
					tqtime = cans.getTiqianyyshijian();
					yuntime = cans.getZuichangyyshijian();
				}
			}
		}else {
			// Without server parameters the picker opens from hour 7 to 18, with 2 hours of notice
			// and up to 3 days ahead.
			endTime = 7;
			minTime= 18;
			tqtime = 2;
			yuntime = 3;
		}
		
		DateTimePicker picker = new DateTimePicker(this);
		picker.setTitle("请选择预约时间");
		picker.setAdvanceHours(tqtime);
		picker.setMaxDays(yuntime);
		picker.setStartHour(endTime);
		// The end hour is capped at 23, so a value of 24 from the server becomes 23.
		minTime = minTime > 23?23:minTime;
		Out.print("minTime"+endTime);
		picker.setEndHour(minTime);
		picker.setOnPickedListener(new NewSubDateTimePickerListener(this));
		picker.setPositiveText("确定");
		picker.setNegativeText("取消");
		picker.show();
	}
	
	/**
	 * Sets the night fee from the appointment text and refreshes the total only when the payable
	 * line already has text.
	 */
	public void updateNightFee(String time) {
			try {
				// The hour is the two characters before the first ':' of the text, so "... 19:30"
				// gives 19 and a fee of 100, while "08:00" gives 8 and no fee; hours 6 through 17
				// are fee-free.
				int startIndex = time.indexOf(":");
				String hour = time.substring(startIndex-2, startIndex);
				
				int h = Integer.parseInt(hour);
				if(h >= 6 && h < 18){
					commaView.setVisibility(View.GONE);
					nightMoneyView.setVisibility(View.GONE);//没夜班费
					nightMoneyView.setText("");
					nightFee = 0;
				}else{
					// The comma between the voucher and night fee labels shows only when both are
					// visible.
					if(voucherMoneyView.getVisibility() == View.VISIBLE){
						commaView.setVisibility(View.VISIBLE);
					}else{
						commaView.setVisibility(View.GONE);//不需要逗号
					}
					nightMoneyView.setVisibility(View.VISIBLE);
						nightMoneyView.setText("夜班费100元");
					nightFee = 100;
				}
				// If no ':' exists or it comes too early, the substring throws, the catch logs it,
				// and nightFee keeps its previous value.
				if(!playMoneyView.getText().equals("")){
					refreshPayAmount();
				}				
			}catch(Exception e){
				e.printStackTrace();
			}
	}

	/**
	 * Prefills the contact and address fields from preferences and the location from UserManager,
	 * then runs the edit or new-order setup.
	 */
	private void loadSavedInfo() {
		String name = preferences.getString("SP_NAME");//联系人name
		String phone = preferences.getString("SP_PHONE");//电话
		String address = preferences.getString("SP_ADDRESS");//地址
		latitude = UserManager.getLatitude();//纬度
		longitude = UserManager.getLongitude();//经度
		district = UserManager.getDistrict();//区
			// The local cityId hides the field, so the field is assigned through this, and only
			// when the saved value is non-empty.
			String cityId = preferences.getString("SP_CITYID");//城市代码
			if (StringUtils.isNotEmpty(name)) {
				subNameEdit.setText(name);
			}
			if (StringUtils.isNotEmpty(phone)) {
				subPhoneEdit.setText(phone);
			}
			if (StringUtils.isNotEmpty(address)) {
				addressView.setText(address);
			}
			if (StringUtils.isNotEmpty(cityId)) {
				this.cityId = cityId;
			}
		// Setup may call finish() for an unsupported service type; onCreate still continues
		// afterwards.
		if (isUpdate) {
			// 点击修改进入预约页面执行的方法
			submitButton.setText("修改订单");
			fillOrderFromData();
		}else {
			initFromIntent();
		}
	}

	/**
	 * Copies the order into the fields and views, then sets the layout and price by serviceCode;
	 * nightFee is set before the branches, so computeRemainingPrice can take it out of the stored
	 * total.
	 */
	private void fillOrderFromData() {
		itemId = editOrder.getFuwuxiangmuid();
		serviceCode = editOrder.getCode();
		couponId = editOrder.getSeryouhuiquanid()+"";
		couponAmount = editOrder.getYouhuijine()+"";
		// The appointment is shown with seconds, and updateNightFee later reads its hour from this
		// text.
		appointmentTime = UiUtil.formatJsonDate(editOrder.getYuyueshijian(),"yyyy-MM-dd HH:mm:ss");
		if(CommonUtils.isNight(editOrder.getYuyueshijian())){
			nightFee = 100;
		}
		subMarkEdit.setText(""+editOrder.getYaoqiu());
		
		if(StringUtils.isNotEmpty(editOrder.getYinpinurl())){
			hasVoice = true;
			resetVoiceState();
		}
		
		// couponDeduct is the part before the '.', so "20.0" gives 20; an amount with no '.'
		// throws inside the try and leaves couponDeduct unchanged.
		try{
			couponDeduct = Integer.parseInt(couponAmount.substring(0,couponAmount.indexOf(".")));
		}catch(Exception e){
			e.printStackTrace();
		}
		 // The voucher line shows unless the amount text is exactly "0.0".
		 if(!couponAmount.equals("0.0")){
			 voucherMoneyView.setVisibility(View.VISIBLE);
			 voucherMoneyView.setText("代金卷抵扣"+couponAmount+"元");
			 if(nightMoneyView.getVisibility() == View.VISIBLE){
				 commaView.setVisibility(View.VISIBLE);
			 }else{
				 commaView.setVisibility(View.GONE);
			 }
		 }
		serviceId = editOrder.getFuwuxiangmuid();
		addressView.setText(editOrder.getDizhi()+"");
		subTimeView.setText(appointmentTime);
		if (!editOrder.getYaoqiu().equals("")) {
			subMarkEdit.setText(editOrder.getYaoqiu() + "");
		}
		
		// For the area-based types, setting areaEdit's text fires the area watcher; with
		// billingType "1" the field holds the order's service hours instead of its area.
		if (Serfuwuxiangmu.isDay(serviceCode)) {
			titleBar.setTitle("日常保洁预约");
			stateLayout.setVisibility(View.VISIBLE);
			stateText.setVisibility(View.VISIBLE);
			areaMeterView.setText("保洁面积(平方米)");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			categoryName = "保洁";
			updateNightFee(appointmentTime);//计算夜班费
			Out.info("getJifeileixing:"+editOrder.getJifeileixing());
			if ("1".equals(editOrder.getJifeileixing())) {	
				
					timeGroup.check(R.id.rbTime);
				
				areaEdit.setText(editOrder.getFuwushichang()+"");					
			}else {
				areaEdit.setText(editOrder.getMianji()+"");
			}		
		}else if (Serfuwuxiangmu.isNew(serviceCode)) {
			titleBar.setTitle("新居开荒预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			areaMeterView.setText("开荒面积(平方米)");
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			String jiage = "新居开荒每平米" +
					UserManager.getUnitPrice(editOrder.getFuwuxiangmuid())+"元";
			areaEdit.setHint(jiage);
			categoryName = "开荒";
			updateNightFee(appointmentTime);
			
			areaEdit.setText(editOrder.getMianji()+"");//将面积输入
		}else if (Serfuwuxiangmu.isGlass(serviceCode)) {
			titleBar.setTitle("擦玻璃预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			areaMeterView.setText("玻璃面积(平方米)");
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			String jiage = "擦玻璃每平米" +
					UserManager.getUnitPrice(editOrder.getFuwuxiangmuid())+"元";
			areaEdit.setHint(jiage);
			categoryName = "玻璃";
			updateNightFee(appointmentTime);
			
			areaEdit.setText(editOrder.getMianji()+"");//将面积输入
		}
		else if (Serfuwuxiangmu.isOld(serviceCode)) {
			
			serviceLayout.setVisibility(View.GONE);
			// computeRemainingPrice also sets itemId, cash and shouldPay, before any branch below
			// can finish the screen.
			String price = computeRemainingPrice();
			if (editOrder.getCode().equals("TNAM")) {
				titleBar.setTitle("推拿预约");
				updateNightFee(appointmentTime);
				showPayAmount(price);
			}else if (editOrder.getCode().equals("12PH")) {
				titleBar.setTitle("医院陪护");
				lineTimeView.setVisibility(View.VISIBLE);
				// Both escort codes fetch the level "2" service list for the order's item id;
				// their price comes from that list, not from showPayAmount.
				loadServiceListByLevel(serviceId+"");
				updateNightFee(appointmentTime);
			}else if (editOrder.getCode().equals("24PH")) {
				titleBar.setTitle("医院陪护");
				lineTimeView.setVisibility(View.VISIBLE);
				loadServiceListByLevel(serviceId+"");
				updateNightFee(appointmentTime);
			}else if (editOrder.getCode().equals("LIFA")) {
				titleBar.setTitle("理发预约");
				updateNightFee(appointmentTime);
				showPayAmount(price);
			}else {
				// An unknown code shows a toast and finishes the screen; the same happens for the
				// other unsupported cases below.
				MToast.show(context, "未支持的助老服务类型,请检查版本。");
				finish();
			}
		}else if (Serfuwuxiangmu.isZYOU(serviceCode)) {
			
			serviceLayout.setVisibility(View.GONE);
			String price = computeRemainingPrice();
			if (Serfuwuxiangmu.isYuesao(serviceCode)) {
				titleBar.setTitle("月嫂");
				updateNightFee(appointmentTime);
				showPayAmount(price);
			}else if (Serfuwuxiangmu.isYuying(serviceCode)) {
				titleBar.setTitle("育婴");
				updateNightFee(appointmentTime);
				showPayAmount(price);
				
			}else {
				MToast.show(context, "未支持的助幼服务类型,请检查版本。");
				finish();
			}
		}else if (Serfuwuxiangmu.isLife(serviceCode)) {
			
			serviceLayout.setVisibility(View.GONE);
			String price = computeRemainingPrice();
			if (Serfuwuxiangmu.isBanJia(serviceCode)) {
				titleBar.setTitle("搬家");
				updateNightFee(appointmentTime);
				showPayAmount(price);
			}else if (Serfuwuxiangmu.isREPAIR(serviceCode)) {
				titleBar.setTitle("家电维修");
				updateNightFee(appointmentTime);
				showPayAmount(price);
			}else {
				MToast.show(context, "未支持的生活助手服务类型,请检查版本。");
				finish();
			}
		}else if (Serfuwuxiangmu.isWash(serviceCode)) {
			titleBar.setTitle("家电清洗预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			serviceCount = editOrder.getGeshu();
			String price = computeRemainingPrice();
			updateNightFee(appointmentTime);
			showPayAmount(price);
		}
		else {
			MToast.show(context, "不支持的服务类型");
			finish();
		}
	}
	/**
	 * Takes the whole-number part of the stored payable amount and removes the night fee, because
	 * refreshPayAmount adds it back: "220.00" with nightFee 100 gives shouldPay and cash of 120.
	 */
	private String computeRemainingPrice() {
		int money = 0;
		itemId = serviceId;
		String result = editOrder.getYingfukuan();
		try {
			money = Integer.parseInt(result.substring(0, result.indexOf(".")));
			shouldPay = money - nightFee;
			cash = shouldPay+"";
		} catch (NumberFormatException e) {
			e.printStackTrace();
			shouldPay = money;
			cash = shouldPay+"";
		}
		return cash;
	}
	/**
	 * Reads the service type, code and optional staff from the intent, then sets the layout and
	 * starting price by type.
	 */
	private void initFromIntent() {
		
		serviceType = getIntent().getStringExtra("TYPE");//服务内部ID
		serviceCode = getIntent().getStringExtra("CODE");//服务的serviceCode
		staffId = getIntent().getStringExtra("FUWURENYUAN_ID");//指定服务人员
		staffName = getIntent().getStringExtra("FUWURENYUAN_NAME");
		// Day cleaning builds a minimal service object from the intent, keeping only id and
		// weburl, so openServiceDetail and the coupon chooser have something to read.
		if (Serfuwuxiangmu.isDay(serviceCode)) {//保洁
			area = getIntent().getStringExtra("AREA");
			cash = getIntent().getStringExtra("CASH");
			itemId = getIntent().getStringExtra("itemId");
			serviceName = getIntent().getStringExtra("NAME");
			String url = getIntent().getStringExtra("URL");
			serviceType = getIntent().getStringExtra("TYPE");
			selectedService = new Serfuwuxiangmu();
			selectedService.setSerfuwuxiangmuid(itemId);
			selectedService.setWeburl(url);
			titleBar.setTitle("日常保洁预约");
			stateLayout.setVisibility(View.VISIBLE);
			areaMeterView.setText("保洁面积(平方米)");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			Out.print("jiage>>>>"+priceList);
			// The list request runs asynchronously and only queues a request here.
			loadServiceList(serviceType);//填充按钮
			itemId = serviceItemId;
			categoryName = "保洁";
		}else if (Serfuwuxiangmu.isNew(serviceCode)) {//开荒
			titleBar.setTitle("新居开荒预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			areaMeterView.setText("开荒面积(平方米)");
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			loadServiceList(serviceType);//填充按钮
			itemId = serviceItemId;
			categoryName = "开荒";
		}
		else if (Serfuwuxiangmu.isGlass(serviceCode)) {//玻璃
			titleBar.setTitle("擦玻璃预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			areaLayout.setVisibility(View.VISIBLE);
			areaMeterView.setText("玻璃面积(平方米)");
			lineTimeView.setVisibility(View.VISIBLE);
			priceList = MApplication.getInstance().getJiageList();
			loadServiceList(serviceType);//填充按钮
			itemId = serviceItemId;
			categoryName = "玻璃";
		}else if (Serfuwuxiangmu.isOld(serviceType)) {//助老
			serviceLayout.setVisibility(View.GONE);
			String from = getIntent().getStringExtra("FLAG");//有值时为指定服务
			Out.info("flag:"+from);
			if (!StringUtils.isBlank(from)) {
				selectedService = new Serfuwuxiangmu();
				selectedService.setMingcheng("指定预约");
				selectedService.setLeibie("14");
				
				String id = getIntent().getStringExtra("fuwuxiangmuid");
				String code = getIntent().getStringExtra("fuwuxiangmucode");
				Out.info("fuwuxiangmuId："+id+",fuwuxiangmuCode:"+code);
				selectedService.setSerfuwuxiangmuid(id);
				selectedService.setCode(code);
			}else {
				selectedService =  (Serfuwuxiangmu) getIntent().getSerializableExtra("data");

			}
			String serviceName = selectedService.getMingcheng();
			serviceId = selectedService.getSerfuwuxiangmuid()+"";
			itemId = serviceId;
			if(selectedService.isMassage())
			{
				titleBar.setTitle("推拿预约");
				serviceNameView.setText(serviceName);
				// Single-price services start with the service's one-time price as shouldPay.
				showPayAmount(selectedService.getDancijiage()+"");
			}
			else if(selectedService.isEscort())
			{
				titleBar.setTitle("医院陪护");
				serviceNameView.setText(serviceName);
				showPayAmount(selectedService.getDancijiage()+"");
				lineTimeView.setVisibility(View.VISIBLE);
				loadServiceList(serviceId+"");
			}else if(selectedService.isHaircut())
			{
				titleBar.setTitle("理发预约");
				serviceNameView.setText(serviceName);
				showPayAmount(selectedService.getDancijiage()+"");
			}else  {
				MToast.show(context, "未支持的助老服务类型,请检查版本。");
				finish();
			}
		} else if (Serfuwuxiangmu.isZYOU(serviceType)) {//助幼
			serviceLayout.setVisibility(View.GONE);
			String from = getIntent().getStringExtra("FLAG");
			Out.info("flag:"+from);
			// Same FLAG handling as the block above, with a different fixed leibie.
			if (!StringUtils.isBlank(from)) {
				selectedService = new Serfuwuxiangmu();
				selectedService.setMingcheng("指定预约");
				selectedService.setLeibie("17");
				String id = getIntent().getStringExtra("fuwuxiangmuid");
				String code = getIntent().getStringExtra("fuwuxiangmucode");
				Out.info("fuwuxiangmuId："+id+",fuwuxiangmuCode:"+code);
				selectedService.setSerfuwuxiangmuid(id);
				selectedService.setCode(code);
			}else {
				selectedService =  (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
			}
			String serviceName = selectedService.getMingcheng();
			serviceId = selectedService.getSerfuwuxiangmuid()+"";
			itemId = serviceId;
			if(selectedService.isYuesao())
			{
				titleBar.setTitle("月嫂");
				serviceNameView.setText(serviceName);
				showPayAmount(selectedService.getDancijiage()+"");
			}else if(selectedService.isYuying())
			{
				titleBar.setTitle("育婴");
				serviceNameView.setText(serviceName);
				showPayAmount(selectedService.getDancijiage()+"");
			}else  {
				MToast.show(context, "未支持的助幼服务类型,请检查版本。");
				finish();
			}
		} else if (Serfuwuxiangmu.isLife(serviceType)) {//生活助手
				serviceLayout.setVisibility(View.GONE);
				String from = getIntent().getStringExtra("FLAG");
				Out.info("flag:"+from);
				// Same FLAG handling again, with its own fixed leibie.
				if (!StringUtils.isBlank(from)) {
					selectedService = new Serfuwuxiangmu();
					selectedService.setMingcheng("指定预约");
					selectedService.setLeibie("18");
					String id = getIntent().getStringExtra("fuwuxiangmuid");
					String code = getIntent().getStringExtra("fuwuxiangmucode");
					Out.info("fuwuxiangmuId："+id+",fuwuxiangmuCode:"+code);
					selectedService.setSerfuwuxiangmuid(id);
					selectedService.setCode(code);
				}else {
					selectedService =  (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
				}
				String serviceName = selectedService.getMingcheng();
				serviceId = selectedService.getSerfuwuxiangmuid()+"";
				itemId = serviceId;
				if(selectedService.isBanJia())
				{
					titleBar.setTitle("搬家");
					serviceNameView.setText(serviceName);
					showPayAmount(selectedService.getDancijiage()+"");
				}else if(selectedService.isREPAIR())
				{
					titleBar.setTitle("家电维修");
					serviceNameView.setText(serviceName);
					showPayAmount(selectedService.getDancijiage()+"");
				}else {
					MToast.show(context, "未支持的生活助手服务类型,请检查版本。");
					finish();
				}
		}
		else	if (Serfuwuxiangmu.isWash(serviceCode)) {//家电清洗情况
		 	// Wash takes the ids, comma-separated counts (GESHU), names (NAME) and total (MONEY)
		 	// from the intent.
		 	serviceId = getIntent().getStringExtra("SERID");
			serviceCount = getIntent().getStringExtra("GESHU");
			String ser1 = getIntent().getStringExtra("NAME");
			cash = getIntent().getStringExtra("MONEY");
			String weburl = getIntent().getStringExtra("URL");
			selectedService = new Serfuwuxiangmu();
			selectedService.setSerfuwuxiangmuid(serviceId);
			selectedService.setWeburl(weburl);
			itemId = serviceId;
			Out.verbose("SER", serviceId);
			Out.verbose("GEshu", serviceCount);
			Out.verbose("NAME", ser1);
			titleBar.setTitle("家电清洗预约");
			serviceLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			// MONEY must contain a '.'; its integer part becomes shouldPay.
			shouldPay = Integer.parseInt(cash.substring(0,cash.indexOf(".")));
			String[] cnumber = serviceCount.split(",");
			String[] ser =ser1.split(",");
			String ser11 = "";
			// The names and counts are paired by position: NAME "A,B" with GESHU "2,1" shows
			// "A×2;B×1;". GESHU needs at least as many entries as NAME.
			for (int i = 0,cntint =ser.length; i < cntint; i++) {
				ser11 += ser[i]+"×"+cnumber[i]+";";
				serviceNameView.setText(ser11);
			}
			showPayAmount(shouldPay+"");
		}
		else {
			MToast.show(context, "不支持的服务类型");
			finish();
		}
		
	}
	/**
	 * Queues a flag-1 request for services of the given category; cengji is "1" for an escort
	 * service and "3" for any other.
	 */
	private void loadServiceList(String ser1id) {
		VWRequest request2 = new VWRequest();
		int urlid= 1;
		request2.setFlag(urlid);
		request2.setRequestType(WebRequest.RequestType.httpClientPost);
		request2.setUrl(ServerApi.serverUrl+"/appfuwu/getfuwulist");
		request2.addParam("leibie", ser1id);
		// With no selected service, the cengji "3" branch is taken.
		if(selectedService!=null&&selectedService.isEscort())
		{
			request2.addParam("cengji", "1");
		}else
		{
		request2.addParam("cengji", "3");
		}
		request2.addParam("token", UserManager.getLoginInfo().getToken());
		request2.setVListener(responseListener);
		GsonRequest greq22 = new GsonRequest(request2, errorListener);
		RequestHelper.add(greq22);
	}
	
	/**
	 * Same request as loadServiceList, but cengji is always "2"; fillOrderFromData uses it for the
	 * escort codes.
	 */
	private void loadServiceListByLevel(String ser1id) {
		VWRequest request2 = new VWRequest();
		int urlid= 1;
		request2.setFlag(urlid);
		request2.setRequestType(WebRequest.RequestType.httpClientPost);
		request2.setUrl(ServerApi.serverUrl+"/appfuwu/getfuwulist");
		request2.addParam("leibie", ser1id);
		request2.addParam("cengji", "2");
		request2.addParam("token", UserManager.getLoginInfo().getToken());
		request2.setVListener(responseListener);
		GsonRequest greq22 = new GsonRequest(request2, errorListener);
		RequestHelper.add(greq22);
	}

	/**
	 * Applies a coupon returned by the chooser, or clears it when given null.
	 */
	public void onCouponSelected(Useyhq c) {
		if (c != null) {
			couponId = c.getUseryhqid()+"";
			couponAmount = c.getJine();
			voucherMoneyView.setVisibility(View.VISIBLE);
			voucherMoneyView.setText("代金卷抵扣"+couponAmount+"元");
			 if(nightMoneyView.getVisibility() == View.VISIBLE){
				 commaView.setVisibility(View.VISIBLE);
			 }else{
				 commaView.setVisibility(View.GONE);
			 }
		  // The amount must be a plain integer: "20" gives 20, while "20.0" throws, so
		  // couponDeduct keeps its previous value.
		  try{
			couponDeduct = Integer.parseInt(couponAmount);
		  }catch(NumberFormatException e){
			  e.printStackTrace();
		  }
			// A zero deduction sends no message, even though the voucher label was updated.
			if(couponDeduct != 0){
				couponHandler.sendEmptyMessage(5);
			}

		}else {
			// Clearing resets the deduction and sends message 4; the voucher label is not hidden
			// here.
			couponDeduct = 0;
			couponHandler.sendEmptyMessage(4);
		}
	}

	/**
	 * Builds one RadioButton per service, with the service stored as its tag.
	 */
	void addServiceButtons(ArrayList<Serfuwuxiangmu> list) {
		for (Serfuwuxiangmu service : list) {
			RadioButton view = new RadioButton(context);
			view.setTag(service);
			int filesid;
			// The view id is the numeric service id; ids that fail to parse become 0, so such
			// buttons share one id within the group.
			try{
				filesid = Integer.parseInt(service.getSerfuwuxiangmuid());
			}catch(NumberFormatException e){
				e.printStackTrace();
				filesid = 0;
			}
			view.setId(filesid);
			view.setText("  "+service.getMingcheng()+"  ");
			view.setGravity(Gravity.CENTER);
			view.setButtonDrawable(android.R.color.transparent);
			view.setBackgroundResource(R.drawable.bg_radio_normal);
			view.setTextColor(Color.RED);
			RadioGroup.LayoutParams rb = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
			rb.weight = 1;
			rb.rightMargin = 12;
			view.setPadding(25, 25, 25, 25);
			view.setLayoutParams(rb);
			view.setOnCheckedChangeListener(new NewSubCheckedChangeListener(this));
			// The checked listener is already attached, so turning the button on and then off
			// fires it twice before the button is posted.
			view.setChecked(true);
			view.setChecked(false);
			// The button goes to serviceHandler as message 0 instead of being added to a layout
			// here.
			serviceHandler.obtainMessage(0, view).sendToTarget();
		}
		// Set even when the list was empty.
		buttonsAdded = true;
	}
	
	/**
	 * Returns 0 for blank or unparseable text: "12.5" gives 12.5f, and "abc" gives 0.
	 */
	public float parseFloatSafe(String str){
		float value = 0;
		if(!StringUtils.isBlank(str)){
			try{
				value = Float.parseFloat(str);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return value;
	}
	
	/**
	 * Queues a flag-7 update of the edited order, using its paidanid and code together with the
	 * values that onClick passes in.
	 */
	public void requestUpdateOrder(String orderTime, String timeArea,
			String quantity, String price, String unit, String address, String remark, String voice) {
		VWRequest request2 = new VWRequest();
		int flag = 7;
		request2.setFlag(flag);
		request2.setRequestType(WebRequest.RequestType.httpClientPost);
		request2.setUrl(ServerApi.serverUrl+"/appfuwu/updateorder");
		request2.addParam("paidanid", editOrder.getSerddpaidanid());
		request2.addParam("fuwuxiangmuid", itemId);
		request2.addParam("yuyueshijian", orderTime);
		request2.addParam("mianji", timeArea);
		// geshu is sent only when a count exists; only the wash path sets serviceCount.
		if(quantity != null){
			request2.addParam("geshu", quantity);
		}
		request2.addParam("yingfukuan", price);
		request2.addParam("fuwushichang",unit);//服务时长
		request2.addParam("dizhi", address);
		request2.addParam("yaoqiu", remark);
	    request2.addParam("yinpin", voice);
		request2.addParam("code", editOrder.getCode());
		request2.addParam("token", UserManager.getLoginInfo().getToken());
		// The per-visit service codes always send jifeileixing "2" and cishu "1"; every other code
		// forwards billingType.
		if (Serfuwuxiangmu.isEscort(serviceCode)||Serfuwuxiangmu.isREPAIR(serviceCode)||Serfuwuxiangmu.isHaircut(serviceCode)
				||Serfuwuxiangmu.isMassage(serviceCode)||Serfuwuxiangmu.isYuying(serviceCode)||Serfuwuxiangmu.isYuesao(serviceCode)
				||Serfuwuxiangmu.isBanJia(serviceCode)) 
		{
		request2.addParam("jifeileixing", "2");
		request2.addParam("cishu", "1");
		}
		else {
		request2.addParam("jifeileixing", billingType);
		}

		// With time billing, the hours typed in area are also sent as fuwushichang.
		if("1".equals(billingType)&&area != null){
			request2.addParam("fuwushichang", area);
		}
		
		request2.setVListener(responseListener);
		GsonRequest greq22 = new GsonRequest(request2, errorListener);
		RequestHelper.add(greq22);
		
	}
	/**
	 * Queues a flag-0 new order; selectedService must be non-null, because its code and type
	 * checks are read below.
	 */
	private void requestSubmitOrder(String userId, String lianxiren, String dianhua, String dizhi, String diqu, String yuyueshijian, String yaoqiu,
			String fuwuxiangmuid ,String yinpin, String fuwuleibie, String neirong,  String mianji, String geshu, String youhuiquanid, String youhuijine, String yingfukuan,String jiage) {
		VWRequest request2 = new VWRequest();
		int flag = 0;
		request2.setFlag(flag);
		request2.setRequestType(WebRequest.RequestType.httpClientPost);
		request2.setUrl(ServerApi.serverUrl+"/appfuwu/submitorder");
		request2.addParam("useryonghuid", userId);
		request2.addParam("lianxiren", lianxiren);
		request2.addParam("dianhua", dianhua);
		request2.addParam("dizhi", dizhi);
		request2.addParam("diqu", diqu);
		request2.addParam("yuyueshijian", yuyueshijian);
		// The staff id and name come from the intent extras and are empty strings unless
		// initFromIntent found them.
		request2.addParam("fuwurenyuanid", staffId);
		request2.addParam("fuwurenyuanmc", staffName);
		request2.addParam("yaoqiu", yaoqiu);
		request2.addParam("fuwuxiangmuid", fuwuxiangmuid);
		request2.addParam("yinpin", yinpin);
		
		request2.addParam("fuwuleibie", fuwuleibie);
		request2.addParam("neirong", neirong);
		request2.addParam("mianji", mianji);
		request2.addParam("geshu", geshu);
		request2.addParam("youhuiquanid", youhuiquanid);
		request2.addParam("youhuijine", youhuijine);
		request2.addParam("yingfukuan", yingfukuan);
		request2.addParam("jiage", jiage);
		// The location and district come from loadSavedInfo or the latest address result.
		request2.addParam("lat", latitude);
		request2.addParam("lng", longitude);
		request2.addParam("qujimc", district);
		request2.addParam("token", UserManager.getLoginInfo().getToken());
		request2.addParam("code", selectedService.getCode());

		// Per-visit services send jifeileixing "2" and cishu "1"; all others send billingType.
		if(selectedService.isEscort()||selectedService.isHaircut()||
				selectedService.isMassage()||selectedService.isYuying()||selectedService.isYuesao()||
				selectedService.isBanJia()||selectedService.isREPAIR()) {
			request2.addParam("jifeileixing", "2");
			request2.addParam("cishu", "1");
		}
		else {
			request2.addParam("jifeileixing", billingType);
		}
		// For day cleaning billed by time, the value passed as mianji, which holds hours in that
		// mode, is also sent as fuwushichang.
		if(selectedService.isDay() && "1".equals(billingType)){
			request2.addParam("fuwushichang", mianji);
		}
		
		request2.setVListener(responseListener);
		GsonRequest greq22 = new GsonRequest(request2, errorListener);
		RequestHelper.add(greq22);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case RESULT_OK: {//优惠券
				// The coupon may be null, in which case onCouponSelected clears the deduction.
				Useyhq coupon=(Useyhq) data.getExtras().getSerializable("COUPON");
				System.out.println("s : "+coupon);
				onCouponSelected(coupon);
				couponView.setText("已选择"+couponAmount+"元优惠券");
				break;
			}
			// A picked district carries an optional GPS point; latitude and longitude change only
			// when the point is present.
			case R.string.ISOK: {
				Bundle bundle=data.getExtras();
				Zone zone = (Zone)bundle.getSerializable("DATA");//区
				Out.warn("==>"+StringUtils.describe(zone));
				if(zone != null){
					GpsPoint point = zone.getLocation();
					if(point != null){
						latitude = point.getLat();//纬度
						longitude = point.getLng();//经度
					}
					district = zone.getDistrict();//区
				}
				
				Out.info("lat:"+latitude+",lng:"+longitude+",qujimc:"+district);
				// The location is stored in UserManager so that loadSavedInfo picks it up on the
				// next visit.
				UserManager.setLatitude(latitude);
				UserManager.setLongitude(longitude);
				UserManager.setDistrict(district);
				String s=bundle.getString("CALCULATION");
				cityId=bundle.getString("ID");
				System.out.println("s : "+s);
				addressView.setText(s);			//设置地址
				break;
			}
			// A saved address gives its coordinates, district, name and city id directly.
			case R.string.ISWEB: {
				Serchydizhi usualAddress=(Serchydizhi) data.getExtras().getSerializable("USUA");	
				latitude = usualAddress.getLat();//纬度
				longitude = usualAddress.getLng();//经度
				district = usualAddress.getQujimc();//区
				UserManager.setLatitude(latitude);
				UserManager.setLongitude(longitude);
				UserManager.setDistrict(district);
				System.out.println("s : "+usualAddress);
				addressView.setText(usualAddress.getName());
				cityId=usualAddress.getCityid()+"";
				break;
			}
			default:
				break;
		}
	}
	
	
	/**
	 * Looks up the price for itemId in priceList by area range, applies the minimum price, and
	 * calls showPayAmount for every row of this item; the last row wins.
	 */
	private void calcPriceByArea() {
		area = areaEdit.getText().toString();
		int itenCount = priceList.size();
		String price = null;
		// itemId must be non-null here, since equals is called on it.
		for (int i = 0; i < itenCount; i++) {
			String priceItemId = priceList.get(i).getSerfuwuxiangmuid();
			if(itemId.equals(priceItemId)) {
				String minMianji = priceList.get(i).getMinmianji();
				String maxMianji = priceList.get(i).getMaxmianji();
				float minMianjiValue = parseFloatSafe(minMianji);
				float maxMianjiValue = parseFloatSafe(maxMianji);
				float areaValue = parseFloatSafe(area);
				// A row matches when min < area <= max; on a miss, price keeps its previous value,
				// which is null before any match.
				if(minMianjiValue < areaValue  && areaValue <= maxMianjiValue){
					price = priceList.get(i).getZongjia();
					Out.verbose("获取的金额........................",price);
					
				}else {
					Out.verbose("cash","未发现当前金额");
				}
				// The minimum price replaces a lower one. With rows (0,50]→100 and (50,100]→180,
				// area 60 and minimum "120": row one misses, so 0 < 120 and "120" is shown; row
				// two gives "180".
				float priceValue = parseFloatSafe(price);
				float qibujiaValue = parseFloatSafe(minPrice);
				Out.verbose("qibujia", "qibujia="+qibujiaValue);
				if (priceValue < qibujiaValue) {
					payPrice = minPrice;
				}else {
					payPrice = price;
				}
				
				// A blank result becomes "", which showPayAmount cannot parse, so shouldPay keeps
				// its old value.
				if (StringUtils.isBlank(payPrice)) {
					payPrice = "";
				}
				cash = payPrice;
				showPayAmount(payPrice);
				Out.info("Price:"+price+",realPrice:"+qibujiaValue);
				Out.info("qibujia:"+minPrice);
			}
			
		}
	}
	
	/**
	 * Example: shouldPay 120, couponDeduct 20 and nightFee 100 give 200; shouldPay 10 with a
	 * coupon of 50 gives -40, clamped to 0.
	 */
	final void refreshPayAmount(){
		payAmount = shouldPay - couponDeduct + nightFee;
		if(payAmount < 0){
			payAmount = 0;
		}
		playMoneyView.setText("您需要支付"+payAmount+"元");
	}

	/**
	 * Prices the area or hour field by billing mode and passes the result to showPayAmount; areas
	 * that are too large or too small are rejected and the field is cleared.
	 */
	public void checkAreaInput() {
		// In new-order mode there is nothing to price until a service is known.
		if (!isUpdate && selectedService == null) return;//服务项目尚未加载
		area = areaEdit.getText().toString();
		// An empty field counts as "0", and the "too small" check further down treats that as one
		// character.
		if(StringUtils.isEmpty(area)) {
			area = "0";
		}
		String minTimeText = "0";//最短服务时长
		Out.info("updateFlag:"+isUpdate);
		float jiage;//单价
		boolean isTimeCount;//按时长计费
		// The rates come from the selected service for a new order and from editOrder for an edit.
		if (!isUpdate) {//根据选项计算价格
			minPrice = selectedService.getQibujia();//起步价
			reminder = selectedService.getTixing();
			maxArea = selectedService.getMaxmianji();
			if (StringUtils.isEmpty(selectedService.getJiage())) {
				selectedService.setJiage("0");
			}
			Out.warn("create order");
			jiage = Float.parseFloat(selectedService.getJiage());
			if("1".equals(billingType)){
				minTimeText = selectedService.getMinshichang();
				isTimeCount = true;
			}else {
				isTimeCount = false;
			}
	    }else {	//修改订单		
			// The edit path reads its time rate, minimum price, reminder and area limit from the
			// order.
			String editItemId = editOrder.getFuwuxiangmuid();
		    Out.warn("edit order");
			jiage = editOrder.getShijianjiage();
			Out.info("itemId:"+editItemId);
			Out.info("jiage:"+jiage);
			minPrice = editOrder.getQibujia()+"";
			reminder = editOrder.getTixing();
			maxArea = editOrder.getMaxmianji()+"";
			if("1".equals(billingType)){
				minTimeText = editOrder.getMinshichang()+"";
				isTimeCount = true;
			}else {
				isTimeCount = false;
			}
		}
		
		// Time price is max(rate × max(hours, minimum hours), minimum price): rate 40, 2 hours, a
		// minimum of 3 hours and a minimum price of 100 give 3 × 40 = 120, shown as "120.0".
		if(isTimeCount){
			float time = Float.parseFloat(area);
			float minTime = Float.parseFloat(minTimeText);
			if(time < minTime){
				time = minTime;
			}
			float qibujiaValue = Float.parseFloat(minPrice);
			float timeMoney = jiage*time;
			if(timeMoney < qibujiaValue){
				timeMoney = qibujiaValue;
			}
			cash = timeMoney+"";
			showPayAmount(timeMoney+"");
			Out.debug("timeMoney:"+timeMoney+",Qibujia:"+qibujiaValue+",jiage:"+jiage+",time:"+time+",minTime:"+minTime);
		}
		else {
			// A blank maxArea parses as 0, so any positive area then opens the contact dialog.
			float areaValue = parseFloatSafe(area);
			// An area above the limit opens a dialog that offers to call the application's service
			// phone; it also marks the price invalid and clears the field, which fires the watcher
			// again.
			if (areaValue > parseFloatSafe(maxArea)) {
					AlertDialog2 df = new AlertDialog2(context);
					df.hideTitle();
					df.setMessage("你需要"+categoryName+"的面积太大，是否联系服务中心？电话：0000-00000000");
					df.setSureButtonText("呼叫");
					df.setSureListener(new DialClickListener(this, application.getServicePhone(), df));
					df.setCancelButtonText("取消");
					df.show();
					priceValid = false;
					areaEdit.setText("");
			}
			else if(areaValue < 1 && area.length() == 1){
				priceValid = false;
				areaEdit.setText("");
			}
			else if (categoryName.equals("保洁")) {
					calcPriceByArea();
			}else {
				// Example: unit price 8 and area 50 give 400, and a minimum "300.0" becomes 300,
				// so "400.0" is shown.
				float realPrice;
				String qibuja;
				if (isUpdate) {
					realPrice = UserManager.getUnitPrice(editOrder.getFuwuxiangmuid())*areaValue;
					qibuja = editOrder.getQibujia()+"";
					Out.info("getFuwuxiangmuid:"+editOrder.getFuwuxiangmuid());
				}else {
					realPrice = UserManager.getUnitPrice(selectedService.getSerfuwuxiangmuid())*areaValue;
					qibuja = selectedService.getQibujia();
					Out.info("getSerfuwuxiangmuid:"+selectedService.getSerfuwuxiangmuid());
				}
				// Only the part of the minimum before the '.' counts; a value with no '.' or that
				// will not parse gives 0, which removes the floor.
				int qibujiaInt;
				try{
					qibujiaInt = Integer.parseInt(qibuja.substring(0, qibuja.indexOf(".")));
				}catch(Exception e){
					e.printStackTrace();
					qibujiaInt = 0;
				}
				// The minimum price wins when it is higher.
				if (realPrice < qibujiaInt) {
					realPrice = qibujiaInt;
				}
				
				cash = realPrice+"";
				showPayAmount(realPrice+"");
				Out.print("isTimeCount>>"+isTimeCount);
				
			}
		}
	    // A leading '.' in a longer entry, such as ".5", triggers a message and clears the field.
	    if(area.startsWith(".")){
			AlertHelper.showMessage(currentInstance, categoryName+"面积不能以“.”开始");
			areaEdit.setText("");
		}
	}

	/**
	 * Shows a loading indicator and queues a flag-3 coupon request for serviceId.
	 */
	public void loadCouponList() {
		showLoading("正在加载数据...");
		VWRequest request2 = new VWRequest();
		int flag = 3;
		request2.setFlag(flag);
		request2.setRequestType(WebRequest.RequestType.httpClientPost);
		request2.setUrl(ServerApi.serverUrl+"/appfuwu/getzyyouhuiquan");
		
		request2.addParam("fuwuxiangmuid", ""+serviceId);
		request2.addParam("token", UserManager.getLoginInfo().getToken());
		request2.setVListener(responseListener);
		// The activity itself is the error listener here, not errorListener.
		GsonRequest greq22 = new GsonRequest(request2, this);
		RequestHelper.add(greq22);
	}
}
