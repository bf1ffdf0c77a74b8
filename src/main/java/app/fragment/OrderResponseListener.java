/*
 * Applies getorder replies to OrderListFragment. It parses the JSON into a NetBean of Serpaidan,
 * then, depending on the fragment's loadingMore, either appends a page or replaces the adapter,
 * and completes whichever pull gesture was active. A failed reply either replaces the list with
 * the server's info text or shows it as a toast.
 */
package app.fragment;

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

class OrderResponseListener implements Response.Listener<VWResponse> {
	final OrderListFragment fragment;

	OrderResponseListener(OrderListFragment instance) {
		this.fragment = instance;
	}

	@Override
	public void onResponse(VWResponse response) {
		handleOrderResponse(response);
	}

	public void handleOrderResponse(VWResponse res) {
		// Loading is hidden before the visibility check, so a reply to a hidden fragment still
		// clears the indicator but changes nothing else.
		fragment.hideLoading();
		if (fragment.visible == false)
			return;
		String data = res.getJsonString();
		Out.debugTagged("response", "" + data);
		OrderListType type = new OrderListType(this);
         NetBean<Serpaidan, Serpaidan> netbean = new BeanUtils<Serpaidan, Serpaidan>(fragment.context, data, type.getType()).getNetBean();
         if (netbean != null && netbean.isOk()) {
			fragment.resInfoText.setVisibility(View.GONE);
			fragment.pullRefreshView.setVisibility(View.VISIBLE);

	         ArrayList<Serpaidan> list = netbean.getDatas();
			Out.warnTagged("JSJSJSJ", fragment.loadingMore+"");

			int size = list.size();
			// A load-more appends even an empty page. A refresh replaces the adapter only when
			// rows came back, so 0 rows leave the previous list on screen.
			if (fragment.loadingMore) {
				fragment.orderAdapter.addOrders(list);
				fragment.pullRefreshView.onFooterRefreshComplete();
			}
			else {
				if (size > 0)
				{
					// Takes the time of the last row, formatted as yyyy-MM-dd HH:mm.
					fragment.lastTime = UiUtil.formatJsonDate(list.get(size - 1).getCaozuoshijian(), "yyyy-MM-dd HH:mm");
					Out.warnTagged("time..........", fragment.lastTime);
					fragment.orderAdapter = new OrderAdapter(fragment.context, list);
					fragment.listView.setAdapter(fragment.orderAdapter);
				}

				fragment.pullRefreshView.onHeaderRefreshComplete();
			}
		}
        else
        {
        	Out.warnTagged("JSJSJSJ", fragment.loadingMore+"");
        	// A failed load-more always shows the info as a toast and ends the footer gesture.
        	if (fragment.loadingMore)
        	{
				AlertHelper.showToast(fragment.context, netbean.getInfo());
				fragment.pullRefreshView.onFooterRefreshComplete();
        	}
        	else
        	{
        		fragment.pullRefreshView.onHeaderRefreshComplete();

				// On a failed refresh, info containing 还 hides the list and shows that info in
				// resInfoText instead; any other info is only shown as a toast.
				if (netbean.getInfo() != null && netbean.getInfo().contains("还"))
				{
					fragment.listView.setAdapter(null);
					fragment.resInfoText.setVisibility(View.VISIBLE);
					fragment.pullRefreshView.setVisibility(View.GONE);
					fragment.resInfoText.setText(netbean.getInfo());
				}
				else
				{
					AlertHelper.showToast(fragment.context, netbean.getInfo());
				}
        	}
        }
	}
}
