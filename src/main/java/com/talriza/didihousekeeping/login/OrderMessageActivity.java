/*
 * Shows one housekeeping order and keeps it refreshed. The status code (0 grabbing, 1 awaiting
 * service, 2 cancelled, 3 in service, 4 completed) chooses which OrderUIUtils panels are visible
 * and what the pay and complaint buttons do. Each show method, each resume, each JPUSH_RELOAD
 * broadcast and each handler message calls requestOrderDetail; its reply, like those of
 * requestWorkerInfo and requestCompensation, goes to the shared OrderResponseListener and
 * OrderErrorListener, each request carrying its own flag 1, 2 or 3. While an order is grabbing, a
 * 180-second countdown may run, and when it ends with status still 0 a dialog leads to
 * requestCompensation.
 */
package com.talriza.didihousekeeping.login;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.AlertDialog2;
import app.shared.VoicePlayer;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.AboutActivity;
import com.talriza.didihousekeeping.AnonymousCommentsActivity;
import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.NewSubActivity;
import com.talriza.didihousekeeping.OrderCancelActivity;
import com.talriza.didihousekeeping.PayMoneyActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.ReportActivity;
import com.talriza.didihousekeeping.SerItemsActivity;
import com.talriza.didihousekeeping.SplashActivity;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.OrderJsonBean;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.widgets.OrderUIUtils;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

/**
 * 订单成功
 *
 */
public class OrderMessageActivity extends RootActivity implements View.OnClickListener {
	
	Serpaidan order;	//订单Bean
	OrderUIUtils orderView;	//主界面视图
	OrderJsonBean orderJson;	//订单详细信息
	Serfuwurenyuan worker;	//服务人员
	private TextView backHomeView;	//首页
	private TextView addOrderView;	// 再下订单
	private FullTitleBar titleBar;	//标题栏
	LruBitmapCache imageCache = null;
	RequestQueue imageQueue = null;
	ImageLoader imageLoader = null;
	private String voiceUrl="";
    VoicePlayer mediaPlayer =null;
    public static final String EXTRA_ORDER="ORDER";
    private String token = "";
    /**
     * Drives dispatchStatus; pay and complaint treat 3 and 4 as the service-started states.
     */
    int status = 0;	//0:抢单中 1:待服务 2:已取消 3:服务中 4:已完成
    int lastStatus = 0;
    
    private AlertDialog.Builder dialogBuilder;
   	private Dialog dialog;
   	private CompensationCountDown countDownTimer;
    String orderId;
    boolean resumed = false;
    
    /**
     * Message 0 first drops any queued 0 messages, refreshes, and rechecks the compensation timer
     * when compensation is enabled. Message 1 clears both kinds and only refreshes. Neither branch
     * posts a new message, so each send gives exactly one refresh.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			int flag =  msg.what;
			if(flag == 0){
				handler.removeMessages(0);
				requestOrderDetail(orderId);
				if(application.hasCompensation()) {
					startCompensationTimer();
				}
			}else if(flag == 1){
				handler.removeMessages(0);
				handler.removeMessages(1);
				requestOrderDetail(orderId);
			}
			super.handleMessage(msg);
		}
    };
    
    /** 请求响应监听 */
   	Response.Listener<VWResponse> responseListener = new OrderResponseListener(this);
   	
