/*
 * Shows past orders as rows of description, price, order time and status. Each row is filled from
 * a Serdingdan through a Panel holder cached in the reused view's tag.
 */
package com.talriza.didihousekeeping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdingdan;
import com.talriza.didihousekeeping.utils.CommMethod;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class HisAdapter extends BaseAdapter {
	List<Serdingdan> list =null;
	
	/**
	 * Keeps the caller's list itself, so the adapter reflects later edits to it once notified.
	 */
	public HisAdapter(Context context,List<Serdingdan> mlist)
	{
		super();
		this.context = context;
		list = mlist;
	}
	private Context context;
	@Override
	public int getCount() {
		return list.size();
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
		Serdingdan dingdan = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_history, null);
			p = new Panel(convertView);
			convertView.setTag(p);
			
			
		}else
		{
			p=(Panel)convertView.getTag();
		}
		p.tv_item.setText(dingdan.getBz());
		// Compares the discounted price as text, and only the exact string "0.00" counts as no
		// discount. A price of 50 with no discount shows "共50元", while a payment of 40 shows
		// "共50元（实付40元）". A value of "0" or "0.0" takes the second form.
		if(dingdan.getYouhuijia().equalsIgnoreCase("0.00"))
		{
			p.tv_money.setText("共"+dingdan.getJiage()+"元");
		}else {
			p.tv_money.setText("共"+dingdan.getJiage()+"元（实付"+dingdan.getYouhuijia()+"元）");
		}
		p.tv_date.setText(CommMethod.getTime(dingdan.getDingdantime(), "yyyy-MM-dd HH:mm:ss"));
		// State 0 is new and 1 is success, and every other value, negative ones too, shows
		// failure. Each branch writes the label, so a reused row never keeps an old one.
		if(dingdan.getState()==0)
			p.tv_state.setText("新订单");
		else if(dingdan.getState()==1)
			p.tv_state.setText("成功");
		else
			p.tv_state.setText("失败");
		
		return convertView;
	}
	
	 public class Panel extends ViewHelper{
		
		TextView tv_item,tv_money,tv_date,tv_state;
		
		public Panel(View convertView) {
			super(convertView);
			tv_item=(TextView) convertView.findViewById(R.id.tv_item);
			tv_money=(TextView) convertView.findViewById(R.id.tv_money);
			tv_date=(TextView) convertView.findViewById(R.id.tv_date);
			tv_state=(TextView) convertView.findViewById(R.id.tv_state);
		
		}
		
	}
	
}
