/*
 * Shows service introduction pages in a WebView, switched by a group of four radio buttons.
 * onCreate wires the views and calls loadServiceInfo, which fetches a list from
 * /appfuwu/getfuwujieshao. responseListener reads four relative URLs from the list's "n_2" array
 * in a fixed order (day, house, glass, elect), loads the first one and highlights its button.
 * onCheckedChanged then loads the page for the chosen button, colors that button white and colors
 * the other three red.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

@Deprecated
public class SerInfoActivity extends RootActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	static SerInfoActivity instance;
	FullTitleBar titleBar;
	RadioGroup serviceTypeGroup;
	RadioButton dayRadio;
	RadioButton houseRadio;
	RadioButton glassRadio;
	RadioButton electRadio;
	WebView webView;
	String dayUrl;
	String houseUrl;
	String glassUrl;
	String electUrl;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_serinfo);
		instance = this;
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("服务介绍");
		titleBar.leftButton.setOnClickListener(this);
		serviceTypeGroup = (RadioGroup) findViewById(R.id.rgp_items);
		serviceTypeGroup.setOnCheckedChangeListener(this);
		dayRadio = (RadioButton) findViewById(R.id.rbt_day);
		houseRadio = (RadioButton) findViewById(R.id.rbt_house);
		glassRadio = (RadioButton) findViewById(R.id.rbt_glass);
		electRadio = (RadioButton) findViewById(R.id.rbt_elect);
		webView = (WebView) findViewById(R.id.web_items);
		webView.getSettings().setJavaScriptEnabled(true);
		// Keeps navigation inside the WebView: each clicked URL is loaded here, and returning true
		// stops the system from handling it elsewhere.
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		loadServiceInfo();
	}

	private void loadServiceInfo() {
		VWRequest request = new VWRequest();
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwujieshao");
		request.setVListener(responseListener);
		GsonRequest gReq = new GsonRequest(request, errorListener);
		RequestHelper.send(gReq);
	}

	Response.Listener<VWResponse> responseListener = new Response.Listener<VWResponse>() {
		@Override
		public void onResponse(VWResponse response) {
			if (response != null) {
				// A non-empty msg is shown as a dialog and the method returns, so all four URLs
				// stay null.
				if (!StringUtils.isEmpty(response.msg)) {
					AlertHelper.showTipDialog(context, response.msg);
					return;
				}
				String jsonResult = response.Data;

				Out.info(jsonResult + "");
				JSONObject obj = JSON.parseObject(jsonResult);
				// Entries 0 to 3 of "n_2" are read as day, house, glass and elect in that order,
				// so the array needs at least four entries, each with a "url" key.
				JSONArray arr = obj.getJSONArray("n_2");
				JSONObject obj1 = arr.getJSONObject(0);
				dayUrl = obj1.getString("url");

				JSONObject obj2 = arr.getJSONObject(1);
				houseUrl = obj2.getString("url");

				JSONObject obj3 = arr.getJSONObject(2);
				glassUrl = obj3.getString("url");

				JSONObject obj4 = arr.getJSONObject(3);
				electUrl = obj4.getString("url");

				// Stored URLs are relative and are prefixed with the server address when loaded;
				// the day page is the first one shown.
				webView.loadUrl(ServerApi.serverUrl + dayUrl);
				dayRadio.setTextColor(Color.WHITE);
				houseRadio.setTextColor(Color.RED);
				glassRadio.setTextColor(Color.RED);
				electRadio.setTextColor(Color.RED);
			}

		}
	};

	Response.ErrorListener errorListener = new Response.ErrorListener() {

		// Errors are ignored and the URLs stay null, so later radio clicks only change colors.
		@Override
		public void onErrorResponse(VolleyError error) {
		}
	};

	@Override
	public void onClick(View v) {
		if (v == titleBar.leftButton) {
			instance.finish();
		}
	}

	/**
	 * Wraps an HTML fragment in a page that declares UTF-8 and loads it with a null base URL and a
	 * null history URL.
	 */
	public void loadHtml(String html) {
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		String mimeType = "text/html";
		String encoding = "UTF-8";
		String htmlStr = "<html><header>"
				+ "<meta charset=\"UTF-8\">"
				+ "</header><body>"
				+ html + "</body></html>";
		webView.loadDataWithBaseURL(null, htmlStr, mimeType, encoding, null);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(group == serviceTypeGroup) {
			switch (checkedId) {
			case R.id.rbt_day:
				// Each null check covers a click that comes before the response arrives or after a
				// failed request: the colors still change but no page loads.
				if (dayUrl != null) webView.loadUrl(ServerApi.serverUrl + dayUrl);
				dayRadio.setTextColor(Color.WHITE);
				houseRadio.setTextColor(Color.RED);
				glassRadio.setTextColor(Color.RED);
				electRadio.setTextColor(Color.RED);
				break;
			case R.id.rbt_house:
				if (houseUrl != null) webView.loadUrl(ServerApi.serverUrl + houseUrl);
				dayRadio.setTextColor(Color.RED);
				houseRadio.setTextColor(Color.WHITE);
				glassRadio.setTextColor(Color.RED);
				electRadio.setTextColor(Color.RED);
				break;
			case R.id.rbt_glass:
				if (glassUrl != null) webView.loadUrl(ServerApi.serverUrl + glassUrl);
				dayRadio.setTextColor(Color.RED);
				houseRadio.setTextColor(Color.RED);
				glassRadio.setTextColor(Color.WHITE);
				electRadio.setTextColor(Color.RED);
				break;
			case R.id.rbt_elect:
				if (electUrl != null) webView.loadUrl(ServerApi.serverUrl + electUrl);
				dayRadio.setTextColor(Color.RED);
				houseRadio.setTextColor(Color.RED);
				glassRadio.setTextColor(Color.RED);
				electRadio.setTextColor(Color.WHITE);
				break;
			default:
				break;
			}
		}
	}
}
