/*
 * Handles successful replies for the order screen by request flag: 1 is the order detail, 2 the
 * assigned worker, and 3 an action whose server message is only toasted. The order branch fills
 * the order view, records the status and calls dispatchStatus when the status changes. It then
 * requests the worker if one is assigned, and that reply comes back here with flag 2. Any other
 * flag does nothing beyond hiding the loading indicator.
 */
package com.talriza.didihousekeeping.login;

import android.view.View;

import app.shared.ServerApi;
import app.shared.UiUtil;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.OrderJsonBean;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

class OrderResponseListener implements Response.Listener<VWResponse> {
	final OrderMessageActivity activity;

	OrderResponseListener(OrderMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(VWResponse response) {
		// Hidden before any parsing, so the indicator also goes away when the reply is rejected
		// below.
		activity.hideLoading();
		String json = response.getJsonString();
		Out.debugTagged("response", "" + json);
		if (response.getRequestFlag() == 1) {
			OrderJsonBean bean = new Gson().fromJson(json, OrderJsonBean.class);
			// A rejected order shows the server's info and leaves orderJson, order and the view
			// unchanged.
			if (!bean.isOk()) {
				AlertHelper.showToast(activity, bean.getInfo());
				return;
			}
			activity.orderJson = bean;
			Serpaidan order = bean.getData().getPaidan();
			activity.order = order;
			activity.orderView.getTv_server().setText(order.getNeirong());
			activity.orderView.getTv_time().setText(UiUtil.formatJsonDate(order.getYuyueshijian(), "yyyy-MM-dd HH:mm"));
			activity.orderView.getTv_address().setText(order.getDizhi());
			activity.orderView.getTv_declare().setText(order.getYaoqiu());
			// Start and end times are written only when present, so empty fields keep whatever
			// text the view already shows.
			if (StringUtils.isNotEmpty(order.getKaishishijian()))
				activity.orderView.getTv_start().setText(UiUtil.formatJsonDate(order.getKaishishijian(), "yyyy-MM-dd HH:mm"));
			if (StringUtils.isNotEmpty(order.getJiezhishijian()))
				activity.orderView.getTv_end().setText(UiUtil.formatJsonDate(order.getJiezhishijian(), "yyyy-MM-dd HH:mm"));
			int status = Integer.parseInt(order.getZhuangtai());
			activity.lastStatus = status;
			// The countdown row is hidden for any status other than 0 and is never shown again
			// here.
			if (status != 0) activity.orderView.getLl_time_down().setVisibility(View.GONE);
			// dispatchStatus runs only on a change; e.g. reloading an order still at status 2
			// after status 2 was dispatched does nothing.
			if (status != activity.status) {
				activity.status = status;
				activity.dispatchStatus();
			}
			if (StringUtils.isNotEmpty(order.getFuwurenyuanid())) {
				activity.requestWorkerInfo(order.getFuwurenyuanid());
			}
		} else if (response.getRequestFlag() == 2) {
			NetBean<Serfuwurenyuan, Serfuwurenyuan> bean = new BeanUtils<Serfuwurenyuan, Serfuwurenyuan>(activity, json,
					new TypeToken<NetBean<Serfuwurenyuan, Serfuwurenyuan>>() {}.getType()).getNetBean();
			// A failed worker lookup leaves the worker row as it was and shows no toast.
			if (bean.isOk()) {
				activity.worker = bean.getData();
				activity.orderView.getLl_fuwurenyuan().setVisibility(View.VISIBLE);
				activity.orderView.getTv_name().setText(activity.worker.getMingcheng());
				activity.loadImage(activity.orderView.getIv_head(), ServerApi.serverUrl + activity.worker.getTouxiang());
			}
		} else if (response.getRequestFlag() == 3) {
			NetBean<Object, Object> bean = new BeanUtils<Object, Object>(activity, json,
					new TypeToken<NetBean<Object, Object>>() {}.getType()).getNetBean();
			AlertHelper.showToast(activity, bean.getInfo());
		}
	}
}
