/*
 * Lists past orders, one adapter_history row each, showing the note, the price line, the order
 * time and a state label. getView builds these texts from the order's fields through an
 * OrderHolder cached in the view tag. The order time is formatted by UiUtil.formatJsonDate.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.kit.utils.ui.ViewHelper;
import app.shared.UiUtil;

import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter {

	/**
	 * Held by reference; must be non-null for getCount.
	 */
	List<Serdingdan> items = null;
	private Context context;

	public OrderHistoryAdapter(Context context, List<Serdingdan> order) {
		this.context = context;
		this.items = order;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serdingdan order = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		OrderHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_history, null);
			holder = new OrderHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (OrderHolder) convertView.getTag();
		}
		
		holder.itemText.setText(order.getBz());
		
		// getYouhuijia must be non-null. A value of "0.00" shows only the price, so a jiage of 100
		// gives "共100元". Any other value adds the amount paid: a jiage of 100 and a youhuijia of
		// 80 give "共100元（实付80元）". The match is on exact text, so "0" or "0.0" also take the second
		// form.
		if (order.getYouhuijia().equalsIgnoreCase("0.00")) {
			holder.moneyText.setText("共" + order.getJiage() + "元");
		} else {
			holder.moneyText.setText("共" + order.getJiage() + "元（实付"
					+ order.getYouhuijia() + "元）");
		}
		
		holder.dateText.setText(UiUtil.formatJsonDate(order.getDingdantime(), "yyyy-MM-dd HH:mm:ss"));
		
		// 0 maps to the new-order label and 1 to success; every other value, such as 2 or -1, maps
		// to failure.
		if (order.getState() == 0) {
			holder.stateText.setText("新订单");
		} else if (order.getState() == 1) {
			holder.stateText.setText("成功");
		} else {
			holder.stateText.setText("失败");
		}
		return convertView;
	}

	public class OrderHolder extends ViewHelper {
		TextView itemText;
		TextView moneyText;
		TextView dateText;
		TextView stateText;
		
		public OrderHolder(View view) {
			super(view);
			itemText = (TextView) view.findViewById(R.id.tv_item);
			moneyText = (TextView) view.findViewById(R.id.tv_money);
			dateText = (TextView) view.findViewById(R.id.tv_date);
			stateText = (TextView) view.findViewById(R.id.tv_state);
		}
	}
}
