/*
 * Lets a logged-in user pick a cleaning service item, enter a floor area and see a total price
 * before moving on to NewSubActivity. onCreate sends the user to LoginActivity when no login is
 * stored. Otherwise it requests the service list for the TYPE extra, and listener objects pass the
 * results back through addServiceButtons and the handler. Area edits go through validateArea,
 * which clamps or clears bad input and otherwise calls updatePrice. updatePrice matches the
 * selected serviceId against the application's price tiers and writes the total onto the next
 * button, and onClick forwards that total with the other choices.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Jiage;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.util.ArrayList;

/**
 * 日常保洁 服务界面
 * 
 */
public class DaySerActivity extends RootActivity implements View.OnClickListener {

    /**
     * Static reference set in onCreate; dialogs and intents in this class use it as their context.
     */
    static DaySerActivity instance;

    Applogin          login;
    FullTitleBar      titleBar;
    EditText          areaInput;
    RadioGroup         serviceGroup;
    WebView           infoWebView;
    Button            nextButton;
    /**
     * webUrl starts as an empty string and is replaced by the first service item's web URL in
     * addServiceButtons.
     */
    String            serviceName, serviceId, webUrl = "";
    String            type;
    String            code;
    /**
     * Price tiers held by the application; each entry carries a service id, an area range and a
     * total.
     */
    ArrayList<Jiage>  prices;
    SparseArray<RadioButton> radioButtons = new SparseArray<RadioButton>();
    TextWatcher       areaWatcher  = new AreaInputWatcher(this);
    @SuppressLint("HandlerLeak")
    Handler           handler      = new DaySerServiceHandler(this);
    String            area;
    String            totalPrice;

