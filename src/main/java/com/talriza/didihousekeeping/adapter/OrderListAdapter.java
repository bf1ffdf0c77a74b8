/*
 * Lists service orders with the appointment time, address, content and a colored status label.
 * getView reuses a Panel from the row's tag. The Panel records the status view's original text
 * colors when the row is inflated, so the payment states can return to them. addOrders appends
 * more orders to the held list and refreshes.
 */
package com.talriza.didihousekeeping.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.utils.CommMethod;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.SharedPrefs;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
	List<Serpaidan> list =null;
	private static SharedPrefs spUtils=null;
	public OrderListAdapter(Context context,List<Serpaidan> mlist)
	{
		super();
		this.context = context;
		list = mlist;
		// The field is static, so each new adapter replaces the single SharedPrefs shared by all
		// instances.
		spUtils = new SharedPrefs(context);
	}
	private Context context;
	@Override
	public int getCount() {
		return list.size();
	}
	/**
	 * If no list is held, lista is taken over as is. Otherwise its items are added to the end of
	 * the current list, and the ListView is then told to redraw.
	 */
	public void addOrders(List<Serpaidan> lista)
	{
		if(list!=null)
			list.addAll(lista);
		else
			list=lista;
		this.notifyDataSetChanged();
		
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serpaidan order = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_list_order, null);
			p = new Panel(convertView);
			convertView.setTag(p);
			
			
		}else
		{
			p=(Panel)convertView.getTag();
		}
		// The appointment time is shown to the minute through CommMethod.getTime.
		p.tv_sertime.setText(CommMethod.getTime(order.getYuyueshijian(),"yyyy-MM-dd HH:mm"));
		p.tv_seraddress.setText(order.getDizhi());
		p.tv_ser.setText(order.getNeirong());
	
		// State is a string code from "0" to "6", compared with equals on the literal, so a null
		// state matches nothing. Codes 5 and 6 use the layout's default color. An unmatched code sets nothing,
		// so a reused row keeps its earlier label and color.
		String state = order.getZhuangtai();
		if("0".equals(state)){
			p.tv_serstate.setText("未被抢");
			p.tv_serstate.setTextColor(0xffFF0000);
		}else if("1".equals(state)){
			p.tv_serstate.setText("待服务");
			p.tv_serstate.setTextColor(0xffFE9731);
		}else if("2".equals(state)){
			p.tv_serstate.setText("已取消");
			p.tv_serstate.setTextColor(0xffBCBCC1);
		}else if("3".equals(state)){
			p.tv_serstate.setText("服务中");
			p.tv_serstate.setTextColor(0xff008AFF);
		}else if("4".equals(state)){
			p.tv_serstate.setText("已完成");
			p.tv_serstate.setTextColor(0xffBCBCC1);
		}else if("5".equals(state)){
			p.tv_serstate.setText("现金支付");
			p.tv_serstate.setTextColor(p.defaultStateColors);
		}else if("6".equals(state)){
			p.tv_serstate.setText("网上支付");
			p.tv_serstate.setTextColor(p.defaultStateColors);
		}
	
		return convertView;
	}
	 public class Panel extends ViewHelper{
		TextView tv_sertime, tv_serstate, tv_seraddress, tv_ser;
		ColorStateList defaultStateColors;
		public Panel(View convertView) {
			super(convertView);
			tv_sertime=(TextView) convertView.findViewById(R.id.tv_sertime);
			tv_serstate=(TextView) convertView.findViewById(R.id.tv_serstate);
			// Read right after lookup, before getView ever sets a color, so it holds the layout's
			// own colors. A Panel is built only for a freshly inflated view, so later color
			// changes never overwrite it.
			defaultStateColors = tv_serstate.getTextColors();
			tv_seraddress=(TextView) convertView.findViewById(R.id.tv_seraddress);
			tv_ser=(TextView) convertView.findViewById(R.id.tv_ser);
		}
		
	}
}
