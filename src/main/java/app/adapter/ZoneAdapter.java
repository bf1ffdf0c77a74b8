/*
 * Shows zones as a flat list: each Zone becomes an adapter_list_address row with its getName,
 * bound through a ZoneHolder kept in the view tag. It uses the same row layout as the address
 * lists and adds no padding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Zone;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class ZoneAdapter extends BaseAdapter {

	/**
	 * Held by reference; must be non-null, as getCount calls size on it.
	 */
	List<Zone> items = null;
	private Context context;

	public ZoneAdapter(Context context, List<Zone> zone) {
		this.context = context;
		this.items = zone;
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
		// Ids are all 0 and are not used to tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Zone zone = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		ZoneHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_list_address, null);
			holder = new ZoneHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ZoneHolder) convertView.getTag();
		}
		holder.addressText.setText(zone.getName());
		return convertView;
	}

	public class ZoneHolder extends ViewHelper {
		TextView addressText;

		public ZoneHolder(View view) {
			super(view);
			addressText = (TextView) view.findViewById(R.id.tv_address);
		}
	}
}
