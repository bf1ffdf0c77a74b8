/*
 * Screen for booking the specific service worker passed in through the intent, showing that
 * worker's card and collecting the service time, contact name, phone, address, note and an
 * optional held-to-record voice clip. onCreate fills the form from saved preferences and opens the
 * time picker at once. On submit, isNull reads and checks the form through getText, then
 * submitorder posts the order with the user's token. The shared listener and errorListener end the
 * request by hiding the title bar progress. The recorded file in myRecAudioFile is shared by the
 * record, playback, delete and submit paths.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.adapter.OrderListAdapter;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.base.TitleBar;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import app.order.view.ServerInfoHolder;
import app.shared.Base64FileUtil;
import com.talriza.didihousekeeping.utils.MediaPlayVoice;
import com.talriza.didihousekeeping.utils.MediaRecorderVoice;
import com.talriza.kit.KitConfig;
import com.talriza.kit.Kit;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.media.AnimotionView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.wheelview.DialogManager;
import com.talriza.kit.utils.ui.wheelview.DateWheelDialog;
import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SerAgainActivity extends RootActivity implements
        View.OnClickListener, View.OnTouchListener,
        MediaRecorderVoice.OnRecordFinishListner {
    /**
     * Static handle to the latest created instance, used as the Context in the response callbacks
     * and dialogs.
     */
    public static SerAgainActivity me;
    TitleBar tb;
    String ssString;
    EditText et_subname;
    EditText et_subphone;
    String name;
    String address;
    String phone;
    String sertime;
    String mark;
    String useryonghuid;
    Applogin applogin;
    /**
     * Chosen service time in epoch milliseconds, set by isNull and sent in seconds by onClick.
     */
    long time;
    EditText et_submark;
    TextView tv_subaddress;
    TextView tv_subtime;
    Serfuwurenyuan ser;
    ServerInfoHolder serperson;
    ImageButton imbtn_delete;
    RelativeLayout rl_voices;
    Button btn_submit;
    OrderListAdapter adapter;
    private File myRecAudioFile;
    private AnimotionView animview = null;
    private AnimotionView animview_play = null;
    Button btn_servoice;
    /**
     * Recorder and player are process-wide singletons, so this screen rebinds the recorder
     * listener to itself in onCreate.
     */
    MediaRecorderVoice mediaRecorderVoice = null;
    MediaPlayVoice mediaPlayVoice = null;
    SharedPrefs spUtils = null;
    LruBitmapCache headerCache = null;
    RequestQueue imgQueue = null;
    ImageLoader imageLoader = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seragain);
        me = this;
        spUtils = new SharedPrefs(me);
        serperson = new ServerInfoHolder(this);
        imgQueue = mQueue.mQueue;
        headerCache = new LruBitmapCache();
        imageLoader = new ImageLoader(imgQueue, headerCache);
        // Absolute directory for the clip: storage root, the kit's configured cache folder, then a
        // "voice" subfolder with a trailing separator.
        String fir = FileUtils.getRootPath() + Kit.getInstance().config.getValue(KitConfig.CONFIG.FILE_CACHE).toString() + File.separator + "voice" + File.separator;
        Out.d("fir", fir);
        FileUtils.mkdirs(Kit.getInstance().config.getValue(KitConfig.CONFIG.FILE_CACHE).toString() + File.separator + "voice");
        mediaPlayVoice = MediaPlayVoice.getSingle();
        mediaRecorderVoice = MediaRecorderVoice.getSingle(me);
        mediaRecorderVoice.setOnRecordFinishListner(this);
        // The recorder is told where to write, and the returned File is kept so playback, delete
        // and Base64 encoding all use the same path.
        myRecAudioFile = mediaRecorderVoice.setMyRecAudioFile(fir, "voice_test");
        tb = new TitleBar(this);
        tb.setTitle("指定预约");
        // The title bar's left view acts as back and just closes this screen.
        tb.tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                me.finish();
            }
        });
        tv_subtime = (TextView) findViewById(R.id.tv_subtime);
        et_subname = (EditText) findViewById(R.id.et_subname);
        et_subphone = (EditText) findViewById(R.id.et_subphone);
        tv_subaddress = (TextView) findViewById(R.id.tv_subaddress);
        et_submark = (EditText) findViewById(R.id.et_submark);
        imbtn_delete = (ImageButton) findViewById(R.id.imbtn_delete);
        imbtn_delete.setOnClickListener(this);
        rl_voices = (RelativeLayout) findViewById(R.id.rl_voices);
        rl_voices.setOnClickListener(this);
        btn_servoice = (Button) findViewById(R.id.btn_servoice);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        animview = (AnimotionView) findViewById(R.id.animview);
        animview_play = (AnimotionView) findViewById(R.id.animview_play);
        btn_submit.setOnClickListener(this);
        tv_subtime.setOnClickListener(this);
        tv_subaddress.setOnClickListener(this);
        animview_play.setOnClickListener(this);
        btn_servoice.setOnTouchListener(this);
        // The time picker opens as soon as the screen is built, so the user picks a time first.
        getDialogTime();
        // These locals shadow the fields of the same name; they only prefill the form from
        // preferences and leave the fields for getText to set.
        String name = spUtils.getString("SP_NAME");
        String phone = spUtils.getString("SP_PHONE");
        String address = spUtils
                .getString("SP_ADDRESS");
        if (StringUtils.isNotEmpty(name))
            et_subname.setText(name);
        if (StringUtils.isNotEmpty(phone))
            et_subphone.setText(phone);
        if (StringUtils.isNotEmpty(address))
            tv_subaddress.setText(address);
        // Worker details come from the "SERPER" extra; with no extra the card stays blank, and
        // submitting then depends on ser being set.
        ser = (Serfuwurenyuan) getIntent().getSerializableExtra("SERPER");
        if (ser != null) {
            serperson.serverPersonText.setText(ser.getMingcheng());
            serperson.serverCountText.setText(ser.getDanshu() + "单");
            serperson.personNumText.setText(ser.getZhengjianhao());
            // The rating arrives as a string and must be an integer, or parseInt throws a
            // NumberFormatException here.
            int i = Integer.parseInt(ser.getJixing());
            serperson.ratingBar.setProgress(i);
            ser.getShoujihao();
            String headurl = ser.getTouxiang();
            // The worker's avatar path is relative, so it is joined onto the server base URL.
            setImgUrl(serperson.imageHead,
                    ServerApi.serverUrl + headurl);
        }

    }

    /***
     * 加载服务人员头像
     *
     */
    private void setImgUrl(final ImageView imageView, String url) {

        // Volley's ImageLoader can call onResponse first with an immediate null bitmap while the
        // request is in flight, then again with the loaded one. The null check keeps the current
        // image until then. Load errors are ignored.
        imageLoader.get(url, new ImageLoader.ImageListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response,
                                   boolean isImmediate) {
                Bitmap bitmap = response.getBitmap();
                if (bitmap != null)
                    imageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Copies every form field into the matching member, then Base64-encodes the recorded clip for
     * upload.
     */
    private void getText() {
        sertime = tv_subtime.getText().toString();
        name = et_subname.getText().toString();
        phone = et_subphone.getText().toString();
        address = tv_subaddress.getText().toString();
        mark = et_submark.getText().toString();
        // Reset first so a failed encode, such as when no clip was recorded or it was deleted,
        // sends null rather than an earlier clip.
        ssString = null;
        try {
            ssString = Base64FileUtil.encodeFileToBase64(myRecAudioFile);
        } catch (Exception e) {
            Out.e("Base64Utils", "encodeBase64File", e);
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when time, name, phone and address are all non-empty, checked in that
     * order. The first empty one shows its own toast and stops the checks. The note and voice clip
     * are optional.
     */
    private boolean isNull() {
        boolean flag = false;
        getText();

        if (StringUtils.isEmpty(sertime)) {
            AlertHelper.showToast(me, "请选择服务时间");
        } else {
            // The text comes from the picker in "yyyy-MM-dd HH:mm" form, and its millisecond value
            // is stored in time for the submit call.
            Date dateTime = DateUtils.parse(sertime, "yyyy-MM-dd HH:mm");
            time = dateTime.getTime();
            if (StringUtils.isEmpty(name)) {
                AlertHelper.showToast(me, "请输入您的姓名");
            } else if (StringUtils.isEmpty(phone)) {
                AlertHelper.showToast(me, "请输入您的联系方式");
            } else if (StringUtils.isEmpty(address)) {
                AlertHelper.showToast(me, "请选择您需要服务的地址");
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Builds a form POST to the order endpoint from the given values plus the logged-in user's
     * token, and queues it. The reply goes to listener, and transport failures go to
     * errorListener.
     */
    private void submitorder(String useryonghuid, String lianxiren,
                             String dianhua, String dizhi, String diqu, String yuyueshijian,
                             String fuwurenyuanid, String fuwurenyuanmc, String yaoqiu,
                             String fuwuxiangmuid, String seritemid, String yuyin,
                             String fuwuleibie) {
        VWRequest testRequest = new VWRequest();
        testRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        String url = ServerApi.serverUrl + "/appfuwu/submitorder";
        testRequest.setUrl(url);
        testRequest.addParam("useryonghuid", useryonghuid)
                .addParam("lianxiren", lianxiren).addParam("dianhua", dianhua)
                .addParam("dizhi", dizhi).addParam("diqu", diqu)
                .addParam("yuyueshijian", yuyueshijian)
                .addParam("fuwurenyuanid", fuwurenyuanid)
                .addParam("fuwurenyuanmc", fuwurenyuanmc)
                .addParam("yaoqiu", yaoqiu)
                .addParam("fuwuxiangmuid", seritemid)
                .addParam("yinpin", yuyin).addParam("fuwuleibie", fuwuleibie)
                .addParam("token", MApplication.getInstance().getApplogin().getToken());
        testRequest.setVListener(listener);
        GsonRequest aGsonRequest = new GsonRequest(testRequest, errorListener);
        mQueue.add(aGsonRequest);
    }

    /**
     * Confirm handler for the success dialog; it closes this booking screen.
     */
    DialogInterface.OnClickListener SureOnClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            me.finish();
        }
    };

    /**
     * Network or server failure: shows the generic error toast and hides the progress that onClick
     * started.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            AlertHelper.showToastResId(me, R.string.server_error);
            tb.hideProgress();
        }
    };
    Response.Listener<VWResponse> listener = new Response.Listener<VWResponse>() {
        @Override
        public void onResponse(VWResponse response) {
            String ress = response.getJsonString();
            Out.d("response", "" + ress);
            // Parses the JSON body into a NetBean typed with Serpaidan for both generic slots,
            // using a TypeToken so Gson keeps the generic types.
            final NetBean<Serpaidan, Serpaidan> responseT = new BeanUtils<Serpaidan, Serpaidan>(
                    SerAgainActivity.me, ress,
                    new TypeToken<NetBean<Serpaidan, Serpaidan>>() {
                    }.getType()).getNetBean();
            if (responseT.isOk()) {
                AlertHelper.showSureDialog(
                        SerAgainActivity.me,
                        " 已经推送给滴滴家政人员，请耐性等待，要查看历史订单请到个人中心",
                        "提示", SureOnClickListener);
                // On success the entered contact details are stored in the application object so
                // later forms can reuse them.
                MApplication.getInstance().setName(et_subname.getText().toString());
                MApplication.getInstance().setPhone(et_subphone.getText().toString());
                MApplication.getInstance().setAddress(tv_subaddress.getText().toString());
                // Closes the order info screen that sits under this one as well, so that
                // confirming the dialog does not lead back to it.
                OrderInfoActivity.instance.finish();
            } else {
                AlertHelper.showToast(me, responseT.getInfo());
            }
            // Runs on both branches so the progress indicator never stays up after a reply.
            tb.hideProgress();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker reports success through its result code, which is compared with the
        // ISOK string resource id. The chosen address text comes back in the "CALCULATION" extra.
        // The request code is not checked.
        switch (resultCode) {
            case R.string.ISOK:
                String s = data.getExtras().getString("CALCULATION");
                System.out.println("s : " + s);
                tv_subaddress.setText(s);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Submitting needs a login; with none, the login screen opens with ISEXIT set to "LOGIN"
        // and nothing is sent.
        if (v == btn_submit) {
            applogin = MApplication.getInstance().getApplogin();
            if (applogin == null) {
                Intent intent = new Intent(me, LoginActivity.class);
                intent.putExtra("ISEXIT", "LOGIN");
                me.startActivity(intent);
            } else {
                useryonghuid = MApplication.getInstance().getApplogin().getYonghu().getUseryonghuid() + "";
                if (isNull()) {
                    String fuwuleibei = getIntent().getStringExtra("FUWULEI");
                    // time holds milliseconds, and the server gets whole seconds. For example,
                    // 7,200,000 ms becomes "7200". The service category is passed through from the
                    // "FUWULEI" extra.
                    submitorder(useryonghuid, name, phone, address, "",
                            time / 1000 + "", ser.getSerfuwurenyuanid() + "",
                            ser.getMingcheng(), mark, "", "", ssString, fuwuleibei);
                    // Progress is shown after queuing and is hidden by listener or errorListener.
                    tb.showProgress();
                }
            }
        } else if (v == tv_subtime) {// 选择时间
            getDialogTime();
        } else if (v == tv_subaddress) {
            Intent intent = new Intent();
            intent.setClass(me, ChooseAddActivity.class);
            // Opens the address chooser, whose result returns through onActivityResult.
            startActivityForResult(intent, 10);

        } else if (v == imbtn_delete) {
            // Deleting a clip restores the record button, hides the playback row, stops any
            // playback and removes the file, so getText then finds nothing to encode.
            btn_servoice.setVisibility(View.VISIBLE);
            rl_voices.setVisibility(View.GONE);
            imbtn_delete.setVisibility(View.GONE);
            mediaPlayVoice.stop();
            myRecAudioFile.delete();
        } else if (v == rl_voices) {
            mediaPlayVoice.play(myRecAudioFile.getAbsolutePath());
            animview_play.setPictureAnimotion(R.anim.anim_voice_play);
            animview_play.start();
            mediaPlayVoice.setOnFinish(new MediaPlayVoice.OnFinish() {
                @Override
                public void onFinish(boolean isSuc,
                                     MediaPlayVoice mediaPlayVoice) {
                    animview_play.stop();
                }
            });

        }
    }

    /**
     * Shows a date-time wheel. The result is kept only if it is later than now, fewer than 3 whole
     * days ahead and at least 2 whole hours ahead. Otherwise a tip dialog explains the rule and
     * the earlier value stays.
     */
    private void getDialogTime() {
        final DateWheelDialog wdd = new DateWheelDialog(me,
                new DialogManager.OnResultListener() {
                    @Override
                    public void onResult(int index, String result) {

                        // Formatting now and parsing it back cuts seconds off, so both values are
                        // compared at minute precision.
                        final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
                                "yyyy-MM-dd HH:mm", Locale.getDefault());
                        String currentTime = sdf.format(new Date());
                        Out.w("currentTime", currentTime);
                        String date = result + "";
                        try {
                            Date d1 = sdf.parse(currentTime);
                            Date d2 = sdf.parse(date);
                            if (d2.getTime() > d1.getTime()) {
                                // Integer division truncates. For example, 2 h 30 min ahead gives
                                // 2 hours and passes, 1 h 59 min gives 1 and fails, 2 days 23 h
                                // gives 2 days and passes, and 3 days 1 h gives 3 and fails.
                                if (Math.abs((d2.getTime() - d1.getTime())
                                        / (24 * 60 * 60 * 1000)) < 3
                                        && Math.abs((d2.getTime() - d1
                                        .getTime())
                                        / (60 * 60 * 1000)) >= 2) {
                                    tv_subtime.setText(date);
                                } else {
                                    AlertHelper.showTipDialog(
                                            SerAgainActivity.me,
                                            "1.预约时间选择应在当前时间的两个小时之后；\n 2.预约时间选择不应超过当前时间的三天"
                                    );
                                }
                            } else {
                                AlertHelper.showTipDialog(SerAgainActivity.me, "亲，不要这么任性嘛，那个时间已经成为历史了");
                            }
                        } catch (ParseException e1) {
                            // An unparsable result is only logged, and the displayed time is left
                            // as it was.
                            e1.printStackTrace();
                        }

                    }
                }, 0);
        wdd.showDateTime();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hold-to-record: pressing starts recording with the recording animation, and releasing
        // stops it and swaps the record button for the playback row and delete button.
        if (v == btn_servoice) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mediaRecorderVoice.startRecord();
                    animview.setVisibility(View.VISIBLE);
                    animview.setPictureAnimotion(R.anim.anim_recording);
                    animview.start();
                    break;
                case MotionEvent.ACTION_UP:
                    imbtn_delete.setVisibility(View.VISIBLE);
                    btn_servoice.setVisibility(View.GONE);
                    rl_voices.setVisibility(View.VISIBLE);
                    mediaRecorderVoice.stopRecord();
                    animview.setVisibility(View.INVISIBLE);
                    break;
                // A cancelled or outside gesture stops recording but leaves the record button
                // showing, so no playback row appears for it.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    mediaRecorderVoice.stopRecord();
                    animview.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the button's normal touch handling still
        // runs.
        return false;
    }

    /**
     * Called by the recorder when a recording ends. It hides the recording animation, and on a
     * good save it loads the playback animation frames and leaves them at rest until the clip is
     * played.
     */
    @Override
    public void onRecordFinish(File file, boolean isSaveOk) {
        animview.stop();
        animview.setVisibility(View.INVISIBLE);
        if (isSaveOk) {
            animview_play.setPictureAnimotion(R.anim.anim_voice_play);
            animview_play.stop();
        }
    }
}
