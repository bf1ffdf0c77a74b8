/*
 * A compound order-detail view. The two-argument constructor, used when the view is inflated from
 * XML, inflates activity_order_ui into this LinearLayout, looks up each child once and wraps the
 * root in a VoiceViewHolder; callers then fill those children through the getters. After the
 * one-argument constructor, rootView, controller and every child field remain null.
 */
package com.talriza.didihousekeeping.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.baseui.VoiceViewHolder;

/**
 * Caches references to the inflated children so callers can set order data without repeating
 * findViewById lookups.
 */
public class OrderUIUtils extends LinearLayout {
	/**
	 * Assigned only in initViews and written by setTimeTips.
	 */
	private TextView countdownTipsText = null;
	/**
	 * Public and created from rootView after initViews has run. It is null after the one-argument
	 * constructor.
	 */
	public VoiceViewHolder controller =null;
	private View rootView;
	private Context appContext;
	private ImageView headImage;
	private TextView nameText;
	private RatingBar ratingBar;
	private TextView orderCountText;
	private ImageView phoneImage;
	private TextView serverText;
	private TextView timeText ;
    private TextView addressText ;
    private TextView startText;
    private TextView endText;
    private TextView declareText;
    private ImageView voiceImage ;
    private TextView orderText;
    private TextView orderText1;
    private TextView payText;
    private LinearLayout ruleLayout;
    private ImageView payImage ;
    private ImageView evaluateImage;
    private ImageView complaintImage;
    private LinearLayout userIdeaLayout;
    private LinearLayout ratingBarLayout;
    private LinearLayout ideaLayout;
    private TextView ideaText;
    private RatingBar starRatingBar;
    private LinearLayout startLayout;//预约开始时间
    private LinearLayout endLayout;//预约结束时间
    private LinearLayout declareLayout;//备注
    private LinearLayout timeDownLayout;//订单到时间倒计时
    private TextView secondsText;
    private LinearLayout staffLayout;//是否有服务人员
	/**
	 * Nothing is inflated here, so every view field stays null.
	 */
	public OrderUIUtils(Context context) {
		super(context);
		appContext = context;
	}
	public OrderUIUtils(Context context, AttributeSet attrs) {
		super(context, attrs);
		appContext = context;
		appContext = context;
		// With attachToRoot set to true, the layout goes under this LinearLayout and inflate
		// returns this view itself. rootView is therefore this, and its findViewById searches the
		// new children.
		rootView = LayoutInflater.from(context).inflate(R.layout.activity_order_ui, this, true);
		// Must follow inflation, because initViews looks each child up from rootView.
		initViews();
		// Created after initViews, so the holder receives the fully inflated root.
		controller = new VoiceViewHolder(rootView);
	}
	public void setTimeTips(String tips) {
		// Throws a NullPointerException if the one-argument constructor was used, because
		// countdownTipsText is then null.
		countdownTipsText.setText(tips);
	}

