/*
 * Handles paged order-list replies for OrderActivity and uses the activity's loadingMore flag to
 * tell a refresh from a load-more. A refresh replaces the adapter and completes the header
 * refresh. A load-more appends to the existing adapter and completes the footer refresh. A failure
 * either toasts the server info or, on a refresh whose info contains a particular character,
 * replaces the list with a text message. The title bar progress is hidden after every reply.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

import app.adapter.OrderAdapter;
import app.shared.UiUtil;

import java.util.ArrayList;

class OrderResponseListener implements Response.Listener
{

	final OrderActivity activity;

	OrderResponseListener(OrderActivity activity) 
	{
		this.activity = activity;
	}

	public void onResponse(Object response) 
	{
		handleResponse((VWResponse) response);
	}

	public void handleResponse(VWResponse response) 
	{
		String json = response.getJsonString();
		Out.debugTagged("response", new StringBuilder().append("").append(json).toString());
		//可对http请求回来的数据进行解析
		BeanUtils<Serpaidan, Serpaidan> beanUtils = new BeanUtils<Serpaidan, Serpaidan>(
				OrderActivity.instance, json,
				new OrderListTypeToken(this).getType());
		NetBean<Serpaidan, Serpaidan> netBean = beanUtils
				.getNetBean();
		if ( (netBean != null) && (netBean.isOk()) )
		{
			// Success always shows the list and hides the empty-state text, which undoes an
			// earlier empty result.
			this.activity.resInfoText.setVisibility(View.GONE);
			this.activity.refreshView.setVisibility(View.VISIBLE);
			ArrayList<Serpaidan> orders = netBean
					.getDatas();
			Out.warnTagged("JSJSJSJ", new StringBuilder()
					.append(this.activity.loadingMore).toString());
			int i = orders.size();
			if (!this.activity.loadingMore) 
			{
				// An empty first page leaves the old adapter and pendingTag untouched.
				if (i > 0) 
				{
					int j = i - 1;
					// pendingTag takes the last order's getCaozuoshijian value, formatted as
					// "yyyy-MM-dd HH:mm". The last element is at index size - 1, for example 9 for
					// ten orders.
					this.activity.pendingTag = UiUtil
							.formatJsonDate(
									orders.get(j)
											.getCaozuoshijian(),
									"yyyy-MM-dd HH:mm");
					Out.warnTagged("time..........", this.activity.pendingTag);
					this.activity.orderAdapter = new OrderAdapter(
							OrderActivity.instance, orders);
					this.activity.orderList.setAdapter(this.activity.orderAdapter);
				}
				this.activity.refreshView.onHeaderRefreshComplete();
			}
			else 
			{
				// Depends on an adapter built by an earlier refresh, because load-more only
				// appends.
				this.activity.orderAdapter.addOrders(orders);
				this.activity.refreshView.onFooterRefreshComplete();
			}
			
		} 
		else 
		{
			Out.warnTagged("JSJSJSJ", new StringBuilder().append(
					this.activity.loadingMore).toString());
			if (this.activity.loadingMore) 
			{
				if (netBean != null)
				{
					AlertHelper.showToast(OrderActivity.instance, netBean.getInfo());
				}
				this.activity.refreshView.onFooterRefreshComplete();
			} 
			else 
			{
				this.activity.refreshView.onHeaderRefreshComplete();
				// Info text that contains this character is shown in place of the list instead of
				// being toasted. Null info or any other text goes to a toast.
				if (netBean.getInfo() == null || !netBean.getInfo().contains("还"))
				{
					AlertHelper.showToast(OrderActivity.instance, netBean.getInfo());
				}
				else if (netBean != null)
				{
					this.activity.orderList.setAdapter(null);
					this.activity.resInfoText.setVisibility(View.VISIBLE);
					this.activity.refreshView.setVisibility(View.GONE);
					this.activity.resInfoText.setText(netBean.getInfo());
				}
			}
		}

		activity.titleBar.hideProgress();
	}
}
