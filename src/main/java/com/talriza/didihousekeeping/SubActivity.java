/*
 * Runs a booking form: it collects service time, address, contact name and phone, a remark, an
 * optional voice note, a coupon and a service item, then posts an order to the server. onCreate
 * binds the views, checks login and calls initFromIntent, which branches on the TYPE extra to set
 * the title, visible rows, the chosen item and sometimes start loadServiceList; it then opens the
 * time picker. One success listener and one error listener serve both requests, which are told
 * apart by the VWRequest flag: 0 for an order, 1 for a service list. A returned list becomes radio
 * buttons that are added through listHandler, and checking one sets serviceId. On submit,
 * validateInput refreshes the field snapshots through readInputs, onClick works out the payable
 * amount for each type, and submitOrder sends it; onActivityResult fills in coupon and address
 * picks.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.shared.Base64FileUtil;
import app.shared.VoicePlayer;
import app.shared.VoiceRecorder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.GpsPoint;
import com.talriza.didihousekeeping.bean.Serchydizhi;
import com.talriza.didihousekeeping.bean.Serfuwucanshu;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.bean.Zone;
import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.media.AnimotionView;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.ui.datetimepicker.DateTimePickListener;
import com.talriza.kit.utils.ui.datetimepicker.DateTimePicker;
import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This is Submit activity.
 * 
 */
