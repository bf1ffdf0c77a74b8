/*
 * Shows one order's details and lets the user cancel, resubmit, modify, pay, evaluate or report
 * it. The order arrives as the serializable intent extra "ORDER", with an optional "MONEY" amount,
 * and showOrderInfo lays out the view holders according to the order's status string. Network
 * calls share responseListener and errorListener, and the response's request flag picks the
 * handling: 0 cancel, 1 resubmit, 2 worker info, 4 order refetch. onResume re-reads the intent and
 * then refetches the order by id; the flag-4 reply replaces order and redraws. The static instance
 * points at the live activity and serves as Context for dialogs and started activities.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import java.math.BigDecimal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.order.AreaServiceDialog;
import app.order.ElectricCleanDialog;
import app.order.ServiceDataDialog;
import app.order.ServiceEscortDialog;
import app.order.view.EvaluateViewHolder;
import app.order.view.OrderInfoHolder;
import app.order.view.OrderOperationHolder;
import app.order.view.OrderPayHolder;
import app.order.view.ServerInfoHolder;
import app.fragment.OrderListFragment;
import app.shared.UiUtil;
import app.shared.VoicePlayer;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.OrderJsonBean;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

/**
 * One onClick method serves every registered button. It tells the buttons apart by comparing view
 * identity against the holders' fields, so a newly added button needs both a
 * setOnClickListener(this) call in onCreate and a matching branch in onClick.
 */
