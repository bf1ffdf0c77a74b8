/*
 * Shows service items as tappable rows with a checkbox and a price line, and tracks which items
 * the user has ticked. getView records the row's position and the item's ticked state in the
 * Panel. The Panel's click listener flips that state, swaps the checkbox image and writes the
 * state into checkedItems, keyed by the item. getItemsChecked later reads that map. Selections
 * survive row recycling because they live in the map, not in the views.
 */
package com.talriza.didihousekeeping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemAdapter extends BaseAdapter {
	/**
	 * Keys are item objects, matched by Serfuwuxiangmu's equals and hashCode. An unticked item
	 * keeps its key with the value false; keys are never removed.
	 */
	public HashMap<Serfuwuxiangmu, Boolean> checkedItems= new HashMap<Serfuwuxiangmu, Boolean>();
	List<Serfuwuxiangmu> list =new ArrayList<Serfuwuxiangmu>();
	
	
	public ItemAdapter(Context context,List<Serfuwuxiangmu> mlist)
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
		Serfuwuxiangmu item = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_item, null);
			p = new Panel(convertView);
			convertView.setTag(p);
		}else
		{
			p=(Panel)convertView.getTag();
		}
		// Set on every bind, so the listener, created once per view, writes to the item now shown
		// rather than the one the view first held.
		p.index=position;
		// An item never tapped has no entry, and Boolean.TRUE.equals treats that null as
		// unchecked.
		p.isCheckable=Boolean.TRUE.equals(checkedItems.get(item));
		p.img_choose.setImageResource(p.isCheckable?R.drawable.chb_pressed:R.drawable.chb_normal);
		p.tv_seritem.setText(item.getMingcheng());
		String way = item.getShoufeifangshi();
		// A price appears only when the charge method, unit and first price are all non-empty. For
		// example, price "50" with unit "次" gives "50元/次". Any missing piece shows the
		// load-failure text.
		if(StringUtils.isNotEmpty(way))
		{
			if(StringUtils.isNotEmpty(item.getDanwei()))
			{
				if(StringUtils.isNotEmpty(item.getJiage1()))
					p.tv_itemprice1.setText(item.getJiage1()+"元/"+item.getDanwei());
				else
					p.tv_itemprice1.setText("服务器获取数据失败");
				p.tv_itemprice2.setVisibility(View.GONE);
			}
			else
			{
				p.tv_itemprice1.setText("服务器获取数据失败");
			}
		}else{
			p.tv_itemprice1.setText("服务器获取数据失败");
			
		}
		String id = item.getSerfuwuxiangmuid();
		String serfuwuxiangmuid = id+"";
		
		return convertView;
	}
	public class Panel extends ViewHelper{
		 ImageView img_choose=null ;
		 TextView tv_seritem,tv_itemprice1,tv_itemprice2;
		int index=-1;
		 boolean isCheckable=false;
		 RelativeLayout  rl_items;
		public Panel(View convertView) {
			super(convertView);
			
			tv_seritem=(TextView) convertView.findViewById(R.id.tv_seritem);
			tv_itemprice1=(TextView) convertView.findViewById(R.id.tv_itemprice1);
			
			tv_itemprice2=(TextView) convertView.findViewById(R.id.tv_itemprice2);
			
			img_choose=(ImageView) convertView.findViewById(R.id.img_choose);
			
			rl_items=(RelativeLayout) convertView.findViewById(R.id.rl_items);
			rl_items.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if(v==rl_items)
					{
						
						if(isCheckable)
						{
							img_choose.setImageResource(R.drawable.chb_normal);
							 isCheckable=false;
						}else
						{
							img_choose.setImageResource(R.drawable.chb_pressed);
							 isCheckable=true;
						}

						Out.i("isCheckable:"+isCheckable);
						Out.i("index:"+index);
						Out.i("items:"+list.get(index).getMingcheng());
						// Stores false instead of removing the key, which is why getItemsChecked
						// filters on the value.
						checkedItems.put(list.get(index), isCheckable);
					}
					
				}
			});
		}
		
		
	}

	/**
	 * The result follows HashMap iteration order, not list order, and an empty map returns an
	 * empty list.
	 */
	public List<Serfuwuxiangmu> getItemsChecked(){
		List<Serfuwuxiangmu> items=new ArrayList<Serfuwuxiangmu>();
		for(Serfuwuxiangmu key:checkedItems.keySet())
		{
			boolean isChecked = checkedItems.get(key);
			if(isChecked)
				items.add(key);
		}
		return items;
	}
	
	
}
