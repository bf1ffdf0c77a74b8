/*
 * Lists dispatch orders with appointment time, address, content and a colored status label, and
 * supports appending more orders. addOrders grows the list and redraws, getLastOrderId gives the
 * id of the final order, and getView binds rows through OrderHolder. OrderHolder remembers the
 * layout's own status text and colors so that each bind starts from them before applying the
 * status code.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.shared.UiUtil;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.SharedPrefs;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	/**
	 * The field is static, so each new adapter replaces the single SharedPrefs instance held by
	 * the class for all instances.
	 */
	private static SharedPrefs helper = null;
	List<Serpaidan> orders = null;
	private Context context;

	public OrderAdapter(Context context, List<Serpaidan> orders) {
		this.context = context;
		this.orders = orders;
		helper = new SharedPrefs(context);
	}

	/**
	 * Returns the id of the last order in list order, or an empty string when the list is null or
	 * empty.
	 */
	public String getLastOrderId() {
		if (orders != null && orders.size() > 0) {
			Serpaidan order = orders.get(orders.size() - 1);
			return order.getSerddpaidanid();
		}
		return "";
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	/**
	 * Appends to the list currently held, which is the list passed to the constructor, so the
	 * caller's list grows too. When no list is held, the new one is adopted as it is.
	 * notifyDataSetChanged then redraws.
	 */
	public void addOrders(List<Serpaidan> orders) {
		if (this.orders != null) {
			this.orders.addAll(orders);
		} else {
			this.orders = orders;
		}
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serpaidan item = orders.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		OrderHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_list_order, null);
			holder = new OrderHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (OrderHolder) convertView.getTag();
		}

		holder.timeView.setText(UiUtil.formatJsonDate(item.getYuyueshijian(),
				"yyyy-MM-dd HH:mm"));
		holder.addressView.setText(item.getDizhi());
		holder.contentView.setText(item.getNeirong());

		String state = item.getZhuangtai();
		// Resetting first matters for recycled rows. For example, a view that showed state "3" in
		// blue and is rebound to state "5" gets new text only, so without the reset it would stay
		// blue. Codes outside "0" to "6", or null, keep the layout's default text and color.
		holder.stateView.setText(holder.stateDefaultText);
		holder.stateView.setTextColor(holder.stateDefaultColors);
		if ("0".equals(state)) {
			holder.stateView.setText("未被抢");
			holder.stateView.setTextColor(Color.RED);
		} else if ("1".equals(state)) {
			holder.stateView.setText("待服务");
			holder.stateView.setTextColor(0xfffe9731);
		} else if ("2".equals(state)) {
			holder.stateView.setText("已取消");
			holder.stateView.setTextColor(0xffbcbcc1);
		} else if ("3".equals(state)) {
			holder.stateView.setText("服务中");
			holder.stateView.setTextColor(0xff008aff);
		} else if ("4".equals(state)) {
			holder.stateView.setText("完成服务");
			holder.stateView.setTextColor(0xffbcbcc1);
		} else if ("5".equals(state)) {
			holder.stateView.setText("现金支付");
		} else if ("6".equals(state)) {
			holder.stateView.setText("网上支付");
		}

		return convertView;
	}

	public class OrderHolder extends ViewHelper {

		TextView timeView;
		TextView addressView;
		TextView contentView;
		TextView stateView;
		CharSequence stateDefaultText;
		ColorStateList stateDefaultColors;

		public OrderHolder(View view) {
			super(view);
			timeView = (TextView) view.findViewById(R.id.tv_sertime);
			stateView = (TextView) view.findViewById(R.id.tv_serstate);
			// These are read once at construction, before any bind changes them, so they hold the
			// layout's own values.
			stateDefaultText = stateView.getText();
			stateDefaultColors = stateView.getTextColors();
			addressView = (TextView) view.findViewById(R.id.tv_seraddress);
			contentView = (TextView) view.findViewById(R.id.tv_ser);
		}
	}
}
