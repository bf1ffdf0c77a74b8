/*
 * Backs a flat list of districts in which each Serdiqu becomes one adapter_zone row showing its
 * getMingcheng. A DistrictHolder kept in the view tag lets recycled rows be rebound. It works like
 * the city list but uses a different row layout.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdiqu;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {

	/**
	 * Held by reference and must be non-null, since getCount calls size on it.
	 */
	List<Serdiqu> items = null;
	private Context context;

	public DistrictAdapter(Context context, List<Serdiqu> city) {
		this.context = context;
		this.items = city;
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
		// All ids are 0, so nothing should identify rows by getItemId.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serdiqu city = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		DistrictHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_zone, null);
			holder = new DistrictHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DistrictHolder) convertView.getTag();
		}
		holder.cityText.setText(city.getMingcheng());
		return convertView;
	}

	public class DistrictHolder extends ViewHelper {
		TextView cityText;

		public DistrictHolder(View view) {
			super(view);
			// In the adapter_zone layout the name view carries the id tv_city.
			cityText = (TextView) view.findViewById(R.id.tv_city);
		}
	}

}
