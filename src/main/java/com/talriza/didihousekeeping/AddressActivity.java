/*
 * Lets the user look up an address. It shows the current city, sends typed text to a
 * place-suggestion web service, and loads the user's saved addresses from the app server when the
 * page opens. Both requests share one response listener and one error listener, told apart by the
 * request flag, and go into requestHelper, which is started after each add. Tapping the city opens
 * ZoneActivity, and the chosen region comes back through onActivityResult, which updates the city
 * label and regionId.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Erjidiqi;
import app.adapter.SearchAddressAdapter;
import app.adapter.ZoneAdapter;
import com.talriza.kit.utils.http.WebRequest;

/**
 * The watcher and listener fields are built together with the object, before onCreate runs, so
 * they already exist when the first request is queued.
 */
public class AddressActivity extends RootActivity implements View.OnClickListener {

    /**
     * 标题栏
     */
    FullTitleBar titleBar = null;
    /**
     * 所在城市
     */
    TextView tvCity = null;

    /**
     * 选中城市ID
     */
    String region;

    /**
     * 取消按钮
     */
    TextView tvCancel = null;

    /**
     * 地址输入框
     */
    EditText etZone = null;

    /**
     * 本地区
     */
    ZoneAdapter zoneAdapter;

    /**
     * 选择地区数据列表
     */
    ListView listDot = null;


    /**
     * 地区ID
     */
    String regionId = "3";

    /**
     * 搜索关键字
     */
    String query;

    /**
     * 地址输入监听
     */
    TextWatcher zoneWatcher = new AddressTextWatcher(AddressActivity.this);

    /**
     * 城市适配器
     */
    SearchAddressAdapter cityAdapter;

    /**
     * 检索地址返显
     */
    static AddressActivity instance;

    /**
     * Volley 请求结果监听
     */
    Response.Listener<VWResponse> responseListener = new AddressResponseListener(AddressActivity.this);

    /**
     * Volley 检索地址返显同一错误监听
     */
    Response.ErrorListener errorListener = new AddressErrorListener(AddressActivity.this);

    /**
     * 搜索最大结果数
     */
    int maxResults = 50;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        // A static reference to the most recently created instance; each onCreate replaces it.
        instance = this;

        // 标题
        titleBar = new FullTitleBar(AddressActivity.this);
        titleBar.setTitle("地址检索");
        titleBar.leftText.setOnClickListener(this);

        // 城市名称
        tvCity = (TextView) findViewById(R.id.tv_city);

        // 地址输入
        etZone = (EditText) findViewById(R.id.et_zone);

        // 取消按钮
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // 搜索结果列表
        listDot = (ListView) findViewById(R.id.list_dot);

        // 设置取消监听器
        tvCancel.setOnClickListener(this);

        // 地址编辑框内容变化监听器
        etZone.addTextChangedListener(zoneWatcher);

        tvCity.setOnClickListener(this);

        // 载入已保存的地址
        loadAddresses();

    }

    /**
     * 获取地址提示
     */
    void searchSuggestions(String query, String region) {
        VWRequest vwRequest = new VWRequest();
        // Flag 0 marks a suggestion reply. The shared responseListener also receives the
        // saved-address reply, which is flag 1.
        vwRequest.setFlag(0);
        // Suggestions are fetched with GET, while saved addresses are fetched with POST and the
        // login token.
        vwRequest.setRequestType(WebRequest.RequestType.httpClientGet);
        // query and region go into the query string URL-encoded (UTF-8).
        vwRequest.setUrl(System.getProperty("map.url", "http://api.map.baidu.com") + "/place/v2/suggestion?ak=YOUR_BAIDU_AK&output=json&query="
                + Uri.encode(query) + "&region=" + Uri.encode(region));
        vwRequest.setVListener(responseListener);
        GsonRequest ss = new GsonRequest(vwRequest, errorListener);
        requestHelper.addRequest(ss);
        // start() is called after every add, in the same way as the saved-address load in
        // onCreate.
        requestHelper.start();
    }

    /**
     * 载入已保存的地址
     */
    private void loadAddresses() {
        VWRequest vwRequest = new VWRequest();
        vwRequest.setFlag(1);
        vwRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vwRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getchydizhi");

        // Needs a logged-in user, because getApplogin() is dereferenced directly and a missing
        // login throws here.
        vwRequest.addParam("token", MApplication.getInstance().getApplogin().getToken());

        vwRequest.setVListener(responseListener);
        GsonRequest ss = new GsonRequest(vwRequest, errorListener);
        requestHelper.addRequest(ss);
        requestHelper.start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 接收选择的各项值， 修改表单值
        switch (resultCode) {
            // 城市
            case R.string.ISOK:
                // The switch keys on resultCode, not requestCode, so any result whose code equals
                // the ISOK resource id is handled, whichever request started it. In that case data
                // must carry a serializable Erjidiqi under CALCULATION.
                Erjidiqi s = (Erjidiqi) data.getExtras().getSerializable("CALCULATION");
                System.out.println("s : " + s);
                // 设置标题
                tvCity.setText(s.getMingcheng());
                // The numeric region id becomes a string by concatenation, so an id of 12 gives
                // "12".
                regionId = s.getSerdiquid() + "";
                break;
        }
    }

    @Override
    public void onClick(View clickView) {

        // 标题栏左边按钮，关闭页面
        if (clickView == tvCancel || clickView == titleBar.leftText) {
            finish();
        } else if (clickView == tvCity) {
            // Request code 10 is sent, but onActivityResult does not look at it.
            startActivityForResult(new Intent(this, ZoneActivity.class), 10);
        }
    }
}
