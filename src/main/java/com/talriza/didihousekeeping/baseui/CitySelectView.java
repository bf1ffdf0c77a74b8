/*
 * Binds a city-selection panel that already exists in the activity's layout: a grid, a
 * current-city label and a choose button. requestCities posts its parameters to the server through
 * the NetworkManager. CityListResponseListener then calls showCities with the parsed list, or
 * ServerErrorListener toasts a server error. toggleCityPanel slides the panel down into view or
 * back up out of it.
 */
package com.talriza.didihousekeeping.baseui;

import app.shared.ServerApi;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import app.adapter.CityAdapter;
import app.shared.NetworkManager;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdiqu;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class CitySelectView extends ViewHelper implements View.OnClickListener {

	public TextView cityNow = null;
	public GridView cityGrid = null;
	public TextView chooseButton = null;
	public CityAdapter adapter = null;
	View cityPanel = null;

	protected NetworkManager requester;

	/**
	 * The activity's layout must already contain the ids looked up in initViews, because those
	 * lookups run inside this constructor and the button's listener is set straight away.
	 */
	public CitySelectView(Activity activity, NetworkManager requester) {
		super(activity);
		this.requester = requester;
		initViews();
	}

	private void initViews() {
		cityGrid = (GridView) activity.findViewById(R.id.grid_citys);
		cityNow = (TextView) activity.findViewById(R.id.tv_city_now);
		chooseButton = (TextView) activity.findViewById(R.id.tv_choose);
		chooseButton.setOnClickListener(this);
		cityPanel = activity.findViewById(R.id.rl_choosecitys);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Field initializers run before the constructor body, so both listeners exist before any
	 * request can be sent; each one holds this view to reach its activity and showCities.
	 */
	Response.ErrorListener errorListener = new ServerErrorListener(this);
	Response.Listener<VWResponse> responseListener = new CityListResponseListener(this);

	public void showCities(List<Serdiqu> city) {
		// Each reply builds a fresh adapter that replaces whatever the grid showed before.
		adapter = new CityAdapter(context, city);
		cityGrid.setAdapter(adapter);
	}

	public void requestCities(String diquid, String type) {
		sendCityRequest(diquid, type);
	}

	private void sendCityRequest(String diquid, String type) {
		VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		// Posts to the getchengshi path under ServerApi.serverUrl, with type and diquid as form
		// parameters.
		request.setUrl(ServerApi.serverUrl + "/appgener/getchengshi");
		request.addParam("type", type).addParam("diquid", diquid);
		request.setVListener(responseListener);
		request.addParam("diquid", diquid);
		GsonRequest gsonRequest = new GsonRequest(request, errorListener);
		// Nothing is returned to the caller; results arrive later through the listeners attached
		// to the request.
		requester.addParams(gsonRequest);
	}

	public void toggleCityPanel() {
		// isShown is also false when an ancestor is hidden, so in that case this branch animates
		// the panel in even if the panel's own visibility is VISIBLE.
		if (cityPanel.isShown()) {
			hideCityPanel();
		} else {
			showCityPanel();
		}
	}

	public void showCityPanel() {
		// Y moves from -1.0 to 0 of the panel's own height, so the panel slides down from just
		// above its final place over 500 ms.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(500);
		cityPanel.startAnimation(animation);
		cityPanel.setVisibility(View.VISIBLE);
	}

	public void hideCityPanel() {
		// This is the reverse of showCityPanel: Y moves from 0 to -1.0 of the panel's height, so
		// the panel slides up.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f);
		animation.setDuration(500);
		cityPanel.startAnimation(animation);
		cityPanel.setVisibility(View.GONE);
	}
}