public class SubActivity extends RootActivity implements VoiceRecorder.RecordCallback, View.OnClickListener, View.OnTouchListener {
    /**
     * Set in onCreate and used as the Context for toasts, intents and helpers, including the
     * address intent in onClick through SubActivity.instance; it always holds the most recently
     * created screen.
     */
    public static SubActivity instance;
    TextView tv_ser, tv_subtime, tv_subaddress, tv_coupon, tv_seconds, tv_tishi;
    EditText et_subname, et_subphone, et_subaddress, et_submark;
    Button btn_servoice, btn_submit;
    RelativeLayout rl_voices;
    FullTitleBar titlebar;
    ImageButton btn_delete;
    LinearLayout ll_ser, ll_coupon, llSelector;
    /**
     * Snapshots of the form, taken by readInputs each time validateInput runs; submitOrder
     * receives these strings rather than reading the views itself.
     */
    String subtimes, subname, subphone, subaddress, submark;
    /**
     * Chosen service time in epoch milliseconds, parsed in validateInput; every submit branch
     * sends it as seconds through timeNum / 1000.
     */
    long timeNum;
    Applogin userLoged;
    String accountId;
    String serviceId;
    /**
     * Base64 text of the voice file, or "" when there is no file object; if encoding throws, the
     * previous value stays (null before the first success).
     */
    String audio;
    String zhifuJinE;
    String txt;
    String type;
    String mianji;
    /**
     * Both start empty, which makes the coupon checks in onClick skip any discount;
     * onActivityResult fills them from the COUPON extra.
     */
    String yhqJinE = "";
    String yhqID = "";
    List<Serfuwuxiangmu> list = new ArrayList<Serfuwuxiangmu>();
    /**
     * Overwritten in initFromIntent by getStringExtra, so a missing FUWURENYUAN_ID or
     * FUWURENYUAN_NAME extra leaves null; submitOrder sends both with every order.
     */
    String fuwurenyuanId = "";
    String fuwurenyuanName = "";
    /**
     * The item being booked. initFromIntent sets it, or a checked radio button sets it; while it
     * is null, validation fails, the details link only toasts, and the coupon screen opens without
     * a TYPE extra.
     */
    Serfuwuxiangmu serfuwuxiangmu = null;
    /**
     * Seeded from UserManager in initFromIntent, replaced by address results in onActivityResult
     * (which also write them back to UserManager), and submitted with each order.
     */
    String lat = "";
    String lng = "";
    String qujimc = "";
    RadioGroup rgSelector = null;
    /**
     * Preferences read in initFromIntent to prefill name, phone, address and city id under the SP_
     * keys.
     */
    SharedPrefs dialogs = null;
    /**
     * 请求错误监听
     */
    Response.ErrorListener orderCreate = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            // Acts as the error listener for both submitOrder and loadServiceList, so a failed
            // service-list load also shows this toast and hides the title-bar progress.
            Out.error("request failed: " + error);
            MToast.show(context, "网络请求失败，请重试");
            titlebar.hideProgress();
        }
    };
    /**
     * The success listener for both request kinds; a flag of 0 marks an order reply, and any other
     * flag is treated as a possible list of items.
     */
    Response.Listener<VWResponse> listener = new Response.Listener<VWResponse>() {
        @Override
        public void onResponse(VWResponse t) {
            if (t.getRequestFlag() == 0) {// 提交订单
                titlebar.hideProgress();
                // The message is taken by parsing the raw JSON as NetBean and showing its info
                // text; the screen stays open whatever that text says.
                AlertHelper.showToast(instance, new BeanUtils(instance, t.getJsonString(), NetBean.class).getNetBean().getInfo());
            } else if (t.getResultList(Serfuwuxiangmu.class) != null && t.getResultList(Serfuwuxiangmu.class).size() > 0) {
                // Non-empty results are copied into a new ArrayList and turned into radio buttons;
                // a null or empty list falls through to the warning log below.
                addServiceRadios(new ArrayList<Serfuwuxiangmu>(t.getResultList(Serfuwuxiangmu.class)));
            } else {
                Out.warnTagged("SER", String.valueOf(t));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        // instance must be assigned before SharedPrefs and VoiceRecorder.getInstance receive it on
        // the next lines.
        instance = this;
        dialogs = new SharedPrefs(instance);
        Out.info("get intent itemSize:" + list.size());
        // The absolute voice directory is the root path, then the FILE_CACHE config value, then
        // /voice/, joined with no separator between the first two; a root of "/sdcard" and a cache
        // of "/app/cache" give "/sdcard/app/cache/voice/".
        String physicalPath = new StringBuilder(String.valueOf(FileUtils.getRootPath())).append(Kit.getInstance().config.get(KitConfig.CONFIG.FILE_CACHE).toString()).append(File.separator).append("voice")
                .append(File.separator).toString();
        Out.debugTagged("fir", physicalPath);
        // The directory created here is built from the cache path alone, without the root prefix
        // used in physicalPath above.
        FileUtils.mkdirs(new StringBuilder(Kit.getInstance().config.get(KitConfig.CONFIG.FILE_CACHE).toString()).append(File.separator).append("voice").toString());
        
        player = VoicePlayer.getInstance();
        recorder = VoiceRecorder.getInstance(instance);
        recorder.setCallback(this);
        // The recorder writes into this file. Deleting and recreating it gives each visit an empty
        // voice note, so readInputs encodes zero bytes when nothing has been recorded.
        voiceFile = recorder.createOutputFile(physicalPath, "voice_test");
        try {
            voiceFile.delete();
            voiceFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title set here is a default; initFromIntent replaces it for most types.
        titlebar = new FullTitleBar(this);
        titlebar.setTitle("家庭保洁预约");
        titlebar.leftButton.setOnClickListener(new View.OnClickListener() {// 返回

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        titlebar.rightText.setText("详情");
        titlebar.rightText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The details page is the server URL joined with the item's web URL and opened in
                // AboutActivity; with no item yet chosen, only a toast appears.
                if (serfuwuxiangmu != null) {
                    Intent mailDetailIntent = new Intent();
                    mailDetailIntent.setClass(instance, AboutActivity.class);
                    mailDetailIntent.putExtra(AboutActivity.EXTRA_TITLE, "服务详情");
                    mailDetailIntent.putExtra(AboutActivity.EXTRA_URL, ServerApi.serverUrl + serfuwuxiangmu.getWeburl());
                    startActivity(mailDetailIntent);
                } else {
                    MToast.show(context, "没有详情");
                }
            }
        });//进入详情

        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        tv_ser = (TextView) findViewById(R.id.tv_ser);
        tv_subtime = (TextView) findViewById(R.id.tv_subtime);
        tv_subaddress = (TextView) findViewById(R.id.tv_subaddress);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_seconds = (TextView) findViewById(R.id.tv_seconds);
        et_subname = (EditText) findViewById(R.id.et_subname);
        et_subphone = (EditText) findViewById(R.id.et_subphone);
        et_submark = (EditText) findViewById(R.id.et_submark);
        btn_servoice = (Button) findViewById(R.id.btn_servoice);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_delete = (ImageButton) findViewById(R.id.imbtn_delete);
        btn_delete.setOnClickListener(this);
        recordAnim = (AnimotionView) findViewById(R.id.animview);
        playAnim = (AnimotionView) findViewById(R.id.animview_play);
        ll_ser = (LinearLayout) findViewById(R.id.ll_ser);
        ll_coupon = (LinearLayout) findViewById(R.id.ll_coupon);
        llSelector = (LinearLayout) findViewById(R.id.llSelector);
        rgSelector = (RadioGroup) findViewById(R.id.rgSelector);
        rgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id maps to a button only after that button's own listener has
                // registered it in radioButtons, which addServiceRadios triggers once per button.
                // The chosen item's id becomes both listServiceId and serviceId; the glass and
                // new-home branches in onClick submit serviceId.
                RadioButton rb = radioButtons.get(checkedId);
                if (rb != null) {
                    if (rb.getTag() instanceof Serfuwuxiangmu) {
                        serfuwuxiangmu = ((Serfuwuxiangmu) rb.getTag());
                        listServiceId = serfuwuxiangmu.getSerfuwuxiangmuid() + "";
                        serviceId = listServiceId;
                    }
                }
            }
        });
        rl_voices = (RelativeLayout) findViewById(R.id.rl_voices);
        rl_voices.setOnClickListener(this);
        // The record button takes touch events rather than clicks, so pressing and releasing start
        // and stop recording in onTouch.
        btn_servoice.setOnTouchListener(this);
        btn_submit.setOnClickListener(this);
        tv_subtime.setOnClickListener(this);
        tv_subaddress.setOnClickListener(this);
        playAnim.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        userLoged = MApplication.getInstance().getApplogin();
        // Login is checked after all views are bound. Without a user, LoginActivity opens with
        // ISEXIT=LOGIN and this screen ends before it reads the intent or shows the time picker.
        if (userLoged == null) {
            Intent loginintent = new Intent(instance, LoginActivity.class);
            loginintent.putExtra("ISEXIT", "LOGIN");
            instance.startActivity(loginintent);
            instance.finish();
            return;
        }

        initFromIntent();
        // The picker opens straight away and reads this.type, so initFromIntent has to run first.
        showTimePicker();
    }

    /**
     * Fills the form from saved preferences and the launching intent, then tests the TYPE extra
     * against Serfuwuxiangmu's static checks in order; the first match decides the title, which
     * rows show, how the item is obtained and whether a list is loaded.
     */
    private void initFromIntent() {
        String savedName = dialogs.getString("SP_NAME");
        String savedPhone = dialogs.getString("SP_PHONE");
        String savedAddress = dialogs.getString("SP_ADDRESS");
        fuwurenyuanId = getIntent().getStringExtra("FUWURENYUAN_ID");
        fuwurenyuanName = getIntent().getStringExtra("FUWURENYUAN_NAME");
        Out.info("fuwurenyuanId:" + fuwurenyuanId);
        Out.info("fuwurenyuanName:" + fuwurenyuanName);
        // Coordinates and district come from UserManager until an address pick replaces them.
        lat = UserManager.getLat();
        lng = UserManager.getLng();
        qujimc = UserManager.getQujimc();
        // This local shadows the field, and it is copied to this.cityId only when non-empty;
        // otherwise the field stays null until an address result sets it.
        String cityId = dialogs.getString("SP_CITYID");
        if (StringUtils.isNotEmpty(savedName)) {
            et_subname.setText(savedName);
        }
        if (StringUtils.isNotEmpty(savedPhone)) {
            et_subphone.setText(savedPhone);
        }
        if (StringUtils.isNotEmpty(savedAddress)) {
            tv_subaddress.setText(savedAddress);
        }
        if (StringUtils.isNotEmpty(cityId)) {
            this.cityId = cityId;
        }
        type = getIntent().getStringExtra("TYPE");
        if (Serfuwuxiangmu.isJIE(type)) {
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            String flag = getIntent().getStringExtra("FLAG");
            Out.info("flag:" + flag);
            // A non-blank FLAG means the item is built here from the fuwuxiangmuid and
            // fuwuxiangmucode extras instead of arriving as the serialized "data" extra; in this
            // branch leibie is fixed to "9".
            if (!StringUtils.isBlank(flag)) {// 用户自己选
                serfuwuxiangmu = new Serfuwuxiangmu();
                serfuwuxiangmu.setMingcheng("指定预约");
                serfuwuxiangmu.setLeibie("9");
                String fuwuxiangmuId = getIntent().getStringExtra("fuwuxiangmuid");
                String fuwuxiangmuCode = getIntent().getStringExtra("fuwuxiangmucode");
                mianji = getIntent().getStringExtra("AREA");
                cash = getIntent().getStringExtra("CASH");
                // The value read from ID is replaced a few lines below by the item's id.
                serviceId = getIntent().getStringExtra("ID");
                this.name = getIntent().getStringExtra("NAME");
                getIntent().getStringExtra("URL");
                Out.info("fuwuxiangmuId：" + fuwuxiangmuId + ",fuwuxiangmuCode:" + fuwuxiangmuCode);
                serfuwuxiangmu.setSerfuwuxiangmuid(fuwuxiangmuId);
                serfuwuxiangmu.setCode(fuwuxiangmuCode);
            } else {// 选择的
                // Without FLAG the caller must supply the "data" extra; if it is missing, the item
                // is null and the getMingcheng call below throws.
                serfuwuxiangmu = (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
            }
            String name = serfuwuxiangmu.getMingcheng();
            // String concatenation turns a null id into the text "null".
            serfuwuxiangmuId = serfuwuxiangmu.getSerfuwuxiangmuid() + "";
            serviceId = serfuwuxiangmuId;// 这个id为 查询参数serfuwucanshu的id
            // The sub-kind of the item picks the title; any other kind shows a toast and finishes
            // the screen.
            if (serfuwuxiangmu.isWash()) {
                titlebar.setTitle("家电清洁预约");
                tv_ser.setText(name);
            } else if (serfuwuxiangmu.isGlass()) {
                titlebar.setTitle("擦玻璃预约");
                tv_ser.setText(name);
            } else if (serfuwuxiangmu.isNew()) {
                titlebar.setTitle("新居开荒预约");
                tv_ser.setText(name);
            } else {
                MToast.show(context, "未支持的助老服务类型,请检查版本。");
                finish();
            }
        } else if (Serfuwuxiangmu.isNew(type)) {
            titlebar.setTitle("新居开荒预约");
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
            loadServiceList(type);
            serviceId = listServiceId;
        } else if (Serfuwuxiangmu.isGlass(type)) {
            titlebar.setTitle("擦玻璃预约");
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
            loadServiceList(type);
            serviceId = listServiceId;
        } else if (Serfuwuxiangmu.isOld(type)) {
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            String flag = getIntent().getStringExtra("FLAG");
            Out.info("flag:" + flag);
            if (!StringUtils.isBlank(flag)) {// 用户自己选
                serfuwuxiangmu = new Serfuwuxiangmu();
                serfuwuxiangmu.setMingcheng("指定预约");
                serfuwuxiangmu.setLeibie("14");
                String fuwuxiangmuId = getIntent().getStringExtra("fuwuxiangmuid");
                String fuwuxiangmuCode = getIntent().getStringExtra("fuwuxiangmucode");
                Out.info("fuwuxiangmuId：" + fuwuxiangmuId + ",fuwuxiangmuCode:" + fuwuxiangmuCode);
                serfuwuxiangmu.setSerfuwuxiangmuid(fuwuxiangmuId);
                serfuwuxiangmu.setCode(fuwuxiangmuCode);
            } else {// 选择的
                serfuwuxiangmu = (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
            }
            String name = serfuwuxiangmu.getMingcheng();
            serfuwuxiangmuId = serfuwuxiangmu.getSerfuwuxiangmuid() + "";
            serviceId = serfuwuxiangmuId;
            if (serfuwuxiangmu.isMassage()) {
                titlebar.setTitle("推拿预约");
                tv_ser.setText(name);
            } else if (serfuwuxiangmu.isEscort()) {
                titlebar.setTitle("医院陪护");
                tv_ser.setText(name);
                loadServiceList(serfuwuxiangmuId + "");
            } else if (serfuwuxiangmu.isHaircut()) {
                titlebar.setTitle("理发预约");
                tv_ser.setText(name);
            } else {
                MToast.show(context, "未支持的助老服务类型,请检查版本。");
                finish();
                return;
            }
            // Shows the item's getShuoming text as the hint; a null value prints as "null".
            if (serfuwuxiangmu != null)
                tv_tishi.setText("" + serfuwuxiangmu.getShuoming());
        } else if (Serfuwuxiangmu.isZYOU(type)) {
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            String flag = getIntent().getStringExtra("FLAG");
            Out.info("flag:" + flag);
            if (!StringUtils.isBlank(flag)) {// 用户自己选
                serfuwuxiangmu = new Serfuwuxiangmu();
                serfuwuxiangmu.setMingcheng("指定预约");
                serfuwuxiangmu.setLeibie("14");
                String fuwuxiangmuId = getIntent().getStringExtra("fuwuxiangmuid");
                String fuwuxiangmuCode = getIntent().getStringExtra("fuwuxiangmucode");
                Out.info("fuwuxiangmuId：" + fuwuxiangmuId + ",fuwuxiangmuCode:" + fuwuxiangmuCode);
                serfuwuxiangmu.setSerfuwuxiangmuid(fuwuxiangmuId);
                serfuwuxiangmu.setCode(fuwuxiangmuCode);
            } else {// 选择的
                serfuwuxiangmu = (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
            }
            String name = serfuwuxiangmu.getMingcheng();
            serfuwuxiangmuId = serfuwuxiangmu.getSerfuwuxiangmuid() + "";
            serviceId = serfuwuxiangmuId;
            if (serfuwuxiangmu.isYuesao()) {
                titlebar.setTitle("月嫂预约");
                tv_ser.setText(name);
            } else if (serfuwuxiangmu.isYuying()) {
                titlebar.setTitle("育婴预约");
                tv_ser.setText(name);
                loadServiceList(serfuwuxiangmuId + "");
            } else {
                MToast.show(context, "未支持的助幼的服务类型,请检查版本。");
                finish();
                return;
            }
            if (serfuwuxiangmu != null)
                tv_tishi.setText("" + serfuwuxiangmu.getShuoming());
        } else if (Serfuwuxiangmu.isLife(type)) {
            tv_tishi.setVisibility(View.VISIBLE);
            ll_ser.setVisibility(View.GONE);
            String flag = getIntent().getStringExtra("FLAG");
            Out.info("flag:" + flag);
            if (!StringUtils.isBlank(flag)) {// 用户自己选
                serfuwuxiangmu = new Serfuwuxiangmu();
                serfuwuxiangmu.setMingcheng("指定预约");
                serfuwuxiangmu.setLeibie("14");
                String fuwuxiangmuId = getIntent().getStringExtra("fuwuxiangmuid");
                String fuwuxiangmuCode = getIntent().getStringExtra("fuwuxiangmucode");
                Out.info("fuwuxiangmuId：" + fuwuxiangmuId + ",fuwuxiangmuCode:" + fuwuxiangmuCode);
                serfuwuxiangmu.setSerfuwuxiangmuid(fuwuxiangmuId);
                serfuwuxiangmu.setCode(fuwuxiangmuCode);
            } else {// 选择的
                serfuwuxiangmu = (Serfuwuxiangmu) getIntent().getSerializableExtra("data");
            }
            String name = serfuwuxiangmu.getMingcheng();
            serfuwuxiangmuId = serfuwuxiangmu.getSerfuwuxiangmuid() + "";
            serviceId = serfuwuxiangmuId;
            if ("SHBJ".equals(serfuwuxiangmu.getCode())) {
                titlebar.setTitle("搬家预约");
                tv_ser.setText(name);
            } else if ("SHWX".equals(serfuwuxiangmu.getCode())) {
                titlebar.setTitle("家电维修预约");
                tv_ser.setText(name);
                loadServiceList(serfuwuxiangmuId + "");
            } else {
                MToast.show(context, "未支持的生活助手的服务类型,请检查版本。");
                finish();
                return;
            }
            if (serfuwuxiangmu != null)
                tv_tishi.setText("" + serfuwuxiangmu.getShuoming());
        } else if (Serfuwuxiangmu.isWash(type)) {// 从助老清洗页面传递回价格等数据
            // The wash page sends the item id, a total in MONEY and two parallel comma-separated
            // lists, GESHU for counts and NAME for names. A minimal item is built from the id and
            // URL so that the details link and validation work.
            serfuwuxiangmuId = getIntent().getStringExtra("SERID");
            geshu = getIntent().getStringExtra("GESHU");
            String name = getIntent().getStringExtra("NAME");
            cash = getIntent().getStringExtra("MONEY");
            String url = getIntent().getStringExtra("URL");
            serfuwuxiangmu = new Serfuwuxiangmu();
            serfuwuxiangmu.setSerfuwuxiangmuid(serfuwuxiangmuId);
            serfuwuxiangmu.setWeburl(url);
            Out.warnTagged("SER", serfuwuxiangmuId);
            Out.warnTagged("GEshu", geshu);
            Out.warnTagged("NAME", name);
            titlebar.setTitle("家电清洗预约");
            tv_tishi.setVisibility(View.GONE);
            ll_ser.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.VISIBLE);
            btn_submit.setText("提交订单（共计" + cash + "元）");
            // GESHU needs at least as many entries as NAME, or indexing throws. NAME "A,B" with
            // GESHU "2,1" builds "A×2;B×1;", and the text is set again on every pass, so the last
            // assignment holds the full string.
            String[] geshu_split = geshu.split(",");
            String[] name_split = name.split(",");
            String str = "";
            for (int i = 0; i < name_split.length; i++) {
                str += name_split[i] + "×" + geshu_split[i] + ";";
                tv_ser.setText(str);
            }
        } else {
            MToast.show(context, "不支持的服务类型");
            finish();
        }
    }

    /**
     * 读取用户输入的预约信息
     */
    private void readInputs() {
        // Time and address are read from TextViews that the picker and the address results fill,
        // not from user typing.
        subtimes = tv_subtime.getText().toString();
        subname = et_subname.getText().toString();
        subphone = et_subphone.getText().toString();
        subaddress = tv_subaddress.getText().toString();
        submark = et_submark.getText().toString();
        // 计算音频base64编码 若为空则传空
        try {
            // Encoding runs on every validation, so a voice note recorded after an earlier attempt
            // is picked up; a failure is logged and leaves audio as it was.
            if (voiceFile != null) {
                audio = Base64FileUtil.encodeFileToBase64(voiceFile);
            } else {
                audio = "";
            }
        } catch (Exception e) {
            Out.errorWithCause("Base64Utils", "encodeBase64File", e);
            e.printStackTrace();
        }
    }

    /**
     * Sets the booking window from the app-wide service parameters. The last entry whose category
     * falls in the same group as this.type wins, and if the list exists but nothing matches, all
     * four values stay 0. Without parameters the defaults are start and end hours 7 and 18, 2
     * advance days and 3 max days.
     */
    public void showTimePicker() {
        int qishishijian;
        int jiezhishijian;
        int tiqianyyshijian;// 提前预约时间
        int zuichangyyshijian;// 最长预约时间
        ArrayList<Serfuwucanshu> canshu = MApplication.getInstance().getServiceParams();
        Out.error("canshu is" + (canshu == null ? " null." : "n't null."));
        if (canshu != null) {
            qishishijian = 0;
            jiezhishijian = 0;
            tiqianyyshijian = 0;
            zuichangyyshijian = 0;
            int size = canshu.size();
            for (int i = 0; i < size; i++) {
                Serfuwucanshu item = canshu.get(i);
                // This local shadows the field: it holds the parameter's category, while this.type
                // is the screen's type.
                String type = item.getFuwuleibieid() + "";
                if (Serfuwuxiangmu.isOld(type) && Serfuwuxiangmu.isOld(this.type)) {
                    qishishijian = item.getQishishijian();
                    jiezhishijian = item.getJiezhishijian();
                    tiqianyyshijian = item.getTiqianyyshijian();
                    zuichangyyshijian = item.getZuichangyyshijian();
                } else if (Serfuwuxiangmu.isZYOU(type) && Serfuwuxiangmu.isZYOU(this.type)) {
                    qishishijian = item.getQishishijian();
                    jiezhishijian = item.getJiezhishijian();
                    tiqianyyshijian = item.getTiqianyyshijian();
                    zuichangyyshijian = item.getZuichangyyshijian();
                } else if (Serfuwuxiangmu.isLife(type) && Serfuwuxiangmu.isLife(this.type)) {
                    qishishijian = item.getQishishijian();
                    jiezhishijian = item.getJiezhishijian();
                    tiqianyyshijian = item.getTiqianyyshijian();
                    zuichangyyshijian = item.getZuichangyyshijian();
                } else if (Serfuwuxiangmu.isJIE(type) && Serfuwuxiangmu.isJIE(this.type)) {
                    qishishijian = item.getQishishijian();
                    jiezhishijian = item.getJiezhishijian();
                    tiqianyyshijian = item.getTiqianyyshijian();
                    zuichangyyshijian = item.getZuichangyyshijian();
                }
            }
        } else {
            qishishijian = 7;
            jiezhishijian = 18;
            tiqianyyshijian = 2;
            zuichangyyshijian = 3;
        }
        DateTimePicker picker = new DateTimePicker(this);
        picker.setTitle("请选择服务时间");
        picker.setAdvanceDays(tiqianyyshijian);// 提前预约时间
        picker.setMaxDays(zuichangyyshijian);// 最长预约时间
        picker.setStartHour(qishishijian);// 可预约时间 起始
        picker.setEndHour(jiezhishijian);// 截止
        picker.setOnDateTimePickListener(new DateTimePickListener() {

            @Override
            public void onDateTimePicked(long dateMillis) {
                // The display pattern must match the one validateInput parses with, or submitting
                // fails to read the time back.
                tv_subtime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateMillis));
            }
        });
        picker.setPositiveText("确定");
        picker.setNegativeText("取消");
        picker.show();
    }

    /**
     * 校验输入 选择了时间+地址
     * 
     * @return 是否通过校验
     */
    private boolean validateInput() {
        // Calls readInputs first so that every check sees the current form. It checks time, then
        // address, then item, and toasts only the first one missing.
        boolean ok = false;
        readInputs();
        if (StringUtils.isEmpty(subtimes)) {// 时间
            AlertHelper.showToast(instance, "请选择服务时间");
            return ok;
        } else {
            // The time is parsed only when present; the milliseconds are kept, and submit later
            // divides them by 1000, so 1500000000123 is sent as "1500000000".
            timeNum = DateUtils.parse(subtimes, "yyyy-MM-dd HH:mm").getTime();
        }
        if (StringUtils.isEmpty(subaddress)) {// 地址
            AlertHelper.showToast(instance, "请选择您需要服务的地址");
            return ok;
        }
        if (serfuwuxiangmu == null) {// 服务项目
            AlertHelper.showToast(instance, "请选择服务项目");
            return ok;
        }
        ok = true;
        return ok;
    }

    /**
     * 音频留言文件
     */
    private File voiceFile;
    /**
     * 开始录音按钮动画
     */
    private AnimotionView recordAnim = null;
    /**
     * Drives the playback animation; it is also the click target that plays the voice note.
     */
    AnimotionView playAnim = null;
    /**
     * 录音工具
     */
    VoiceRecorder recorder = null;
    /**
     * 录音播放工具
     */
    VoicePlayer player = null;
    /**
     * Set only by the radio group listener, from the checked item's id.
     */
    String listServiceId;
    /**
     * Sent as the diqu field; it comes from preferences or from an address result.
     */
    String cityId;
    /**
     * Item id sent by the wash branch; the JIE, old, ZYOU and life branches also set it and pass
     * it to loadServiceList.
     */
    String serfuwuxiangmuId;
    /**
     * Comma-separated counts from the GESHU extra, set only in the wash branch and sent as the
     * geshu field.
     */
    String geshu;
    /**
     * Filled from the NAME extra only in the flagged JIE branch; this is the field, not the locals
     * called name in initFromIntent.
     */
    String name;
    /**
     * An empty string means no price; onClick checks for that before applying a coupon.
     */
    String cash = "";
    String json = "";

    /**
     * 从网络提交订单
     */
    private void submitOrder(String useyonghuid, String lianxiren, String dianhua, String dizhi, String diqu, String yuyueshijian, String yaoqiu, String serId, String yinpin,
                             String fuwuleibie, String neirong, String area, String geshu, String youhuiquanid, String youhuijine, String yingfukuan, String jiage) {
        // Flag 0 makes the shared listener treat the reply as an order result. Besides the
        // arguments, the request carries activity state: the serving person id and name,
        // coordinates, district, the user token and the item code, and jiekounum is fixed at "2".
        VWRequest req = new VWRequest();
        req.setFlag(0);
        req.setRequestType(WebRequest.RequestType.httpClientPost);
        req.setUrl(ServerApi.serverUrl + "/appfuwu/submitorder");
        req.addParam("useryonghuid", useyonghuid);
        req.addParam("lianxiren", lianxiren);
        req.addParam("dianhua", dianhua);
        req.addParam("dizhi", dizhi);
        req.addParam("diqu", diqu);
        req.addParam("yuyueshijian", yuyueshijian);
        req.addParam("fuwurenyuanid", fuwurenyuanId);
        req.addParam("fuwurenyuanmc", fuwurenyuanName);
        req.addParam("yaoqiu", yaoqiu);
        req.addParam("fuwuxiangmuid", serId);
        req.addParam("yinpin", yinpin);
        req.addParam("fuwuleibie", fuwuleibie);
        req.addParam("neirong", neirong);
        req.addParam("mianji", area);
        req.addParam("geshu", geshu);
        req.addParam("youhuiquanid", youhuiquanid);
        req.addParam("youhuijine", youhuijine);
        req.addParam("yingfukuan", yingfukuan);
        req.addParam("jiage", jiage);
        req.addParam("lat", lat);
        req.addParam("lng", lng);
        req.addParam("qujimc", qujimc);
        // The token comes from UserManager.getUser(), which needs a logged-in user; onClick checks
        // login before calling this.
        req.addParam("token", UserManager.getUser().getToken());

        // serfuwuxiangmu must be non-null here; validateInput rejects a submit without it.
        req.addParam("code", serfuwuxiangmu.getCode());
        req.addParam("jiekounum", "2");
        // Only escort, haircut and massage items add jifeileixing "2" and cishu "1"; other items
        // send neither field.
        if (serfuwuxiangmu.isEscort() || serfuwuxiangmu.isHaircut() || serfuwuxiangmu.isMassage()) {
            req.addParam("jifeileixing", "2");
            req.addParam("cishu", "1");
        }
        
        req.setVListener(listener);
        GsonRequest request = new GsonRequest(req, orderCreate);
        // Once queued, the reply reaches listener or orderCreate, and both hide the title-bar
        // progress.
        RequestHelper.addToQueue(request);
    }

    @SuppressLint("HandlerLeak")
    Handler listHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    RadioButton rb = (RadioButton) msg.obj;
                    if (rb != null) {
                        rgSelector.addView(rb);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Flag 1 marks the reply as a service list. leibie holds the type code for new-home and glass
     * screens but an item id for escort, yuying and SHWX; escort, yuesao and yuying items also add
     * cengji "1".
     */
    private void loadServiceList(String leibie) {
        VWRequest req = new VWRequest();
        req.setFlag(1);
        req.setRequestType(WebRequest.RequestType.httpClientPost);
        req.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
        req.addParam("leibie", leibie);
        if (serfuwuxiangmu != null) {
            if (serfuwuxiangmu.isEscort() || serfuwuxiangmu.isYuesao() || serfuwuxiangmu.isYuying()) {
                req.addParam("cengji", "1");
            }
        }
        
        req.addParam("token", UserManager.getUser().getToken());

        req.setVListener(listener);
        GsonRequest request = new GsonRequest(req, orderCreate);
        RequestHelper.addToQueue(request);
    }

    /**
     * Maps a button's view id to the button. Entries are added only when a button is checked and
     * are read by the group listener; buttons that share an id overwrite each other.
     */
    SparseArray<RadioButton> radioButtons = new SparseArray<RadioButton>();

    /**
     * Builds one borderless radio button per item, with red text and a weight of 1, and tags it
     * with its item so the group listener can get it back. The view id is the numeric item id:
     * "15" gives 15, while "abc" gives 0, so unparsable items all share id 0.
     */
    private void addServiceRadios(ArrayList<Serfuwuxiangmu> result) {
        for (final Serfuwuxiangmu fuwuxiangmu : result) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTag(fuwuxiangmu);
            int id;
            try {
                id = Integer.parseInt(fuwuxiangmu.getSerfuwuxiangmuid());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                id = 0;
            }
            radioButton.setId(id);
            radioButton.setText("  " + fuwuxiangmu.getMingcheng() + "  ");
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.bg_radio_normal);
            radioButton.setTextColor(Color.RED);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.rightMargin = 12;
            radioButton.setPadding(25, 25, 25, 25);
            radioButton.setLayoutParams(params);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioButtons.put(buttonView.getId(), (RadioButton) buttonView);
                    }
                }
            });
            // Checking and then unchecking fires this button's own listener once, which registers
            // it in radioButtons. The button is not yet in rgSelector, so the group listener does
            // not run and nothing is selected by this.
            radioButton.setChecked(true);
            radioButton.setChecked(false);
            // Added through the handler rather than directly; the button appears after this method
            // returns.
            listHandler.obtainMessage(0, radioButton).sendToTarget();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case -1:
                Bundle b = data.getExtras();
                Useyhq s = (Useyhq) b.getSerializable("COUPON");
                System.out.println("s : " + s);
                // The coupon amount and id are stored as text and used when the next submit is
                // computed.
                yhqJinE = s.getJine();
                yhqID = s.getUseryhqid()+"";
                tv_coupon.setText("已选择" + yhqJinE + "元优惠券");
                break;
            case R.string.ISWEB:
                Bundle webbPlacesBundle = data.getExtras();
                // A saved-address pick replaces the coordinates, district, address text and city
                // id, and saves the coordinates and district to UserManager.
                Serchydizhi u = (Serchydizhi) webbPlacesBundle.getSerializable("USUA");
                lat = u.getLat();
                lng = u.getLng();
                qujimc = u.getQujimc();
                UserManager.setLat(lat);
                UserManager.setLng(lng);
                UserManager.setQujimc(qujimc);
                System.out.println("s : " + u);
                tv_subaddress.setText(u.getName());
                cityId = u.getCityid() + "";
                break;
            case R.string.ISOK:
                Bundle places = data.getExtras();
                // A zone pick keeps the previous coordinates when the zone has no location. The
                // address text comes from CALCULATION and the city id from ID, even when the zone
                // is null.
                Zone zone = (Zone) places.getSerializable("DATA");
                Out.error("==>"+StringUtils.toJson(zone));
                if (zone != null) {
                    GpsPoint location = zone.getLocation();
                    if (location != null) {
                        lat = location.getLat();
                        lng = location.getLng();
                    }
                    qujimc = zone.getDistrict();
                }
                Out.info("lat:"+lat+",lng:"+lng+",qujimc:"+qujimc);
                UserManager.setLat(lat);
                UserManager.setLng(lng);
                UserManager.setQujimc(qujimc);
                String s1 = places.getString("CALCULATION");
                cityId = places.getString("ID");
                System.out.println("s : " + s1);
                tv_subaddress.setText(s1);
                break;
        }
    }

    /**
     * parse string to float number.
     */
    public float parseAmount(String s){
        // Returns 0 instead of throwing for unparsable input: "12.5" gives 12.5, while "", null
        // and "null" all give 0.
        float a = 0;
        try {
            a = Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
         }
        return a;
    }
    @Override
    public void onClick(View v) {
        if (v == btn_submit) {// 提交
            // Login is checked again at submit time, since the session may have ended after
            // onCreate; here the screen stays open behind the login page.
            userLoged = MApplication.getInstance().getApplogin();
            if (userLoged == null) {
                Intent loginintent = new Intent(instance, LoginActivity.class);
                loginintent.putExtra("ISEXIT", "LOGIN");
                instance.startActivity(loginintent);
                return;
            } else {
                accountId = MApplication.getInstance().getApplogin().getYonghu().getUseryonghuid() + "";
            }
            if (validateInput()) {
                Out.info("type === > " + type);
                // Payable is cash minus coupon, floored at 0, and written as float text: cash
                // "100" with coupon "30" gives "70.0", and coupon "150" gives "0". Without a
                // coupon cash passes through unchanged, and without cash it is "". By position,
                // cash goes to yingfukuan and the payable amount to jiage.
                if (Serfuwuxiangmu.isWash(type)) {// 家电清洗
                    String zhifuJinE;
                    if (StringUtils.isNotEmpty(cash)) {
                    	float cashFloat = parseAmount(cash);
                        if (StringUtils.isNotEmpty(yhqJinE)) {
                        	float youhuiquanFloat = parseAmount(yhqJinE);
                            zhifuJinE = (cashFloat - youhuiquanFloat) < 0 ? 0 + "" : (cashFloat - youhuiquanFloat) + "";
                        } else {
                            zhifuJinE = cash;
                        }
                    } else {
                        zhifuJinE = "";
                    }
                	submitOrder(accountId, subname, subphone, subaddress, cityId, timeNum / 1000 + "", submark, serfuwuxiangmuId, audio, type,
                            txt, "", geshu, yhqID, yhqJinE, cash, zhifuJinE);
                } else if (Serfuwuxiangmu.isGlass(type)) {
                    // Glass and new-home orders send serviceId from the checked radio button and
                    // leave every price field blank.
                    submitOrder(accountId, subname, subphone, subaddress, cityId, timeNum / 1000 + "", submark, serviceId, audio, type,
                            txt, "", "", "", "", "", "");
                } else if (Serfuwuxiangmu.isNew(type)) {
                    submitOrder(accountId, subname, subphone, subaddress, cityId, timeNum / 1000 + "", submark, serviceId, audio, type,
                            txt, "", "", "", "", "", "");
                } else if (Serfuwuxiangmu.isDay(type)) {// 日薪
                    String zhifuJinE;
                    if (StringUtils.isNotEmpty(cash) && StringUtils.isNotEmpty(yhqJinE)) {
                    	float cashFloat = parseAmount(cash);
                    	float yhqFloat = parseAmount(yhqJinE);
                        if ((cashFloat - yhqFloat*1.0F) < 0) {
                            zhifuJinE = 0 + "";
                        } else {
                            zhifuJinE = (cashFloat - yhqFloat)+"";
                        }
                    } else {
                        zhifuJinE = cash;
                    }
                    submitOrder(accountId, subname, subphone, subaddress, cityId, timeNum / 1000 + "", submark, serviceId, audio, type,
                            txt, mianji, "", yhqID, yhqJinE, cash, zhifuJinE);
                } else if (Serfuwuxiangmu.isOld(type) || Serfuwuxiangmu.isZYOU(type) || Serfuwuxiangmu.isLife(type)) {// 推拿按摩 老
                    // For these types the price is replaced by the item's getDancijiage, and the
                    // category sent is the item's leibie instead of type. A null price becomes
                    // "null", which is non-empty and parses to 0, so any coupon then gives a
                    // payable of "0".
                    cash = serfuwuxiangmu.getDancijiage() + "";
                    String zhifuJinE;
                    if (StringUtils.isNotEmpty(cash) && StringUtils.isNotEmpty(yhqJinE)) {
                        float cashFloat = parseAmount(cash);
                        float yhqFloat = parseAmount(yhqJinE);
                        if ((cashFloat - yhqFloat * 1.0F) < 0) {
                            zhifuJinE = 0 + "";
                        } else {
                            zhifuJinE = (cashFloat - yhqFloat) + "";
                        }
                    } else {
                        zhifuJinE = cash;
                    }
                    submitOrder(accountId, subname, subphone, subaddress, cityId, timeNum / 1000 + "", submark, serfuwuxiangmu.getSerfuwuxiangmuid(), audio,
                            serfuwuxiangmu.getLeibie(), txt, mianji, "", yhqID, yhqJinE, cash, zhifuJinE);
                }
                // Progress appears once the branch has run, and the shared listeners hide it.
                titlebar.showProgress();
            }
        } else if (v == tv_subtime) {// 选择时间
            showTimePicker();
        } else if (v == tv_subaddress) {// 选择地址
            Intent intent = new Intent();
            intent.setClass(SubActivity.instance, AddressActivity.class);
            // The address screen reports back through onActivityResult with the ISWEB or ISOK
            // result codes.
            startActivityForResult(intent, 10);// 打开AddressActivity
        } else if (v == btn_delete) {// 录音删除按钮
            // Shows the record button again, stops playback and recreates an empty file, so the
            // next submit encodes no voice data.
            btn_servoice.setVisibility(View.VISIBLE);
            rl_voices.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
            player.stop();
            try {
                voiceFile.delete();
                voiceFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == rl_voices) {// 点击语音留言
            if (player != null) {
                // Plays the current voice file and runs the play animation; the finish listener
                // stops the animation when playback ends.
                player.playFile(voiceFile.getAbsolutePath());
                playAnim.setAnimResource(R.anim.anim_voice_play);
                playAnim.start();
                player.setFinishListener(new VoicePlayer.PlayFinishListener() {

                    @Override
                    public void onFinish(boolean success, VoicePlayer player) {
                        if (playAnim != null) {
                            playAnim.stop();
                        }
                    }
                });
            }
        } else if (v == ll_coupon) {// 选择优惠券
            Intent keephomecou = new Intent();

            keephomecou.setClass(instance, CouponchooseActivity.class);
            // The coupon screen is filtered by the item's id passed as TYPE; without an item it
            // opens with no TYPE extra.
            if (serfuwuxiangmu != null) {
                // 参数 优惠券类型
                keephomecou.putExtra("TYPE", serfuwuxiangmu.getSerfuwuxiangmuid() + "");
            } else {
                Out.error("item is null.");
            }
            startActivityForResult(keephomecou, 10);

        }
    }
	/**
	 * Press starts recording and the recording animation. Release shows the playback row with the
	 * duration, stops the recorder and hides the animation. Returning false leaves the event to
	 * the button's default handling.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // 按住说话
        if (v == btn_servoice) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recorder.startRecording();
                    recordAnim.setVisibility(View.VISIBLE);
                    recordAnim.setAnimResource(R.anim.anim_recording);
                    btn_servoice.setText("松开  结束");
                    recordAnim.start();
                    break;
                case MotionEvent.ACTION_UP:
                    btn_delete.setVisibility(View.VISIBLE);
                    btn_servoice.setVisibility(View.GONE);
                    btn_servoice.setText("按住  说话");
                    rl_voices.setVisibility(View.VISIBLE);
                    // The duration label is read before stopRecording is called, so it shows the
                    // recorder's value at that moment.
                    tv_seconds.setText(recorder.durationSeconds + "s");
                    recorder.stopRecording();
                    recordAnim.setVisibility(View.INVISIBLE);
                    Out.warnTagged("======>", "isRecording=" + recorder.recording);
                    Out.warnTagged("===>", "seconds=" + recorder.durationSeconds);
                    // A quick tap leaves durationSeconds at 0, which posts what=1 for a failure
                    // toast; the playback row stays visible either way.
                    if (!recorder.recording&&recorder.durationSeconds <1) {
                        Message msg = new Message();
                        msg.what = 1;
                        recordHandler.sendMessage(msg);
                    }
                    break;
                // Ends recording when the touch is reported outside the view; the button text and
                // rows are left as they were.
                case MotionEvent.ACTION_OUTSIDE:
                    recorder.stopRecording();
                    recordAnim.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
        return false;
	}

    @SuppressLint("HandlerLeak")
    Handler recordHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MToast.show(context, "录音失败，请重新录制");
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Recorder callback registered in onCreate. It always stops the recording animation; when the
     * flag is true it loads the play animation but leaves it stopped until playback starts.
     */
    @Override
    public void onRecordFinished(File f, boolean duration) {
        recordAnim.stop();
        recordAnim.setVisibility(View.INVISIBLE);
        if (duration) {
            playAnim.setAnimResource(R.anim.anim_voice_play);
            playAnim.stop();
        }
    }

}