    /**
     * Upper area limit, the message shown when it is exceeded, and the starting price, all kept as
     * strings and read through parseFloatOrZero, so an empty or unparsable value counts as 0.
     */
    String            maxArea;
    String            areaLimitMessage;
    String            startPrice;
    ErrorListener     errorListener = new DaySerErrorListener(this);
    Listener<VWResponse> responseListener = new DaySerResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);

        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("日常保洁");
        titleBar.rightText.setText("详情");
		titleBar.rightText.setOnClickListener(new DaySerDetailClickListener(
				this));
        prices = MApplication.getInstance().getJiageList();
        titleBar.leftText.setOnClickListener(this);
        areaInput = (EditText) findViewById(R.id.et_area);
        areaInput.addTextChangedListener(areaWatcher);
        serviceGroup = (RadioGroup) findViewById(R.id.rgp_day);
        serviceGroup.setOnCheckedChangeListener(new DaySerCheckedChangeListener(
                this));
        infoWebView = (WebView) findViewById(R.id.web_info);
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);

        type = getIntent().getStringExtra("TYPE");
        code = getIntent().getStringExtra("CODE");
        login = MApplication.getInstance().getApplogin();
        // Without a stored login the screen hands over to LoginActivity and finishes, so
        // loadServiceList, which reads the login token, only runs when a login is present.
        if (login == null) {
            Intent intent = new Intent(instance, LoginActivity.class);
            intent.putExtra("ISEXIT", "LOGIN");
            instance.startActivity(intent);
            instance.finish();
        } else {
            if (StringUtils.isNotEmpty(type))
                loadServiceList(type);
        }
    }

    public static DaySerActivity getInstance() {
        if (instance == null)
            instance = new DaySerActivity();
        return instance;
    }

    final void validateArea() {
        area = areaInput.getText().toString();
        // Input such as ".5" is rejected and the field is cleared.
        if (area.startsWith(".")) {
            AlertHelper.showTipDialog(instance, "建筑面积不能以“.”开始");
            areaInput.setText("");
            return;
        }

        float mianji = parseFloatOrZero(area);

        // If maxArea is empty or unparsable it reads as 0, so every positive area takes the first
        // branch below.
        float maxmianji = parseFloatOrZero(maxArea);

        // 面积超过上限时改为上限；只输入一位且小于1时视为0
        if (mianji > maxmianji) {
            AlertHelper.showTipDialog(instance, areaLimitMessage);
            // The limit is written back in float form, so a limit of 300 shows as "300.0".
            areaInput.setText(maxmianji + "");
        } else if (mianji < 1 && area.length() == 1) {
            AlertHelper.showTipDialog(instance, "建筑面积不能为0");
            areaInput.setText("");
        } else {
            updatePrice();
        }
    }

    /**
     * Returns 0 for null, empty or unparsable text; parse errors are printed and swallowed, so
     * "abc" gives 0.
     */
    public float parseFloatOrZero(String number) {
        float number2 = 0;
        if (!StringUtils.isEmpty(number)) {
            try {
                number2 = Float.parseFloat(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number2;
    }

    /**
     * Walks every price tier, and each tier whose id equals serviceId recomputes totalPrice and
     * the button text, so the last matching tier wins. serviceId must be non-null because equals
     * is called on it.
     */
    final void updatePrice() {
        int num = prices.size();
        // price is declared outside the loop, so a tier that does not contain the area keeps the
        // value set by an earlier matching tier. Example: with tiers (0,50]→100 and (50,100]→180
        // and an area of 30, the first tier sets "100", the second misses, and "100" stays.
        String price = null;
        Out.warnTagged("num...............", "num=" + num);
        for (int i = 0; i < num; i++) {
            String id = prices.get(i).getSerfuwuxiangmuid();

            if (serviceId.equals(id)) {
                String min_mianji_str = prices.get(i).getMinmianji();
                String max_mianji_str = prices.get(i).getMaxmianji();
                float min_mianji = parseFloatOrZero(min_mianji_str);
                float max_mianji = parseFloatOrZero(max_mianji_str);
                float mianji = parseFloatOrZero(area);
                Out.warnTagged("min_mianji...............", "min_mianji="
                        + min_mianji);
                Out.warnTagged("max_mianji...............", "max_mianji="
                        + max_mianji);
                Out.warnTagged("mianji...............", "mianji=" + mianji);
                // The lower bound is exclusive and the upper bound inclusive, so an area of 50
                // falls in (0,50], not (50,100].
                if (min_mianji < mianji && mianji <= max_mianji) {
                    price = prices.get(i).getZongjia();
                    Out.warnTagged("获取的金额........................", price);
                } else {
                    Out.warnTagged("cash", "未发现当前金额");
                }

                // While no tier has matched, price is null and cash reads as 0, which is below any
                // positive starting price.
                float cash = parseFloatOrZero(price);
                float qibujia = parseFloatOrZero(startPrice);
                Out.warnTagged("qibujia", "qibujia=" + qibujia);
                // 不足起步价时按起步价计
                if (cash < qibujia) {
                    // Example: a tier price of "80" with startPrice "100" gives a total of "100".
                    totalPrice = startPrice;
                } else {
                    totalPrice = price;
                }
                // When both price and startPrice are empty, totalPrice becomes "" and the button
                // reads "下一步（总计元）".
                if (StringUtils.isEmpty(totalPrice)) {
                    totalPrice = "";
                }
                Out.warnTagged("price........................", totalPrice);
                nextButton.setText("下一步（总计" + totalPrice + "元）");
            }
        }
    }

    /**
     * 加载一般前段文件
     * 
     * @param webUrl
     *            web html
     */
    public void loadInfo(String webUrl) {
        // UTF-8 is declared both in the settings and in the wrapped page's meta tag, so Chinese
        // text is decoded as UTF-8.
        infoWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The webUrl argument is HTML content, not an address; it is wrapped in a minimal page and
        // loaded with a null base URL.
        String webString = "<html><header><meta charset=\"UTF-8\"></header><body>"
                + webUrl + "</body></html>";
        infoWebView.loadDataWithBaseURL(null, webString, "text/html", "UTF-8",
                null);
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (v == nextButton) {
			area = areaInput.getText().toString();

			// Only a non-blank area is required here; totalPrice may still be null if updatePrice
			// never ran.
			if (StringUtils.isBlank(area)) {
				AlertHelper.showTipDialog(instance, "请输入房屋建筑面积");
			} else {
				Intent intent = new Intent(instance, NewSubActivity.class);
				intent.putExtra("TYPE", type);
				intent.putExtra("AREA", area);
				intent.putExtra("CASH", totalPrice);
				intent.putExtra("itemId", serviceId);
				intent.putExtra("NAME", serviceName);
				intent.putExtra("URL", webUrl);
				intent.putExtra("CODE", code);
				// The worker id and name from the incoming intent are passed through unchanged.
				intent.putExtra("FUWURENYUAN_ID", getIntent().getStringExtra(
						"FUWURENYUAN_ID"));
				intent.putExtra("FUWURENYUAN_NAME", getIntent().getStringExtra(
						"FUWURENYUAN_NAME"));
				Out.warnTagged("value:", serviceId);
				instance.startActivity(intent);
			}
		} else if (v == titleBar.leftText) {
			instance.finish();
		}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts leibie (the TYPE value), cengji "1" and the login token to getfuwulist through
     * requestHelper; the response goes to responseListener and failures go to errorListener.
     */
    private void loadServiceList(final String type) {
        VWRequest vRequest = new VWRequest();
        vRequest.setRequestType(WebRequest.RequestType.httpClientPost);
        vRequest.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist"); 
        vRequest.addParam("leibie", type);
        vRequest.addParam("cengji", "1").addParam("token",
                MApplication.getInstance().getApplogin().getToken());
        vRequest.setVListener(responseListener);
        GsonRequest request = new GsonRequest(vRequest, errorListener);
        requestHelper.addRequest(request);
    }

    /**
     * 为每个服务项目生成一个单选按钮
     */
    void addServiceButtons(ArrayList<Serfuwuxiangmu> serfuwuxiangmuList) {
        // The first item's web URL is kept for all items; an empty list leaves webUrl unchanged.
        if (serfuwuxiangmuList.size() > 0) {
            webUrl = serfuwuxiangmuList.get(0).getWeburl();
        }
        for (Serfuwuxiangmu serfuwuxiangmu : serfuwuxiangmuList) {
            RadioButton button = new RadioButton(context);
            // The tag keeps the whole service item on the button.
            button.setTag(serfuwuxiangmu);

            // The button id is the numeric service id; a non-numeric id is printed and the id
            // falls back to 0.
            int vid = 0;
            try {
                vid = Integer.parseInt(serfuwuxiangmu.getSerfuwuxiangmuid());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            button.setId(vid);
            String name = "  " + serfuwuxiangmu.getMingcheng() + "  ";

            button.setText(name);
            button.setButtonDrawable(android.R.color.transparent);
            button.setBackgroundResource(R.drawable.bg_radio_normal);
            button.setTextColor(Color.RED);
            // -1 for both sizes is MATCH_PARENT, and weight 1 gives each button an equal share of
            // the group's space.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -1);
            layoutParams.weight = 1;
            layoutParams.rightMargin = 12;
            button.setPadding(25, 25, 25, 25);
            button.setLayoutParams(layoutParams);
            button.setOnCheckedChangeListener(new RadioStyleCheckedListener(
                    this));
            // Checking and then unchecking fires the RadioStyleCheckedListener for both states and
            // leaves the button unchecked.
            button.setChecked(true);
            button.setChecked(false);
            // The button is not added to serviceGroup here; it is passed to handler as message 0,
            // with the button as the message's obj.
            handler.obtainMessage(0, button).sendToTarget();
        }
    }

}