public class OrderInfoActivity extends RootActivity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to this activity.
	 * onClick and goToPay use it as the Context for dialogs and startActivity.
	 */
	public static OrderInfoActivity	instance;
	/**
	 * Takes the number of the branch that showOrderInfo ran: 0 when isOrderNoService() is true,
	 * otherwise the value of the status string "1" to "6".
	 */
	int					orderState;
	/***标题栏*/
	FullTitleBar				titleBar;
	/***服务人员信息*/
	ServerInfoHolder			headerHolder;
	/***评价*/
	EvaluateViewHolder			ratingHolder;
	/***订单操作*/
	OrderOperationHolder	actionHolder;
	/***订单信息*/
	OrderInfoHolder			detailHolder;
	/***支付方式*/
	OrderPayHolder			priceHolder;
	/**
	 * Opens OrderFlowActivity with orderId as the "ORDER" extra.
	 */
	Button									checkButton;
	/**
	 * Filled by the flag-2 response and stays null until that reply arrives. It is passed on as
	 * the "SER" extra to EvaluateActivity and PayMoneyActivity.
	 */
	Serfuwurenyuan					worker;
	/**
	 * Copied from getSerddpaidanid() on every showOrderInfo run. Cancel, resubmit, refetch, flow
	 * and report all use it.
	 */
	String									orderId;
	String									workerId;
	Serpaidan								order;
	String									price;
	/**
	 * Null until a flag-2 response arrives. That response sets it to the worker's number, or to
	 * Commons.SERVICE_PHONE when no worker data comes back.
	 */
	String									phone;
	/**
	 * The "MONEY" intent extra. When it is present, the amount still due subtracts both this and
	 * the reservation money from the total, not the reservation money alone.
	 */
	String									paidMoney;
	float										totalFee	= 0;// 总费用
	float										reservationFee	= 0;// 预约金
	float										paidFee	= 0;// 上一步已支付的费用
	/**
	 * In the "MONEY" path: total 100, paid 30, reservation 20 gives 100 - 30 - 20 = 50, shown as
	 * "50.0元". Without "MONEY": 100 - 20 = 80.
	 */
	float										payableFee	= 0;// 当前还要支付的费用
	/**
	 * Empty until an order with a voice path arrives. It is then ServerApi.serverUrl with that
	 * path appended.
	 */
	private String					voiceUrl	= "";
	/**
	 * Comes from VoicePlayer.getInstance(). onCreate attaches a finish listener that stops the
	 * play animation, and onDestroy removes it again.
	 */
	VoicePlayer							voicePlayer	= null;
	RelativeLayout					includeLayout;
	LruBitmapCache					imageCache	= null;
	/**
	 * The same Volley queue that the order requests use, so avatar images and API calls share one
	 * queue.
	 */
	RequestQueue						volleyQueue		= null;
	ImageLoader							imageLoader	= null;
	/**
	 * Returns the stored instance. When none is stored, it creates an object with new, stores it
	 * and returns that. The flag-1 response calls finish() through this method.
	 */
	public static OrderInfoActivity getInstance(){
		if(instance == null)
			instance = new OrderInfoActivity();
		return instance;
	}
	/**
	 * Order matters: setContentView must come before the holders are built because they look up
	 * views in this layout, and loadData runs last because showOrderInfo writes into every holder
	 * and into includeLayout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderinfo);
		instance = this;
		volleyQueue = requestQueue.queue;
		imageCache = new LruBitmapCache();
		imageLoader = new ImageLoader(volleyQueue, imageCache);

		/***标题栏*/
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("订单详情");
		// The back action closes this screen and asks the order list to refresh.
		titleBar.leftText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				OrderInfoActivity.this.finish();
				OrderListFragment.refreshOrder();
			};
		});
		headerHolder = new ServerInfoHolder(this);
		actionHolder = new OrderOperationHolder(this);
		detailHolder = new OrderInfoHolder(this);
		priceHolder = new OrderPayHolder(this);
		ratingHolder = new EvaluateViewHolder(this);
		includeLayout = (RelativeLayout) findViewById(R.id.rl_include);
		// 支付类
		actionHolder.yuPayButton.setOnClickListener(this);
		actionHolder.changeButton.setOnClickListener(this);
		actionHolder.againButton.setOnClickListener(this);
		actionHolder.cancelButton.setOnClickListener(this);
		actionHolder.evaluateButton.setOnClickListener(this);
		actionHolder.payButton.setOnClickListener(this);
		actionHolder.reportEvButton.setOnClickListener(this);
		actionHolder.reportPayButton.setOnClickListener(this);
		actionHolder.againCancelButton.setOnClickListener(this);
		actionHolder.cancelCancelButton.setOnClickListener(this);
		actionHolder.twoPayButton.setOnClickListener(this);
		detailHolder.playVoiceLayout.setOnClickListener(this);
		checkButton = (Button) findViewById(R.id.btn_check);
		checkButton.setOnClickListener(this);
		// The player is fetched here and given a listener that stops the voice animation when
		// playback finishes.
		voicePlayer = VoicePlayer.getInstance();// 语音播放器
		voicePlayer.setFinishListener(new VoicePlayer.PlayFinishListener() {
			@Override
			public void onFinish(boolean userStop, VoicePlayer player){
				detailHolder.playVoiceAnimation.stopAnimation();
			}
		});
		headerHolder.phoneButton.setOnClickListener(this);
		// First draw. onResume then calls loadData again and starts the network refetch.
		loadData();
	}
	
	/***获取订单数据*/
	private void loadData(){
		order = (Serpaidan) getIntent().getSerializableExtra("ORDER");
		paidMoney = (String) getIntent().getSerializableExtra("MONEY");
		Out.error("PAY>>>>>>>>>>>" + paidMoney);
		Out.debug("orderinfo:" + (detailHolder == null));
		Out.debug("orderinfo.tv_serverinfo:" + (detailHolder.serverInfoText == null));
		Out.debug("values:" + StringUtils.toJson(order));
		showOrderInfo();
	}
	
	/***显示订单信息*/
	final void showOrderInfo(){
		if(order != null){
			// 服务项目
			String nrString = "服务项目：<span>" + order.getNeirong() + "</span>";
			// For items where isOld is false, the amount is appended in red. "0.00" shows as "--";
			// "25.00" shows as "25.00元".
			if(!Serfuwuxiangmu.isOld(String.valueOf(order.getFuwuleibie()))){
					if(order.getYingfukuan().equals("0.00")){
						nrString += "&nbsp;&nbsp;&nbsp;&nbsp;<span><font size=\"16\" color=\"red\">--</font>元</span>";
					}else{
						nrString += "&nbsp;&nbsp;&nbsp;&nbsp;<span><font size=\"16\" color=\"red\">" + order.getYingfukuan() + "</font>元</span>";
					}
				}
			// Html.fromHtml turns the span and font tags into styled text for the TextView.
			Spanned sp = Html.fromHtml("" + nrString);
			detailHolder.serverInfoText.setText(sp);
			// 预约时间
			String yutime = UiUtil.formatJsonDate(order.getYuyueshijian(), "yyyy-MM-dd HH:mm");
			// A blank formatted time is displayed as the literal text "null".
			if(StringUtils.isBlank(yutime))
				yutime = "null";			
			// 服务时间
			String sertime = UiUtil.formatJsonDate(order.getFuwushijian(), "yyyy-MM-dd HH:mm");
			// Hides the service time row when the formatted text contains "1753". The text is
			// still set further down.
			if(sertime.contains("1753"))
				detailHolder.serTimeText.setVisibility(View.GONE);
			else
				detailHolder.serTimeText.setVisibility(View.VISIBLE);

			// For these three kinds of service, the day count from getCishu() is added below the
			// reservation time.
			if(Serfuwuxiangmu.isEscort(order.getCode())){
				detailHolder.yuTimeText.setText("预约时间：" + yutime + "\n\n预计天数：" + order.getCishu() + "天");
			}else if(Serfuwuxiangmu.isYuesao(order.getCode())){
				detailHolder.yuTimeText.setText("预约时间：" + yutime + "\n\n预计天数：" + order.getCishu() + "天");
			}else if(Serfuwuxiangmu.isYuying(order.getCode())){
				detailHolder.yuTimeText.setText("预约时间：" + yutime + "\n\n预计天数：" + order.getCishu() + "天");
			}else{
				detailHolder.yuTimeText.setText("预约时间：" + yutime);
			}
			detailHolder.serTimeText.setText("服务时间：" + sertime);
			detailHolder.addressText.setText("服务地址：" + order.getDizhi());
			detailHolder.markText.setText("服务说明：" + order.getYaoqiu());
			// With no voice path the layout is disabled, so it delivers no clicks and onClick
			// never tries to play an empty URL.
			if(StringUtils.isNotEmpty(order.getYinpinurl())){
				voiceUrl = ServerApi.serverUrl + order.getYinpinurl();
				detailHolder.secondsText.setText("点击播放语音留言");
				detailHolder.playVoiceLayout.setEnabled(true);
			}else{
				detailHolder.secondsText.setText("无语音");
				detailHolder.playVoiceLayout.setEnabled(false);
			}
			orderId = order.getSerddpaidanid() + "";
			price = order.getJiage();

			Out.verboseTagged("STATE", order.getZhuangtai());
			String code = order.getCode() + "";
			// Hides the change button for these two kinds. The status "1" branch sets changeButton
			// visibility again, and its call wins.
			if(Serfuwuxiangmu.isHaircut(code)||Serfuwuxiangmu.isMassage(code)){
				actionHolder.changeButton.setVisibility(View.INVISIBLE);
			}
			// Covers orders where isOrderNoService() is true. The worker section is hidden and no
			// worker info is requested.
			if(order.isOrderNoService()){
				includeLayout.setVisibility(View.GONE);
				actionHolder.yuPayLayout.setVisibility(View.GONE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.VISIBLE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);

				actionHolder.changeLayout.setVisibility(View.VISIBLE);
				/***修改选项*/
				if(Serfuwuxiangmu.isHaircut(code)||Serfuwuxiangmu.isMassage(code)||Serfuwuxiangmu.isBanJia(code)||Serfuwuxiangmu.isYuying(code)||Serfuwuxiangmu.isYuesao(code)
						||Serfuwuxiangmu.isREPAIR(code)){
					actionHolder.changeRelativeLayout.setVisibility(View.GONE);
				}else{
					actionHolder.changeRelativeLayout.setVisibility(View.VISIBLE);
				}
				/***提交订单（评价）*/
				actionHolder.evaluateLayout.setVisibility(View.GONE);
				/***支付（重新下单，取消订单）*/
				actionHolder.payLayout.setVisibility(View.GONE);
				/***显示订单当前状态（重新下单，取消订单）*/
				actionHolder.doInfoText.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				// The first payWayText text below is always replaced, because every path of the
				// discount check that follows sets it again.
				priceHolder.cashText.setText("订单金额:" + order.getYingfukuan() + "元");                         
				priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n余额支付" + order.getYuefukuan() + "元，实付金额" + order.getJiage() + "元");
				//优惠金额大于0
				if(order.getYouhuijine() > 0){
						priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n需支付" + order.getJiage() + "元");
				}else{
					if(paidMoney == null){
							// Float.parseFloat throws on a null or non-numeric amount string, so
							// malformed amounts stop the drawing here.
							totalFee = Float.parseFloat(order.getYingfukuan());
							paidFee = Float.parseFloat(order.getYuyuejin());
							payableFee = totalFee - paidFee;
							if(payableFee>0){
								// The display subtracts BigDecimals parsed from the trimmed
								// strings, so "100.00" - "30.00" shows as "70.00". The float
								// result is used only for the > 0 test.
								priceHolder.payWayText.setText("需支付：" + new BigDecimal(order.getYingfukuan().trim()).subtract(new BigDecimal(order.getYuyuejin().trim())).toPlainString() + "元");
							}else{
								priceHolder.payWayText.setText("需支付：" + "0元");
							}

					}else{
						totalFee = Float.parseFloat(order.getYingfukuan());
						paidFee = Float.parseFloat(paidMoney);
						reservationFee = Float.parseFloat(order.getYuyuejin());
						// Each float is converted to a BigDecimal through Float.toString before
						// subtracting, which gives 100.0 - 30.0 - 20.0 = 50.0 exactly. A direct
						// BigDecimal(float) would keep binary rounding digits.
						payableFee = new BigDecimal(Float.toString(totalFee)).subtract(new BigDecimal(Float.toString(paidFee))).subtract(new BigDecimal(Float.toString(reservationFee))).floatValue();
						Out.error(">>>>>>>>>>>>>>>>>>>>>>" + totalFee + "," + paidFee);
						if(payableFee>0){
							priceHolder.payWayText.setText("需支付：" + payableFee + "元");
						}else{
							priceHolder.payWayText.setText("需支付：" + "0元");
							// The evaluate button appears only when nothing is left to pay.
							actionHolder.evaluateButton.setVisibility(View.VISIBLE);
						}
					}
				}
				orderState = 0;
			}else if("1".equals(order.getZhuangtai())){
				workerId = order.getFuwurenyuanid();
				includeLayout.setVisibility(View.VISIBLE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.VISIBLE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				actionHolder.changeLayout.setVisibility(View.VISIBLE);
				/***提交订单（评价）*/
				actionHolder.evaluateLayout.setVisibility(View.GONE);
				/***支付（重新下单，取消订单）*/
				actionHolder.payLayout.setVisibility(View.GONE);
				/***显示订单当前状态（重新下单，取消订单）*/
				actionHolder.doInfoText.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				actionHolder.yuPayLayout.setVisibility(View.GONE);
				// For these kinds the change button is hidden; all others get it visible,
				// including the kinds hidden earlier.
				if(Serfuwuxiangmu.isBanJia(code)||Serfuwuxiangmu.isYuesao(code)||Serfuwuxiangmu.isYuying(code)||Serfuwuxiangmu.isREPAIR(code)){
					actionHolder.changeButton.setVisibility(View.GONE);
				}else{
					actionHolder.changeButton.setVisibility(View.VISIBLE);
				}
				if(StringUtils.isNotEmpty(workerId))
					loadWorkerInfo(workerId);// 查询人员信息
				priceHolder.cashText.setText("订单金额:" + order.getYingfukuan() + "元");
				priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n余额支付" + order.getYuefukuan() + "元，实付金额" + order.getJiage() + "元");
				//优惠金额大于0
				if(order.getYouhuijine() > 0){
						priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n需支付" + order.getJiage() + "元");
				}else{
					if(paidMoney == null){
							totalFee = Float.parseFloat(order.getYingfukuan());
							paidFee = Float.parseFloat(order.getYuyuejin());
							// This branch shows the float result, so 100 - 30 displays as "70.0元",
							// unlike the BigDecimal string in the no-service branch.
							payableFee = new BigDecimal(Float.toString(totalFee)).subtract(new BigDecimal(Float.toString(paidFee))).floatValue();
							if(payableFee>0){
								priceHolder.payWayText.setText("需支付：" + payableFee + "元");
							}else{
								priceHolder.payWayText.setText("需支付：" + "0元");
							}

					}else{
						totalFee = Float.parseFloat(order.getYingfukuan());
						paidFee = Float.parseFloat(paidMoney);
						reservationFee = Float.parseFloat(order.getYuyuejin());
						payableFee = new BigDecimal(Float.toString(totalFee)).subtract(new BigDecimal(Float.toString(paidFee))).subtract(new BigDecimal(Float.toString(reservationFee))).floatValue();
						Out.error(">>>>>>>>>>>>>>>>>>>>>>" + totalFee + "," + paidFee);
						if(payableFee>0){
							priceHolder.payWayText.setText("需支付：" + payableFee + "元");
						}else{
							priceHolder.payWayText.setText("需支付：" + "0元");
							
						}
					}
				}
				orderState = 1;
			}else if("2".equals(order.getZhuangtai())){
				actionHolder.yuPayLayout.setVisibility(View.GONE);
				workerId = order.getFuwurenyuanid();
				if(StringUtils.isEmpty(workerId)){
					
					includeLayout.setVisibility(View.GONE);
				}else{
					includeLayout.setVisibility(View.VISIBLE);
					loadWorkerInfo(workerId);// 查询人员信息
				}
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.GONE);
				priceHolder.orderPayLayout.setVisibility(View.GONE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				actionHolder.doInfoText.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);

				orderState = 2;
			}else if("3".equals(order.getZhuangtai())){
				workerId = order.getFuwurenyuanid();
				includeLayout.setVisibility(View.VISIBLE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.VISIBLE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				actionHolder.changeLayout.setVisibility(View.GONE);
				/***提交订单（评价）*/
				actionHolder.evaluateLayout.setVisibility(View.VISIBLE);
				/***支付（重新下单，取消订单）*/
				actionHolder.payLayout.setVisibility(View.GONE);
				/***显示订单当前状态（重新下单，取消订单）*/
				actionHolder.doInfoText.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				actionHolder.evaluateButton.setVisibility(View.GONE);
				if(StringUtils.isNotEmpty(workerId))
					loadWorkerInfo(workerId);// 查询人员信息
				priceHolder.cashText.setText("订单金额:" + order.getYingfukuan() + "元");
				priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n余额支付" + order.getYuefukuan() + "元，实付金额" + order.getJiage() + "元");
				//优惠金额大于0
				if(order.getYouhuijine() > 0){
						priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n需支付" + order.getJiage() + "元");
				}else{
					if(paidMoney == null){
							totalFee = Float.parseFloat(order.getYingfukuan());
							paidFee = Float.parseFloat(order.getYuyuejin());
							payableFee = new BigDecimal(Float.toString(totalFee)).subtract(new BigDecimal(Float.toString(paidFee))).floatValue();
							if(payableFee>0){
								priceHolder.payWayText.setText("需支付：" + payableFee + "元");
							}else{
								priceHolder.payWayText.setText("需支付：" + "0元");
								actionHolder.evaluateButton.setVisibility(View.VISIBLE);
							}

					}else{
						totalFee = Float.parseFloat(order.getYingfukuan());
						paidFee = Float.parseFloat(paidMoney);
						reservationFee = Float.parseFloat(order.getYuyuejin());
						payableFee = new BigDecimal(Float.toString(totalFee)).subtract(new BigDecimal(Float.toString(paidFee))).subtract(new BigDecimal(Float.toString(reservationFee))).floatValue();
						Out.error(">>>>>>>>>>>>>>>>>>>>>>" + totalFee + "," + paidFee);
						if(payableFee>0){
							priceHolder.payWayText.setText("需支付：" + payableFee + "元");
						}else{
							priceHolder.payWayText.setText("需支付：" + "0元");
							actionHolder.evaluateButton.setVisibility(View.VISIBLE);
						}
					}
				}
				orderState = 3;
				// Time-charged orders get a different pay button background. Statuses "5" and "6"
				// make the same choice.
				if(order.isTimeCharge()){
					actionHolder.payButton.setBackgroundResource(R.drawable.xbtn_finish_selector);
				}else{
					actionHolder.payButton.setBackgroundResource(R.drawable.imbtn_pay_selector);
				}
			}else if("4".equals(order.getZhuangtai())){
				workerId = order.getFuwurenyuanid();
				Out.verboseTagged("SER", workerId);
				if(StringUtils.isNotEmpty(workerId))
					loadWorkerInfo(workerId);
				includeLayout.setVisibility(View.VISIBLE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.GONE);
				actionHolder.changeLayout.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				actionHolder.payLayout.setVisibility(View.GONE);
				// The payment-way line is hidden in this status. Its text is still filled below.
				priceHolder.payWayText.setVisibility(View.GONE);
				if(StringUtils.isEmpty(order.getDianpingpingjia())){
					// 未点评
					actionHolder.evaluateLayout.setVisibility(View.VISIBLE);
					actionHolder.doInfoText.setVisibility(View.VISIBLE);
					ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				}else if("-1".equals(order.getDianpingpingjia())){
					actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
					ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				}else{
					ratingHolder.orderEvaluateLayout.setVisibility(View.VISIBLE);
					ratingHolder.ratingBar.setVisibility(View.VISIBLE);
					// Integer.parseInt throws if the evaluation field holds anything other than an
					// integer or "-1".
					int f = Integer.parseInt(order.getDianpingpingjia());
					ratingHolder.ratingBar.setProgress(f);
					actionHolder.evaluateLayout.setVisibility(View.GONE);
					actionHolder.doInfoText.setVisibility(View.GONE);
					ratingHolder.tvEvaluate.setText(order.getDianpingpingyu());
				}
				// The detailed discount and balance text needs a positive discount and both amount
				// strings. Otherwise getZhifufangshi() equal to "1" picks the first wording and
				// every other value picks the second.
				if(order.getYouhuijine()>0.0&&StringUtils.isNotEmpty(order.getYuefukuan())&&StringUtils.isNotEmpty(order.getJiage())){
					if(String.valueOf(order.getYouhuijine())=="0"){
						priceHolder.payWayText.setText("余额支付" + order.getYuefukuan() + "元，实付金额" + order.getJiage() + "元");
					}else{
						priceHolder.payWayText.setText("优惠" + order.getYouhuijine() + "元\n余额支付" + order.getYuefukuan() + "元，实付金额" + order.getJiage() + "元");
					}
				}else if("1".equals(order.getZhifufangshi())){
					priceHolder.payWayText.setText("余额支付" + order.getYingfukuan() + "元");
				}else{
					priceHolder.payWayText.setText("支付宝支付" + order.getYingfukuan() + "元");
				}
				priceHolder.cashText.setText("订单金额" + order.getYingfukuan() + "元");
				orderState = 4;
			}else if("5".equals(order.getZhuangtai())){
				workerId = order.getFuwurenyuanid();
				
				includeLayout.setVisibility(View.VISIBLE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.GONE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				actionHolder.changeLayout.setVisibility(View.GONE);
				/***支付（重新下单，取消订单）*/
				actionHolder.payLayout.setVisibility(View.VISIBLE);
				/***提交订单（评价）*/
				actionHolder.evaluateLayout.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				/***显示订单当前状态（重新下单，取消订单）*/
				actionHolder.doInfoText.setVisibility(View.VISIBLE);
				actionHolder.doInfoText.setText("请支付此订单");
				if(StringUtils.isNotEmpty(workerId))
					loadWorkerInfo(workerId);// 查询人员信息
				if(order.isTimeCharge()){
					actionHolder.payButton.setBackgroundResource(R.drawable.xbtn_finish_selector);
				}else{
					actionHolder.payButton.setBackgroundResource(R.drawable.imbtn_pay_selector);
				}

				orderState = 5;
			}else if("6".equals(order.getZhuangtai())){
				workerId = order.getFuwurenyuanid();
				includeLayout.setVisibility(View.VISIBLE);
				detailHolder.orderInfoLayout.setVisibility(View.VISIBLE);
				actionHolder.orderDoLayout.setVisibility(View.VISIBLE);
				priceHolder.orderPayLayout.setVisibility(View.GONE);
				ratingHolder.orderEvaluateLayout.setVisibility(View.GONE);
				actionHolder.changeLayout.setVisibility(View.GONE);
				actionHolder.payLayout.setVisibility(View.VISIBLE);
				if(order.isTimeCharge()){
					actionHolder.payButton.setBackgroundResource(R.drawable.xbtn_finish_selector);
				}else{
					actionHolder.payButton.setBackgroundResource(R.drawable.imbtn_pay_selector);
				}
				actionHolder.evaluateLayout.setVisibility(View.GONE);
				actionHolder.cancelLayout.setVisibility(View.GONE);
				actionHolder.doInfoText.setVisibility(View.VISIBLE);
				actionHolder.doInfoText.setText("请支付此订单");
				if(StringUtils.isNotEmpty(workerId))
					loadWorkerInfo(workerId);// 查询人员信息
				orderState = 6;
			}
			Out.verboseTagged("ORDER", "order not null");
		}else{
			Out.verboseTagged("ORDER", "order is null");
			MToast.showToast(context, "数据异常");
			finish();
		}
	}

	/**
	 * @param orderId
	 *            订单id
	 * @param reasonId
	 *            原因id
	 * @param remark
	 *            原因内容,意见
	 */
	private void cancelOrder(String orderId, String reasonId, String remark){
		// Flag 0 sends the reply to the cancel case of responseListener. The dialog passes empty
		// strings for the reason and remark.
		VWRequest vWRequest = new VWRequest();
		vWRequest.setFlag(0);
		vWRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vWRequest.setUrl(ServerApi.serverUrl + "/appfuwu/quxiaoorder");
		vWRequest.addParam("orderid", orderId).addParam("yuanyinid", reasonId).addParam("beizhu", remark).addParam("token", MApplication.getInstance().getApplogin().getToken());
		vWRequest.setVListener(responseListener);
		// 进行gson的封装
		GsonRequest gsonRequest = new GsonRequest(vWRequest, errorListener);
		// 将请求添加到队列中
		requestQueue.addParams(gsonRequest);
	}

	/**
	 * @param orderId
	 *            订单id
	 */
	private void resubmitOrder(String orderId){
		// Flag 1 sends the reply to the resubmit case of responseListener.
		VWRequest vWRequest = new VWRequest();
		vWRequest.setFlag(1);
		vWRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vWRequest.setUrl(ServerApi.serverUrl + "/appfuwu/againsubmitorder");
		vWRequest.addParam("orderid", orderId).addParam("token", MApplication.getInstance().getApplogin().getToken());
		vWRequest.setVListener(responseListener);
		// 进行gson的封装
		GsonRequest gsonRequest = new GsonRequest(vWRequest, errorListener);
		// 将请求添加到队列中
		requestQueue.addParams(gsonRequest);
	}

	/**
	 * @param workerId
	 *            服务人员id
	 */
	private void loadWorkerInfo(String workerId){
		// Flag 2 sends the reply to the worker case of responseListener. The token comes from the
		// inherited application field, while the other requests read it through
		// MApplication.getInstance().getApplogin().
		VWRequest vWRequest = new VWRequest();
		vWRequest.setFlag(2);
		vWRequest.setRequestType(WebRequest.RequestType.httpClientPost);
		vWRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwurenyuaninfo");
		vWRequest.addParam("fuwurenyuanid", workerId).addParam("token", application.getToken());
		vWRequest.setVListener(responseListener);
		// 进行gson的封装
		GsonRequest gsonRequest = new GsonRequest(vWRequest, errorListener);
		// 将请求添加到队列中
		requestQueue.addParams(gsonRequest);
	}
	/** 图片异步加载 */
	private void loadImage(final ImageView imageView, String pictureUrl){
		// Load errors are ignored. Volley's ImageLoader can call onResponse first with isImmediate
		// true and a null bitmap, which clears the view until the real bitmap arrives.
		ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error){
			}

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate){
				imageView.setImageBitmap(response.getBitmap());
			}
		};
		imageLoader.get(pictureUrl, listener);
	}

	@Override
	public void onClick(android.view.View v){
		// Both resubmit buttons open the same confirmation. Only the confirm action sends the
		// request.
		if(v == actionHolder.againButton || v == actionHolder.againCancelButton){
			// 重新下单
			DialogInterface.OnClickListener sureClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which){
					MToast.showToast(context, "重新提交订单");
					resubmitOrder(orderId);
				}
			};
			DialogInterface.OnClickListener cancelClickListener = new DialogDismissListener(this);
			AlertHelper.showSureCancelDialog(instance, "是否重新发送该订单？", "提示", sureClickListener, cancelClickListener);
		}else if(v == actionHolder.cancelButton || v == actionHolder.cancelCancelButton){
			// 弹出窗口
			DialogInterface.OnClickListener sureClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which){
					// The activity closes right after queuing the request. The flag-0 reply later
					// shows the toast and refreshes the list.
					cancelOrder(orderId, "", "");
					finish();
				}
			};
			DialogInterface.OnClickListener cancelClickListener = new DialogDismissListener(this);
			AlertHelper.showSureCancelDialog(instance, "您确定取消此订单！" + "取消后若需要继续服务，请重新预约。", "提示", sureClickListener, cancelClickListener);
		}else if(v == headerHolder.phoneButton){
			// 客服电话
			DeviceInfoUtils.callPhone(instance, phone);
		}else if(v == actionHolder.evaluateButton){
			Intent intent = new Intent(instance, EvaluateActivity.class);
			intent.putExtra("SER", worker);
			intent.putExtra("ORDERINFO", order);
			instance.startActivity(intent);
			// This screen closes after handing the worker and order to the evaluation screen.
			instance.finish();
		}else if(v == actionHolder.payButton || v == actionHolder.twoPayButton || v == actionHolder.yuPayButton){
			// Escort orders first offer to change the day count, and time-charged orders the
			// hours. All other orders go straight to payment.
			if(Serfuwuxiangmu.isEscort(order.getCode())){
				showDaysDialog();// 选天数
			}else if(order.isTimeCharge()){
				showHoursDialog();
			}else{
			goToPay();
			}
		}else if(v == detailHolder.playVoiceLayout){
			// ----语音
			if(voiceUrl != null){
				// Stops any clip already playing before starting the animation and the new URI.
				voicePlayer.stop();
				detailHolder.playVoiceAnimation.setAnimResource(R.anim.anim_voice_play);
				detailHolder.playVoiceAnimation.playAnimation();
				voicePlayer.playUri(instance, Uri.parse(voiceUrl));
			}
		}else if(v == checkButton){
			// 跳转到订单流程界面
			Intent intent = new Intent(this, OrderFlowActivity.class);
			intent.putExtra("ORDER", orderId);
			instance.startActivity(intent);
		}else if(v == actionHolder.changeButton){
			// Changes are allowed only for orders where isOrderNoService() or isOrderNoStart() is
			// true. The order's code then picks the escort, area, duration, size or appliance
			// dialog, and codes that match none of them are only logged.
			String status = order.getZhuangtai();
			String type = order.getFuwuleibie() + "";
			String code = order.getCode();
			Out.debug("type=>" + type + ",code=>" + code + ",status=>" + status);
			if(order.isOrderNoService()||order.isOrderNoStart()){
				if(Serfuwuxiangmu.isEscort(code)){
					editEscort();
				}else{
					if(order.isTimeCharge()){// 计时收费
						if(Serfuwuxiangmu.isDay(code)){
							modifyArea();
						}else{
							modifyDuration();
						}
					}else{
						if(Serfuwuxiangmu.isDay(code)){
							modifyArea();
						}else if(Serfuwuxiangmu.isNew(code)){
							ServiceDataDialog serviceDataDialog = new ServiceDataDialog(context);
							serviceDataDialog.setTitleText("修改新居开荒面积");
							serviceDataDialog.setSerpaidan(order);
							serviceDataDialog.setListener(new OrderInfoModifyCallback(this));
							serviceDataDialog.show();
						}else if(Serfuwuxiangmu.isGlass(code)){
							ServiceDataDialog serviceDataDialog = new ServiceDataDialog(context);
							serviceDataDialog.setTitleText("修改擦玻璃面积");
							serviceDataDialog.setSerpaidan(order);
							serviceDataDialog.setListener(new OrderInfoModifyCallback(this));
							serviceDataDialog.show();
						}else if(Serfuwuxiangmu.isWash(code)){
							ElectricCleanDialog dialog = new ElectricCleanDialog(context);
							dialog.setTitle("修改家电保洁数据");
							dialog.setSerpaidan(order);
							dialog.setListener(new OrderInfoModifyCallback(this));
							dialog.show();
						}else{
							Out.debug("暂不支持类型为：" + code + "的服务项目");
						}
					}
				}
			}else{
				Out.debug("状态：" + status + "不允许修改服务项目");
			}
		}else if(v == actionHolder.reportEvButton || v == actionHolder.reportPayButton){
			Intent intent = new Intent(instance, ReportActivity.class);
			intent.putExtra("ORDER", orderId);
			instance.startActivity(intent);
		}
	};
	/*
	 * 修改医院陪护
	 */
	public void editEscort(){
		showEscortDialog(false);
	}
	/*
	 * 显示医院陪护修改窗口
	 */
	public void showEscortDialog(boolean goToPay){
		ServiceEscortDialog dialog = new ServiceEscortDialog(context);
		dialog.setSerpaidan(order);
		dialog.setTitle("修改医院陪护");
		dialog.setListener(goToPay ? new OrderInfoUpdateCallback(this) : new OrderInfoModifyCallback(this));
		Out.info("showEscortDialog");
		dialog.show();
	}
	/*
	 * 询问修改天数或直接支付
	 */
	public void showDaysDialog(){
		String days = order.getCishu() + "";
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("此单服务天数为" + days + "天\t");
		builder.setMessage("是否去修改？");
		builder.setNegativeButton("修改天数", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				showEscortDialog(true);
			}
		});
		builder.setNeutralButton("支付订单", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				goToPay();
			}
		});
		builder.show();
	}
	/*
	 * 询问修改时长或直接支付
	 */
	public void showHoursDialog(){
		String hours = order.getFuwushichang() + "";
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("此单服务时长" + hours + "小时");
		builder.setMessage("是否去修改？");
		builder.setNegativeButton("修改时长", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				modifyDuration();
			}
		});
		builder.setNeutralButton("支付订单", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				goToPay();
			}
		});
		builder.show();
	}
	/*
	 * 修改按面积收费的订单
	 */
	public void modifyArea(){
		AreaServiceDialog dialog = new AreaServiceDialog(context);
		dialog.setContent("修改订单");
		dialog.setSerpaidan(order);
		if(order.isTimeCharge()){
			dialog.areaEdit.setText(order.getFuwushichang() + "");
		}else{
			dialog.areaEdit.setText(order.getMianji() + "");
		}
		Out.verboseTagged("MIANJI..........", order.getMianji());
		dialog.nextButton.setText("下一步（总计"+order.getJiage()+"元）");
		Out.verboseTagged("JIAGE..........", order.getJiage());

		dialog.setListener(new OrderInfoModifyCallback(this));
		dialog.show();
	}
	/*
	 * 修改按时长收费的订单
	 */
	public void modifyDuration(){
		String t = order.getFuwushichang() + "";
		Out.info("修改时长");
		ServiceDataDialog serviceDataDialog = new ServiceDataDialog(context);
		serviceDataDialog.setTitleText("修改服务时长");
		serviceDataDialog.setDataHint("请输入正确的服务时长");
		serviceDataDialog.setDataText(t);
		serviceDataDialog.setUnitText("小时");
		serviceDataDialog.setSerpaidan(order);
		serviceDataDialog.setListener(new OrderInfoModifyCallback(this));
		serviceDataDialog.show();
	}
	/**
	 * 跳转到支付界面
	 */
	public void goToPay(){
		System.out.println(order);
		Intent intent = new Intent(this, PayMoneyActivity.class);
		intent.putExtra("ORDER", order);
		intent.putExtra("SER", worker);
		intent.putExtra("phone", phone);
		instance.startActivity(intent);
	}
	@Override
	protected void onResume(){
		loadData();// 获取详情界面数据
		loadOrderById(orderId);// 重新获取订单信息
		super.onResume();
	}
	@Override
	protected void onDestroy(){
		if(instance == this)
			instance = null;
		voicePlayer.stop();
		voicePlayer.setFinishListener(null);
		super.onDestroy();
	}
	/**
	 * Redraws from whatever order currently holds.
	 */
	public void ChangeActivity(){
		showOrderInfo();
	}
	// 获取订单信息
	public void loadOrderById(String orderId){
		VWRequest vRequest = new VWRequest();
		vRequest.setRequestType(AppConfig.getInstance().getRequestType());
		vRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getpaidan");
		vRequest.setFlag(4);
		vRequest.addParam("paidanid", orderId);
		Out.info("============");
		Out.debug("id>>>>>>>>" + orderId);
		Out.info("============");
		vRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());
		vRequest.setVListener(responseListener);
		sendRequest(vRequest);
		GsonRequest gsonRequest = new GsonRequest(vRequest, errorListener);
		requestQueue.addParams(gsonRequest);
		showLoading("加载数据...");
	}
	/**
	 * Message codes for handler.
	 */
	static final int handler_wakeUp = 0, handler_updateOrder = 1;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg){
			switch(msg.what){
			case handler_wakeUp:
				hideLoading();
				// 跳转到付款界面
				goToPay();
				break;
			case handler_updateOrder:
				hideLoading();

				ServiceDataDialog serviceDataDialog = new ServiceDataDialog(context);
				serviceDataDialog.setTitleText("修改服务项目");
				serviceDataDialog.setDataText("修改成功");
				serviceDataDialog.setContentTextColor(R.color.text_red);
				serviceDataDialog.show();
				orderId=order.getSerddpaidanid();
				loadData();
				loadOrderById(orderId);
				break;
			}
		};
	};
	/**
	 * A failed request only hides the loading indicator. No message is shown.
	 */
	Response.ErrorListener errorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error){
			hideLoading();
		}
	};
	Response.Listener<VWResponse> responseListener = new Response.Listener<VWResponse>() {
		@Override
		public void onResponse(VWResponse vWResponse){
			Out.verboseTagged("回复", StringUtils.toJson(vWResponse));
			hideLoading();
			// Every reply is parsed with the worker type only to read isOk(). The request flag
			// then decides how the JSON is actually used.
			NetBean<Serfuwurenyuan, Serfuwurenyuan> netBean = new BeanUtils<Serfuwurenyuan, Serfuwurenyuan>(context, vWResponse.getJsonString(), new TypeToken<NetBean<Serfuwurenyuan, Serfuwurenyuan>>(){}.getType()).getNetBean();
			if(netBean.isOk()){
				switch(vWResponse.getRequestFlag()){
				case 2:
					worker = netBean.getData();
					// Without worker data, the header is hidden and the phone button falls back to
					// the service number.
					if(worker != null){// 服务人员信息
						headerHolder.serverInfoLayout.setVisibility(View.VISIBLE);
						headerHolder.serverPersonText.setText(worker.getJieshao());
						headerHolder.imageHead.setVisibility(View.VISIBLE);
						loadImage(headerHolder.imageHead, ServerApi.serverUrl + worker.getTouxiang());
						// A positive recommendation value shows the badge, and zero or below hides
						// it.
						if(worker.getShifoutuijian() > 0){
							headerHolder.personNumText.setVisibility(View.VISIBLE);
							headerHolder.personNumText.setText("特别推荐");
						}else{
							headerHolder.personNumText.setVisibility(View.GONE);
						}
						phone = worker.getShoujihao();
						headerHolder.phoneButton.setVisibility(View.VISIBLE);
						headerHolder.phoneButton.setContentDescription("客服电话：" + worker.getShoujihao());
					}else{
						headerHolder.serverInfoLayout.setVisibility(View.GONE);
						headerHolder.imageHead.setVisibility(View.GONE);
						phone = Commons.SERVICE_PHONE;
						headerHolder.phoneButton.setVisibility(View.VISIBLE);
						headerHolder.phoneButton.setContentDescription("客服电话：" + Commons.SERVICE_PHONE);
					}
					break;
				case 0:
					// 执行取消操作
					MToast.showToast(context, "此订单成功取消");
					finish();
					OrderListFragment.refreshOrder();
					break;
				case 1:
					MToast.showToast(context, "重新提交订单成功！");
					// Finishes whichever instance getInstance() returns, then refreshes the list.
					OrderInfoActivity.getInstance().finish();
					OrderListFragment.refreshOrder();
					break;
				case 4:// 查询订单信息
					try{
						// Parsing errors are caught and dropped, so a malformed reply leaves the
						// previous order on screen.
						order = new Gson().fromJson(vWResponse.getJsonString(), OrderJsonBean.class).getData().getPaidan();
						showOrderInfo();
					}catch(Exception ex){
					}
					break;
				}
			}else{
				MToast.showToast(context, "获取信息失败！");
			}
		};
	};
}