	/**
	 * Protected and called from the two-argument constructor, so an override runs before that
	 * constructor has finished.
	 */
	protected void initViews() {
		headImage = (ImageView) rootView.findViewById(R.id.iv_head);
		nameText = (TextView) rootView.findViewById(R.id.tv_name);
		ratingBar = (RatingBar) rootView.findViewById(R.id.ratingbarId);
		// The upper rating bar only displays a value and cannot be changed by touch. starRatingBar
		// is left as the layout declares it.
		ratingBar.setIsIndicator(true);
		orderCountText = (TextView) rootView.findViewById(R.id.tv_order_count);
		phoneImage = (ImageView) rootView.findViewById(R.id.iv_phone);
		serverText = (TextView) rootView.findViewById(R.id.tv_server);
		timeText = (TextView) rootView.findViewById(R.id.tv_time);
	    addressText = (TextView) rootView.findViewById(R.id.tv_address);
	    startText = (TextView) rootView.findViewById(R.id.tv_start);
	    endText = (TextView) rootView.findViewById(R.id.tv_end);
	    declareText = (TextView) rootView.findViewById(R.id.tv_declare);
	    voiceImage = (ImageView) rootView.findViewById(R.id.iv_yuyin);
	    orderText = (TextView) rootView.findViewById(R.id.tv_order);
	    orderText1 = (TextView) rootView.findViewById(R.id.tv_order1);
	    payText = (TextView) rootView.findViewById(R.id.tv_order_pay);
	    ruleLayout = (LinearLayout) rootView.findViewById(R.id.ll_rule);
	    payImage = (ImageView) rootView.findViewById(R.id.iv_pay);
	    evaluateImage = (ImageView) rootView.findViewById(R.id.iv_evaluate);
	    complaintImage = (ImageView)rootView.findViewById(R.id.iv_tousu);
	    userIdeaLayout = (LinearLayout)rootView.findViewById(R.id.ll_user_idear);
	    ratingBarLayout = (LinearLayout)rootView.findViewById(R.id.ll_ratingbar);
	    ideaLayout = (LinearLayout)rootView.findViewById(R.id.ll_idea);
	    ideaText = (TextView)rootView.findViewById(R.id.tv_yijian);
	    starRatingBar = (RatingBar) rootView.findViewById(R.id.rt_xing);
	    startLayout = (LinearLayout) rootView.findViewById(R.id.ll_start);
	    endLayout = (LinearLayout) rootView.findViewById(R.id.ll_end);
	    declareLayout = (LinearLayout) rootView.findViewById(R.id.ll_declare);
	    timeDownLayout = (LinearLayout) rootView.findViewById(R.id.ll_time_down);
	    secondsText = (TextView) rootView.findViewById(R.id.tv_miao);
	    staffLayout = (LinearLayout) rootView.findViewById(R.id.ll_fuwurenyuan);
	    countdownTipsText = (TextView) rootView.findViewById(R.id.tv_countdown_tips);
	}
	/**
	 * @return the appContext
	 */
	public Context getmContext() {
		// Returns the context passed to either constructor.
		return appContext;
	}
	/**
	 * @return the rootView
	 */
	public View getView() {
		// After two-argument construction this is the view itself, because inflate with
		// attachToRoot returns the root.
		return rootView;
	}
	/**
	 * @return the headImage
	 */
	public ImageView getIv_head() {
		// Every getter below returns the reference cached by initViews, or null if initViews never
		// ran. None of them looks the view up again.
		return headImage;
	}
	/**
	 * @return the nameText
	 */
	public TextView getTv_name() {
		return nameText;
	}
	/**
	 * @return the ratingBar
	 */
	public RatingBar getRatingbarId() {
		// This bar is display-only, because initViews set it as an indicator.
		return ratingBar;
	}
	/**
	 * @return the orderCountText
	 */
	public TextView getTv_order_count() {
		return orderCountText;
	}
	/**
	 * @return the phoneImage
	 */
	public ImageView getIv_phone() {
		return phoneImage;
	}
	/**
	 * @return the serverText
	 */
	public TextView getTv_server() {
		return serverText;
	}
	/**
	 * @return the timeText
	 */
	public TextView getTv_time() {
		return timeText;
	}
	/**
	 * @return the addressText
	 */
	public TextView getTv_address() {
		return addressText;
	}
	/**
	 * @return the startText
	 */
	public TextView getTv_start() {
		return startText;
	}
	/**
	 * @return the endText
	 */
	public TextView getTv_end() {
		return endText;
	}
	/**
	 * @return the declareText
	 */
	public TextView getTv_declare() {
		return declareText;
	}
	/**
	 * @return the voiceImage
	 */
	public ImageView getIv_yuyin() {
		return voiceImage;
	}
	/**
	 * @return the orderText
	 */
	public TextView getTv_order() {
		return orderText;
	}
	/**
	 * @return the orderText1
	 */
	public TextView getTv_order1() {
		return orderText1;
	}
	/**
	 * @return the payText
	 */
	public TextView getTv_order_pay() {
		return payText;
	}
	/**
	 * @return the ruleLayout
	 */
	public LinearLayout getLl_rule() {
		return ruleLayout;
	}
	/**
	 * @return the payImage
	 */
	public ImageView getIv_pay() {
		return payImage;
	}
	/**
	 * @return the evaluateImage
	 */
	public ImageView getIv_evaluate() {
		return evaluateImage;
	}
	/**
	 * @return the complaintImage
	 */
	public ImageView getIv_tousu() {
		// Getter names follow the layout ids: this returns the view found by R.id.iv_tousu.
		return complaintImage;
	}
	/**
	 * @return the startLayout
	 */
	public LinearLayout getLl_start() {
		return startLayout;
	}
	/**
	 * @return the endLayout
	 */
	public LinearLayout getLl_end() {
		return endLayout;
	}
	/**
	 * @return the declareLayout
	 */
	public LinearLayout getLl_declare() {
		return declareLayout;
	}
	/**
	 * @return the userIdeaLayout
	 */
	public LinearLayout getLl_user_idear() {
		return userIdeaLayout;
	}
	/**
	 * @return the ratingBarLayout
	 */
	public LinearLayout getLl_ratingbar() {
		return ratingBarLayout;
	}
	/**
	 * @return the ideaLayout
	 */
	public LinearLayout getLl_idea() {
		return ideaLayout;
	}
	/**
	 * @return the ideaText
	 */
	public TextView getTv_yijian() {
		return ideaText;
	}
	/**
	 * @return the starRatingBar
	 */
	public RatingBar getRt_xing() {
		// initViews does not mark this bar as an indicator, so how it responds to input comes from
		// the layout.
		return starRatingBar;
	}
	/**
	 * @return the timeDownLayout
	 */
	public LinearLayout getLl_time_down() {
		return timeDownLayout;
	}
	/**
	 * @return the secondsText
	 */
	public TextView getTv_miao() {
		return secondsText;
	}
	/**
	 * @return the staffLayout
	 */
	public LinearLayout getLl_fuwurenyuan() {
		// No child field has a setter, so each reference stays fixed after initViews.
		return staffLayout;
	}
    
}