   	/** 错误处理 */
   	Response.ErrorListener errorListener = new OrderErrorListener(this);

   	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_ok);
		mediaPlayer = VoicePlayer.getInstance();
		titleBar = new FullTitleBar(this);
		titleBar.getLeftText().setVisibility(View.GONE);
		// The image loader shares the activity's Volley queue but gets a fresh LRU bitmap cache
		// for each activity.
		imageQueue = requestQueue.queue;
		imageCache = new LruBitmapCache();
        imageLoader = new ImageLoader(imageQueue, imageCache);
        order = (Serpaidan) getIntent().getSerializableExtra(EXTRA_ORDER);
        
        // There are two ways in: a Serpaidan extra, or string extras "type" and "serpaidanid".
        // "type" must be numeric or parseInt throws NumberFormatException. On this path order
        // stays null, so startCompensationTimer hides the countdown.
        if(order == null) {
        	status = Integer.parseInt(getIntent().getStringExtra("type"));
        	orderId = getIntent().getStringExtra("serpaidanid");
        }else{
        	status = Integer.valueOf(order.getZhuangtai());
        	orderId = order.getSerddpaidanid();
        }
        application.setOrderId(orderId);
        initViews();
        
        bindClickListeners();
	}
    
   	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in initViews.
		unregisterReceiver(jpushReceiver);
		// Cancelling and clearing the timer keeps onFinish from touching views or showing a dialog
		// after the activity is gone.
		if(countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
   	
	protected  void  initViews(){
		 orderView = (OrderUIUtils) findViewById(R.id.orderUIUtils);
		 backHomeView = (TextView) findViewById(R.id.tv_back_home);
		 addOrderView = (TextView) findViewById(R.id.tv_add_order);
		 IntentFilter filter = new IntentFilter();
		 filter.addAction("JPUSH_RELOAD");
		 // Registered before dispatchStatus, so push refreshes that arrive during the first load
		 // are already handled.
		 registerReceiver(jpushReceiver, filter);
		 dispatchStatus();
	 }
	
	 /**根据订单状态进行相应的UI改变*/
	 protected  void  dispatchStatus(){
		 // Codes outside 0–4 match no case, which leaves the layout as inflated and sends no
		 // request.
		 switch (status) {
		case 0:showWaitingAccept();break;
		case 1:showWaitingService();break;
		case 2:showCancelled();break;
		case 3:showInService();break;
		case 4:showCompleted();break;
		}
	 }
	 
	 protected void showCancelled() {
		titleBar.setTitle("订单已取消");
		// Every show method requests details directly and, except for the cancelled view, also
		// sends a handler message that requests them again.
		requestOrderDetail(orderId);
		orderView.getLl_start().setVisibility(View.GONE);
		orderView.getLl_end().setVisibility(View.GONE);
		
		orderView.getIv_pay().setVisibility(View.GONE);
		orderView.getIv_tousu().setVisibility(View.GONE);
		orderView.getIv_evaluate().setVisibility(View.GONE);
	}
	 
	 protected void showWaitingAccept() {
		titleBar.setTitle("您的订单已提交抢单中..");
		requestOrderDetail(orderId);
		 orderView.getLl_fuwurenyuan().setVisibility(View.GONE);
		 orderView.getIv_evaluate().setVisibility(View.GONE);
		 orderView.getLl_start().setVisibility(View.GONE);
		 orderView.getLl_end().setVisibility(View.GONE);
		 orderView.getLl_declare().setVisibility(View.GONE);
		 orderView.getIv_pay().setImageResource(R.drawable.change_order);
		 orderView.getIv_tousu().setImageResource(R.drawable.cancle_order);
		 token = MApplication.getInstance().getApplogin().getToken();
		 
		 //计算补偿获取剩余时间
		 if(application.hasCompensation()) {
			 orderView.getLl_time_down().setVisibility(View.VISIBLE);
			 startCompensationTimer();
		 }else {
			 orderView.getLl_time_down().setVisibility(View.GONE);
		 }
		 
		 // Message 0 causes a second detail request and repeats the compensation timer check.
		 handler.sendEmptyMessage(0);
	}
	 
	 public void startCompensationTimer() {
		// The timer runs only for a loaded order whose isbuchangyhq is "0". In every other case,
		// including a null order, the countdown row is hidden.
		if(order != null && "0".equals(order.getIsbuchangyhq())){
			Out.info("未获取过补偿");
			// A running timer is left alone, so repeated calls from onResume or the handler never
			// restart the 180-second count.
			if(countDownTimer == null) {
				Out.info("启动计时");
				orderView.getLl_time_down().setVisibility(View.VISIBLE);
				// 180 × 1000 = 180000 ms with one tick per second; tv_miao shows the remaining
				// seconds.
				countDownTimer = new CompensationCountDown(180*1000, 1000, orderView.getTv_miao());
				countDownTimer.start();
			}else {
				Out.info("已在计时");
			}
		}else{
			Out.info("已获取过补偿");
			orderView.getLl_time_down().setVisibility(View.GONE);
		}
	}

	protected  void  showWaitingService(){
		 titleBar.setTitle("订单待服务");
		 requestOrderDetail(orderId);
		 orderView.getLl_fuwurenyuan().setVisibility(View.GONE);
		 orderView.getLl_start().setVisibility(View.GONE);
		 orderView.getLl_end().setVisibility(View.GONE);
		 orderView.getLl_declare().setVisibility(View.VISIBLE);
		 orderView.getLl_time_down().setVisibility(View.GONE);
		 orderView.getIv_evaluate().setVisibility(View.GONE);
		 orderView.getIv_pay().setImageResource(R.drawable.change_order);
		 orderView.getIv_tousu().setImageResource(R.drawable.cancle_order);
		 handler.sendEmptyMessage(0);
	 }
	 
	 

	protected  void  showInService(){
		 titleBar.setTitle("订单服务中");
		 requestOrderDetail(orderId);
		 orderView.getLl_fuwurenyuan().setVisibility(View.GONE);
		 orderView.getLl_start().setVisibility(View.VISIBLE);
		 orderView.getLl_end().setVisibility(View.VISIBLE);
		 orderView.getLl_declare().setVisibility(View.VISIBLE);
		 orderView.getLl_time_down().setVisibility(View.GONE);
		 orderView.getIv_evaluate().setVisibility(View.GONE);
		 orderView.getIv_pay().setImageResource(R.drawable.pay);
		 orderView.getIv_tousu().setImageResource(R.drawable.tousu);
		 // Message 1 instead of 0: the in-service view refreshes without any compensation timer
		 // check.
		 handler.sendEmptyMessage(1);
	 }
	 
	 protected  void showCompleted(){
		 titleBar.setTitle("订单已完成");
		 requestOrderDetail(orderId);
		 orderView.getLl_fuwurenyuan().setVisibility(View.GONE);
		 orderView.getLl_time_down().setVisibility(View.GONE);
		 // The completed view keeps the pay, complaint and evaluate icons as inflated.
		 handler.sendEmptyMessage(0);
	 }
	 
	 /**绑定一个界面的所有事件点击*/
	 protected  void  bindClickListeners(){
		 orderView.getIv_phone().setOnClickListener(this);
		 orderView.getIv_yuyin().setOnClickListener(this);
		 orderView.getLl_rule().setOnClickListener(this);
		 orderView.getIv_pay().setOnClickListener(this);
		 orderView.getIv_evaluate().setOnClickListener(this);
		 orderView.getIv_tousu().setOnClickListener(this);
		 backHomeView.setOnClickListener(this);
		 addOrderView.setOnClickListener(this);
		 orderView.controller.playLayout.setOnClickListener(this);
	 }

	/**
	 * 请求获取订单详细信息
	 * @param orderId 订单ID
	 */
	public void requestOrderDetail(String orderId) {
		showLoading("正在获取订单详情");
		VWRequest params = new VWRequest();
		params.setRequestType(AppConfig.getInstance().getRequestType());
		// Flag 1 marks the detail request; the same responseListener also receives worker-info (2)
		// and compensation (3) replies.
		params.setFlag(1);
		params.setUrl(ServerApi.serverUrl + "/appfuwu/getpaidan");
		params.addParam("paidanid", orderId).addParam("token", MApplication.getInstance().getApplogin().getToken());
		params.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(params, errorListener);
		requestQueue.addParams(gsonRequest);
		requestQueue.start();
	}

	/**
	 * 获取服务人员信息
	 * @param workerId 工作人员ID，来自订单信息
	 */
	void requestWorkerInfo(String workerId) {
		// Only enqueues the request; unlike requestOrderDetail it does not call
		// requestQueue.start() itself.
		VWRequest params = new VWRequest();
		params.setFlag(2);
		params.setRequestType(WebRequest.RequestType.httpClientPost);
		params.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwurenyuaninfo");
		// The token comes from application.getToken(), while requestOrderDetail reads it from
		// getApplogin().
		params.addParam("fuwurenyuanid",workerId).addParam("token", application.getToken());
		params.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(params, errorListener);
		requestQueue.addParams(gsonRequest);
	}
	
	/**
	 * 获取补偿
	 */
	final void requestCompensation() {
		VWRequest params = new VWRequest();
		params.setFlag(3);
		params.setRequestType(WebRequest.RequestType.httpClientPost);
		params.setUrl(ServerApi.serverUrl + "/appfuwu/addbcyhq");
		params.addParam("id", orderId);
		params.addParam("token", MApplication.getInstance().getToken());
		// Interface number "2" is sent with the order id and token.
		params.addParam("jiekounum", "2");

		params.setVListener(responseListener);
		GsonRequest gsonRequest = new GsonRequest(params, errorListener);
		requestQueue.addParams(gsonRequest);
	}
   
   void loadImage(final ImageView view, String url) {
   	// VoiceLoadListener gets this activity and the target view to handle the loaded image.
   	imageLoader.get(url, new VoiceLoadListener(this, view));
   }
   
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back_home:
			// CLEAR_TOP plus finish() returns to an existing SplashActivity with OverOrder "1"
			// instead of stacking a new one.
			Intent intentOver =new Intent(this,SplashActivity.class);
			intentOver.putExtra("OverOrder","1");
			intentOver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentOver);
			finish();
			break;
		case R.id.tv_add_order:
			Intent intent = new Intent(OrderMessageActivity.this, HomeActivity.class);
			intent.putExtra("OVER", "over");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			this.finish();
			break;
		case R.id.iv_phone:
			// Requires worker to be set before the tap, since its phone number is read directly.
			if(StringUtils.hasValue(worker.getShoujihao()))
				showCallDialog(OrderMessageActivity.this, worker.getShoujihao());
			else 
				AlertHelper.showToast(OrderMessageActivity.this, "服务人员没有手机号");
			break;
		// No break, so iv_yuyin falls through into the rl_play_voice case and both ids start
		// playback.
		case R.id.iv_yuyin:
			Out.debug("iv_yuyin");

		case R.id.rl_play_voice:
			Out.debug("rl_play_voice");
			Out.info("getYinpinurl:" + order.getYinpinurl());
			if (StringUtils.hasValue(order.getYinpinurl())) {
				// The order's audio path is relative; e.g. "/v/1.amr" becomes serverUrl +
				// "/v/1.amr".
				voiceUrl = ServerApi.serverUrl + order.getYinpinurl();
				if (mediaPlayer != null) {
					// Any current playback is stopped first. The animation starts and the finish
					// listener is attached before playUri begins the new clip.
					mediaPlayer.stop();
					if (orderView.controller != null) {
						if (orderView.controller.voiceAnim != null) {
							orderView.controller.voiceAnim.setAnimResource(R.anim.anim_voice_play);
							orderView.controller.voiceAnim.start();
							mediaPlayer.setFinishListener(new PlaybackCompleteListener(this));
							mediaPlayer.playUri(activity, Uri.parse(voiceUrl));
						}else {
							Out.warn("anim is null");
						}
					} else {
						Out.warn("voice is null");
					}
				} else {
					Out.warn("player is null");
				}
			}else {
				AlertHelper.showToast(this, "无音频文件");
			}
			break;
		case R.id.ll_rule:
			Intent ruleIntent =  new Intent();
			ruleIntent.setClass(this,AboutActivity.class);
			// Requires orderJson from a detail reply; the rule page URL is serverUrl plus its
			// weburl.
			ruleIntent.putExtra("URL",ServerApi.serverUrl+orderJson.getData().getWeburl());
			startActivity(ruleIntent);
			break;
		case R.id.iv_pay:
			// At status 3 or 4 the button pays for the order together with the worker. Otherwise
			// it edits the order: wash items go to SerItemsActivity and everything else goes to
			// NewSubActivity in "update" mode.
			if(4 == status || 3 == status){
				Intent i =  new Intent(this,PayMoneyActivity.class);

				i.putExtra("ORDER", order);

				i.putExtra("SER", worker);

				startActivity(i);
			}else {
				// The code is turned into a string with +"" because isWash takes text.
				if(Serfuwuxiangmu.isWash(order.getCode()+""))
				{
					Out.info("修改家电保洁");
					Intent editIntent = new Intent(OrderMessageActivity.this, SerItemsActivity.class);
					editIntent.putExtra("TYPE",order.getFuwuxiangmuid());
					editIntent.putExtra("CODE", order.getCode());
					editIntent.putExtra(SerItemsActivity.EXTRA_ORDER, order);
					activity.startActivity(editIntent);
					
				}else
				{
					Intent updateIntent =  new Intent(this,NewSubActivity.class);
					updateIntent.putExtra("typeIntent", "update");

					updateIntent.putExtra("dataUpdate", order);

					updateIntent.putExtra("URL", ServerApi.serverUrl+orderJson.getData().getWeburl());	//订单详细页URL
					startActivity(updateIntent);
				}
			}
			break;
		case R.id.iv_evaluate:
			Intent i =  new Intent(this,AnonymousCommentsActivity.class);

			i.putExtra("ORDER", order);

			i.putExtra("SER", worker);

			startActivity(i);
			break;
		case R.id.iv_tousu:

			// At status 3 or 4 the button files a complaint; otherwise it opens cancellation. Both
			// pass only the order id.
			if(4 == status||3==status){
				Intent k =  new Intent(this,ReportActivity.class);
				k.putExtra("ORDER", order.getSerddpaidanid());
				startActivity(k);
			}else {
				if(application.hasCompensation()) {
					if(countDownTimer != null) {
						startCompensationTimer();
					}
				}
				Intent k =  new Intent(this,OrderCancelActivity.class);
				k.putExtra("ORDER", order.getSerddpaidanid());
				startActivity(k);
			}
			break;
		default:
			break;
		}
	}

	/**拨打服务人员电话对话框*/
	public static void showCallDialog(final Context context, String contact){
		final AlertDialog2 dialog = new AlertDialog2(context);
		dialog.setTitle("服务人员电话");
		dialog.setMessage(contact);
		dialog.setSureButtonText("呼叫");
		dialog.setSureListener(new SureClickListener(context, contact, dialog));
		dialog.setCancelButtonText("取消");
		dialog.show();
	}

	static class SureClickListener implements View.OnClickListener {
		Context context;
		String contact;
		AlertDialog2 dialog;

		SureClickListener(Context context, String contact,
				AlertDialog2 dialog) {
			this.context = context;
			this.contact = contact;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {

			// A null or empty number shows a toast and leaves the dialog open.
			if(contact==null||contact.equals(""))
			{
				AlertHelper.showToast(context, "联系人号码为空");
				return;
			}
			// ACTION_CALL dials immediately and needs the CALL_PHONE permission.
			Intent intent = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + contact));
			context.startActivity(intent);

			dialog.dismiss();
		}
	}

	/**
	 * This inner class reads and writes the outer status, orderView, dialog and countDownTimer
	 * fields.
	 */
	public class CompensationCountDown extends CountDownTimer {
		
		private String tag;
		private TextView tipView;
		
		public CompensationCountDown(long millisInFuture, long countDownInterval, TextView tipView) {
			super(millisInFuture, countDownInterval);
			this.tipView = tipView;  
		}
		
		@Override  
        public void onFinish() {
            // The voucher notice appears only if the order is still grabbing (status 0) when the
            // countdown ends.
            if(status == 0) {
	            orderView.getLl_time_down().setVisibility(View.VISIBLE);
	            orderView.getTv_miao().setVisibility(View.GONE);
	            orderView.setTimeTips("请继续耐心等待，30分钟内，小滴会联系您");
	
	            dialogBuilder = new AlertDialog.Builder(OrderMessageActivity.this);
	            dialogBuilder.setTitle("提示");
	            dialogBuilder.setMessage("您已获得10元慢必赔补偿券");
	            dialogBuilder.setNeutralButton("确定", new TimeoutDialogListener(this));
	
	            try {
	            	// A freshly created dialog is not yet showing, so this path shows it.
	            	dialog = dialogBuilder.create();
	   	        	if(dialog.isShowing()){
	   	        		dialog.dismiss();
	   	        	}else {
	   	        		dialog.show();
	   	        	}
	            }catch(Exception e) {
	            	e.printStackTrace();
	            }
            }
            // Clearing the outer reference lets startCompensationTimer build a new timer. If
            // isbuchangyhq is still "0", a later resume starts another 180-second run.
            countDownTimer.cancel();
            countDownTimer = null;
        }
         
        @Override  
        public void onTick(long millisUntilFinished) {
        	// This only resets the flag that onResume sets; it does not change the tick.
        	if(resumed) {
        		resumed = false;
        	}
        	
            tipView.setEnabled(false);  
            // Integer division drops the remainder, e.g. 179600 ms displays "179秒..".
            tipView.setText(millisUntilFinished / 1000 + "秒..");
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		Out.infoTagged("" + getClass().getSimpleName(), "onStart");
		
		//计算补偿获取剩余时间
		if(application.hasCompensation()) {
			orderView.getLl_time_down().setVisibility(View.VISIBLE);
			if(order != null) {
				startCompensationTimer();
			}else {
				Out.error("serpaidan is null");
			}
		}
		
		// dispatchStatus reruns the show method for the current status unless lastStatus is 1.
		// That already requests details, and the line below requests them again.
		if(1 != lastStatus)
			dispatchStatus();
		
		requestOrderDetail(orderId);
		// Set after the refresh; the next timer tick clears it.
		resumed = true;
	}
	
	/**
	 * Holds the countdown it was built with, but the click only dismisses the dialog and asks for
	 * the voucher.
	 */
	class TimeoutDialogListener implements DialogInterface.OnClickListener {

		CompensationCountDown countDown;
		
		public TimeoutDialogListener(CompensationCountDown countDown) {
			this.countDown = countDown;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			
			requestCompensation();
		}

	};
	
	/** 推送刷新广播接收器 */
	public BroadcastReceiver jpushReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			Out.warn("JPUSH_RELOAD  ");
			// Every JPUSH_RELOAD broadcast refreshes the details of the current orderId, whatever
			// else the intent carries.
			requestOrderDetail(orderId);
		}
	};



}
