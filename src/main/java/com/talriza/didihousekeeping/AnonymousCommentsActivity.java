/*
 * Lets the user rate a finished service order and add a remark, below a header with the staff
 * member's avatar, star level, name and order count. onCreate takes the staff member and the order
 * from the SER and ORDER extras and builds a Volley image loader over the shared queue. initViews
 * then fills the header and wires the buttons. The rating bar listener and updateSatisfactionText
 * turn the star count into a label. The submit button posts the order id, rating, remark and
 * token, and the phone button asks for confirmation before calling.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.ImageLoader;
import app.dialog.AlertDialog2;
import app.order.view.AnonymousEvaluateHolder;
import app.order.view.EvaluationServerHolder;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.LruBitmapCache;

public class AnonymousCommentsActivity extends RootActivity implements View.OnClickListener {

    public static AnonymousCommentsActivity instance;
    /**
     * 标题栏
     */
    FullTitleBar titleBar;
    /**
     * 评价头部，只是用于显示服务人员信息
     */
    EvaluationServerHolder headerViews;
    /**
     * 评价界面内容控件
     */
    AnonymousEvaluateHolder commentViews;

    /**
     * 上级页面直接传过来的家政服务人员对象
     */
    Serfuwurenyuan staff = null;

    /**
     * Volley 图片下载器
     */
    ImageLoader imageLoader = null;

    /**
     * Volley 图片缓存器
     */
    LruBitmapCache imageCache = null;

    /**
     * Volley RQ
     */
    RequestQueue volleyQueue = null;

    /**
     * 服务人员手机号码
     */
    String phone;

    /**
     * 订单
     */
    Serpaidan order;

    /**
     * 评论结果回调
     */
    Response.Listener<VWResponse> okListener = new CommentsResponseListener(
            AnonymousCommentsActivity.this);

    /**
     * 评论结果错误回调
     */
    Response.ErrorListener errorListener = new CommentsErrorListener(
            AnonymousCommentsActivity.this);

    /**
     * 提交按钮
     */
    Button btnEvaluation;
    
    /** 优惠券 */
    Useyhq coupon;
    
    /** 评论评分 */
    float ratingValue;
    /** 评论内容 */
    String remark;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anonymous_comments);
        // A static reference to the most recently created instance; each onCreate replaces it.
        instance = this;

        // 图片加载器
        volleyQueue = requestQueue.queue;
        // Each activity instance gets a new bitmap cache, so avatars loaded here are not kept in
        // another page's cache.
        imageCache = new LruBitmapCache();
        imageLoader = new ImageLoader(volleyQueue, imageCache);

        // 目标服务人员信息
        staff = (Serfuwurenyuan) getIntent().getSerializableExtra("SER");

        // 获取手机号码
        phone = staff.getShoujihao();
        
        // 获取订单
        order = (Serpaidan) getIntent().getSerializableExtra("ORDER");

        // 初始化控件
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Clicks on the submit button, the title bar's left text and the header phone button all
        // go to this activity's onClick.
        btnEvaluation = (Button) this.findViewById(R.id.evaluation_btn);
        btnEvaluation.setOnClickListener(this);
        // 标题栏
        titleBar = new FullTitleBar(AnonymousCommentsActivity.this);
        titleBar.showLeft();

        // 头部容器
        headerViews = new EvaluationServerHolder(this);
        // 评论容器
        commentViews = new AnonymousEvaluateHolder(this);
        // 设置事件监听器
        headerViews.phoneButton.setOnClickListener(this);
        // 设置标题
        titleBar.setTitle("匿名评价");

        // 填充主页头部信息
        // 头像
        loadAvatar(headerViews.headImage, ServerApi.serverUrl + staff.getTouxiang());
        // 返回按钮
        titleBar.leftText.setOnClickListener(this);
        // 评分
        headerViews.evaluateRatingBar.setProgress(Integer.parseInt(staff.getJixing()));
        // The star level set just above comes from Integer.parseInt on the staff jixing string,
        // which throws NumberFormatException for a non-integer value. setIsIndicator(true) then
        // makes the header bar display-only.
        headerViews.evaluateRatingBar.setIsIndicator(true);

        // 服务人员姓名
        headerViews.serverPersonText.setText(staff.getMingcheng());
        // 服务单数
        headerViews.serverCountText.setText(staff.getDanshu() + "单");

        // 更新评分分数对应的文字
        updateSatisfactionText();

        // 评价星星事件监听器
        commentViews.anonymousRatingBar.setOnRatingBarChangeListener(new CommentsRatingChangeListener(
                AnonymousCommentsActivity.this));

    }

    /**
     * 更新评分分数对应的文字
     */
    final void updateSatisfactionText() {
        // Turns whole-star progress into a label: progress 4 gives 满意 and 1 gives 非常不满意, while a
        // value above 5 changes nothing.
        int progress = commentViews.anonymousRatingBar.getProgress();
        if (progress == 5) {
            commentViews.tvAnonymous.setText("非常满意");
        } else if (progress == 4) {
            commentViews.tvAnonymous.setText("满意");
        } else if (progress == 3) {
            commentViews.tvAnonymous.setText("一般满意");
        } else if (progress == 2) {
            commentViews.tvAnonymous.setText("不满意");

        } else if (progress == 1) {
            commentViews.tvAnonymous.setText("非常不满意");
        } else if (progress == 0) {
            // Zero stars is raised to one, and this call leaves the label text as it was.
            commentViews.anonymousRatingBar.setProgress(1);
        }
    }

    /**
     * 加载头像
     * 
     * @param imageFullUrl 头像绝对路径
     */
    private void loadAvatar(ImageView avatarImageView, String imageFullUrl) {
        // Loads the image asynchronously; ImageLoadListener receives the result for the given
        // view.
        imageLoader.get(imageFullUrl, new ImageLoadListener(
                AnonymousCommentsActivity.this, avatarImageView));
    }
    
    /**
     * The empty body keeps the system back key from leaving the page. The title bar's left button
     * calls this method as well, so it has the same effect.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View v) {
        if (v == titleBar.leftText) {
            onBackPressed();
        }
        // 是否要呼叫电话
        else if (v == headerViews.phoneButton) {

            // 选择确认对话框
            AlertDialog2 checkServicesDialog = new AlertDialog2(context);
            checkServicesDialog.hideTitle();
            // The phone number is appended straight to the prompt. The call itself is made by
            // CommentsConfirmClickListener, which also receives the dialog.
            checkServicesDialog.setMessage("确定要呼叫电话" + phone);
            checkServicesDialog.setSureButtonText("呼叫");

            checkServicesDialog.setSureListener(new CommentsConfirmClickListener(
                    AnonymousCommentsActivity.this, checkServicesDialog));

            checkServicesDialog.setCancelButtonText("取消");
            checkServicesDialog.show();
        } else if (v == btnEvaluation) {
            submitComment();
        }
    }
    
    /**
     * 提交评论
     */
    private void submitComment(){
        // 提交评论的后台逻辑
        submitReview(order.getSerddpaidanid()+"", commentViews.anonymousRatingBar.getProgress()+"", commentViews.anonymousIdeaText.getText().toString().trim());
    }
    
    /**
     * 提交评论
     * @param serialNo 订单ID
     * @param rating 评分
     * @param reviewText 评语
     */
    private void submitReview(String serialNo, String rating,
            String reviewText) {
        // Parameters are sent as strings: order 57 rated four stars gives orderid 57 and pingjia
        // 4, with the trimmed remark as pingyu. The token needs a logged-in user, because
        // getApplogin() is dereferenced directly.
        VWRequest vwRequest = new VWRequest();
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/dianping");
        vwRequest.addParam("orderid", serialNo).addParam("pingjia", rating).addParam("pingyu", reviewText).addParam("token", MApplication.getInstance().getApplogin().getToken());
        vwRequest.setVListener(okListener);
        GsonRequest<VWResponse> ss = new GsonRequest<VWResponse>(vwRequest, errorListener);
        // Queued through requestQueue.addParams; okListener handles the reply and errorListener
        // handles any failure.
        requestQueue.addParams(ss);
    }
}
