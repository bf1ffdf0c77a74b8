/*
 * Shows search results as a flat list: each Serchydizhi becomes an adapter_list_address row with
 * its getName, bound through an AddressHolder kept in the view tag. The list is held by reference,
 * so changes to it appear once the list is notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serchydizhi;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class SearchAddressAdapter extends BaseAdapter{
	/**
	 * Must be non-null; getCount and getView read it directly.
	 */
	List<Serchydizhi> items=null;
	private Context context;
	public SearchAddressAdapter(Context context,List<Serchydizhi> address) {
		this.context=context;
		this.items=address;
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
		Serchydizhi address=items.get(position);
		LayoutInflater inflater=LayoutInflater.from(context);
		AddressHolder holder=null;
		if (convertView==null) {
			convertView=inflater.inflate(R.layout.adapter_list_address, null);
			holder=new AddressHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder=(AddressHolder)convertView.getTag();
		}
		// Unlike the expandable address list, no padding is set here, so the row keeps the
		// layout's own padding.
		holder.addressText.setText(address.getName());
		return convertView;
	}
	
	public class AddressHolder extends ViewHelper
	{
		TextView addressText;
		public AddressHolder(View view)
		{
			super(view);
			addressText=(TextView)view.findViewById(R.id.tv_address);
		}
	}

}
