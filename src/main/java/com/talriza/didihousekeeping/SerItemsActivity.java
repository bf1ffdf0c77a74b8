/*
 * Lets a logged-in user pick appliance-cleaning items and quantities, totals the price and hands
 * the selection to NewSubActivity. onCreate sends a user who is not logged in to LoginActivity.
 * Otherwise loadServiceList asks /appfuwu/getfuwulist for the items of the requested type, and for
 * the wash code responseListener fills the list with a WashItemAdapter. Each count change reported
 * by the adapter, and each click, runs updateTotal, which rebuilds the comma-separated ids, names
 * and counts and the total price. The next button forwards these values, plus an existing order if
 * one was passed in, and finishes.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.CheckableServiceItemAdapter;
import app.adapter.WashItemAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

public class SerItemsActivity extends RootActivity implements View.OnClickListener,
		WashItemAdapter.WashCountListener {
	/**
	 * Page address from the response's "URL" key, forwarded as the "URL" extra. It stays empty
	 * until a response is parsed.
	 */
	String url = "";
	FullTitleBar titleBar;
	public static SerItemsActivity instance;
	ListView listView;
	EditText infoEdit;
	TextView tipText;
	Button nextButton;
	String serviceId;
	CheckableServiceItemAdapter serviceAdapter;
	WashItemAdapter priceProvider;
	String serviceType;
	String serviceName;
	float totalPrice;
	String count;
	Applogin login;
	public static String EXTRA_DATA = "DATA";
	public static String EXTRA_ORDER = "SerItemsActivity_ORDER";
	/**
	 * Order passed in under EXTRA_ORDER for editing. When present, its count and amounts are
	 * overwritten and it is sent on with typeIntent "update".
	 */
	Serpaidan existingOrder = null;
	String serviceCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		existingOrder = (Serpaidan) getIntent()
				.getSerializableExtra(EXTRA_ORDER);
		setContentView(R.layout.activity_seritems);
		instance = this;
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("家电清洗");
		titleBar.leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SerInfoActivity.class);
				context.startActivity(intent);
			}
		});

		listView = (ListView) findViewById(R.id.list_items);
		infoEdit = (EditText) findViewById(R.id.et_serinfo);

		tipText = (TextView) findViewById(R.id.tv_tishi);
		// Only the trailing phrase gets the blue color and the underline. indexOf finds where it
		// starts, and the end is that start plus the phrase length.
		String tips = "重要提示：保洁内容包含擦地洗衣做饭扫地，不包含擦玻璃。大家请注意查看。点击查看详情";
		String spanStr = "点击查看详情";
		int startIndex = tips.indexOf(spanStr);
		int endIndex = startIndex + spanStr.length();
		SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
		ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_pay)), startIndex,
				endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		ssb.setSpan(new UnderlineSpan(), startIndex, endIndex,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		tipText.setText(ssb);

		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);
		serviceType = getIntent().getStringExtra("TYPE");
		serviceCode = getIntent().getStringExtra("CODE");
		
		// The tip is shown for the day code and hidden for the wash code; any other code keeps the
		// layout's default visibility.
		if (Serfuwuxiangmu.isDay(serviceCode)) {
			tipText.setVisibility(View.VISIBLE);
		} else if (Serfuwuxiangmu.isWash(serviceCode)) {
			tipText.setVisibility(View.GONE);
		}
		login = MApplication.getInstance().getApplogin();
		// Without a login the activity opens the login screen and finishes before any request is
		// sent.
		if (login == null) {
			Intent intent = new Intent(instance, LoginActivity.class);
			intent.putExtra("ISEXIT", "LOGIN");
			instance.startActivity(intent);
			instance.finish();
		} else {
			loadServiceList(serviceType);
			titleBar.showProgress();
		}

	}

	public static SerItemsActivity getInstance() {
		if (instance == null) {
			instance = new SerItemsActivity();
		}
		return instance;
	}

	private void loadServiceList(String type) {
		final VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
		// "leibie" carries the service type from the intent, and "cengji" is fixed at "3".
		request.addParam("leibie", type);
		request.addParam("cengji", "3");
		request.setVListener(responseListener);
		GsonRequest gReq = new GsonRequest(request, errorListener);
		RequestHelper.send(gReq);
	}

	Response.Listener<VWResponse> responseListener = new Response.Listener<VWResponse>() {

		@Override
		public void onResponse(VWResponse response) {
			titleBar.hideProgress();
			if (response != null) {
				if (!StringUtils.isEmpty(response.msg)) {
					AlertHelper.showTipDialog(context, response.msg);
					return;
				}
				String jsonResult = response.Data;

				JSONObject obj1 = JSON.parseObject(jsonResult);
				// The same Data string is parsed twice: once for the item array under "n_2" and
				// once for "URL". The array is turned back into a string for the adapter factory.
				JSONArray arr1 = obj1.getJSONArray("n_2");
				String jsonResult1 = arr1.toString();

				JSONObject obj = JSON.parseObject(jsonResult);
				url = obj.getString("URL");

				// Only the wash code fills the list. For any other code priceProvider stays null,
				// and clicks skip updateTotal.
				if (Serfuwuxiangmu.isWash(serviceCode)) {
					priceProvider = WashItemAdapter.buildFromServer(context, jsonResult1);
					listView.setAdapter(priceProvider);
					priceProvider.setCountListener(SerItemsActivity.this);
					// The placeholder text is replaced at once, because onCountChanged(1)
					// recomputes the total from the adapter's real selection.
					nextButton.setText("支付39元");
					onCountChanged(1);
				}
			}
		}
	};

	Response.ErrorListener errorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			titleBar.hideProgress();
		}
	};

	/**
	 * Returns 0 for input that cannot be parsed. Null also gives 0, because the
	 * NullPointerException is caught as well.
	 */
	public float parsePrice(String priceStr) {
		float price = 0;
		try {
			price = Float.parseFloat(priceStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return price;
	}

	/**
	 * Reads the selection as parallel comma-separated lists and sums count times price position by
	 * position. For example, counts "1,2" with prices "39,20" give 39 + 40 = 79.0, shown as
	 * "支付79.0元". Empty counts or prices become "0", and the prices list needs at least as many
	 * entries as the counts list.
	 */
	private void updateTotal() {
		WashItemAdapter.WashSelection selection = priceProvider.buildSelection();
		count = selection.getCounts();
		Out.warnTagged("geshu.................", count);
		if(StringUtils.isEmpty(count)) count = "0";
		String priceStr = selection.getPrices();
		Out.warnTagged("Price......", priceStr);
		if(StringUtils.isEmpty(priceStr)) priceStr = "0";
		serviceId = selection.getIds();
		serviceName = selection.getNames();
		String[] counts = count.split(","), prices = priceStr.split(",");
		totalPrice = 0;
		for (int i = 0; i < counts.length; i++)
			totalPrice += Integer.valueOf(counts[i]) * Float.valueOf(prices[i]);
		Out.warnTagged("总价。。。。。。。。。", totalPrice + ""); 
		nextButton.setText("支付" + totalPrice + "元");
	}

	@Override
	public void onClick(View v) {
		// Totals are refreshed before any click is handled, so the extras below match the current
		// selection.
		if (priceProvider != null) updateTotal();
		if (v == nextButton) {
				// Float.toString never yields an empty string, so the check really depends on the
				// ids, the count and the names.
				String payTotal = Float.toString(totalPrice);
				if(!StringUtils.isEmpty(payTotal) && !StringUtils.isEmpty(serviceId) && !StringUtils.isEmpty(count) && !StringUtils.isEmpty(serviceName)) {
					Intent payIntent = new Intent(instance,
							NewSubActivity.class);
					payIntent.putExtra("SERID", serviceId);
					payIntent.putExtra("GESHU", count);
					payIntent.putExtra("NAME", serviceName);
					payIntent.putExtra("TYPE", serviceType);
					payIntent.putExtra("MONEY", payTotal);
					payIntent.putExtra("URL", url);
					payIntent.putExtra("CODE", serviceCode);
					if (existingOrder != null) {
						existingOrder.setGeshu(count);
						// The amount due and the price are both set to the same total.
						existingOrder.setYingfukuan(payTotal);
						existingOrder.setJiage(payTotal);
						payIntent.putExtra("typeIntent", "update");
						payIntent.putExtra("dataUpdate", existingOrder);
					}
					// The service person's id and name pass through unchanged from the incoming
					// intent, and are null if absent.
					payIntent.putExtra("FUWURENYUAN_ID",
							getIntent().getStringExtra("FUWURENYUAN_ID"));
					payIntent.putExtra("FUWURENYUAN_NAME",
							getIntent().getStringExtra("FUWURENYUAN_NAME"));
					Out.warnTagged("SER",serviceId);
					Out.warnTagged("GEshu", count);
					instance.startActivity(payIntent);
					instance.finish();
				} else {
					AlertHelper.showTipDialog(instance, "请选择家电清洗的服务项目");
				}
		}
	}

	@Override
	public void onCountChanged(int totalCount) {
		updateTotal();
	}
}
