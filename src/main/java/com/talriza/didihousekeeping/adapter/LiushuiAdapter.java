/*
 * Shows the progress log of an order, where each row gives a step's text and time from a
 * Serpaidanls. The row at position 0 is highlighted. Rows reuse a Panel stored in the view's tag.
 */
package com.talriza.didihousekeeping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serpaidanls;
import com.talriza.didihousekeeping.utils.CommMethod;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class LiushuiAdapter extends BaseAdapter {
	List<Serpaidanls> list =null;
	
	public LiushuiAdapter(Context context,List<Serpaidanls> mlist)
	{
		super();
		this.context = context;
		// The caller's list is held directly, and this adapter offers no way to change it.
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
		Serpaidanls flow = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_liushui, null);
			p = new Panel(convertView);
			convertView.setTag(p);
			
			
		}else
		{
			p=(Panel)convertView.getTag();
		}
		
		p.tv_serstate.setText(flow.getNeirong());
		p.tv_sertime.setText(CommMethod.getTime(flow.getRiqi(),"yyyy-MM-dd HH:mm:ss"));
		
		// Only the first row in the list gets the finish icon and red text; all others get the
		// normal icon and grey 0xffBCBCC1. Both branches set the icon and both colors, so a
		// recycled row always loses an earlier highlight.
		if(position==0)
		{
			p.img_state.setBackgroundResource(R.drawable.icon_flow_finish);
			p.tv_serstate.setTextColor(Color.RED);
			p.tv_sertime.setTextColor(Color.RED);
		}else
		{
			p.img_state.setBackgroundResource(R.drawable.icon_flow_normal);
			p.tv_serstate.setTextColor(0xffBCBCC1);
			p.tv_sertime.setTextColor(0xffBCBCC1);
		}
		
		return convertView;
	}
	
	 /**
	  * Looks up the two text views and the status icon once, when the row is inflated.
	  */
	 public class Panel extends ViewHelper{
		 TextView tv_serstate,tv_sertime;
		ImageView img_state;
		public Panel(View convertView) {
			super(convertView);
			tv_serstate=(TextView) convertView.findViewById(R.id.tv_serstate);
			tv_sertime=(TextView) convertView.findViewById(R.id.tv_sertime);
			img_state=(ImageView) convertView.findViewById(R.id.img_state);
		}
		
	}
	
	
	
}
