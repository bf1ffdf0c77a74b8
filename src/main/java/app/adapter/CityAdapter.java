/*
 * Backs a flat list of cities in which each Serdiqu becomes one item_citys row showing its
 * getMingcheng. getItem and getCityAt return the same element, the second one typed. Rows reuse a
 * CityHolder stored in the view tag.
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

public class CityAdapter extends BaseAdapter {

	/**
	 * Held by reference; getCount calls size on it, so it must not be null.
	 */
	List<Serdiqu> items = null;
	private Context context;

	@Override
	public Object getItem(int position) {
		return getCityAt(position);
	}

	public CityAdapter(Context context, List<Serdiqu> city) {
		this.context = context;
		this.items = city;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Typed form of getItem for callers that need the Serdiqu; an out-of-range position throws
	 * from List.get.
	 */
	public Serdiqu getCityAt(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serdiqu city = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		CityHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_citys, null);
			holder = new CityHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so only the text needs rebinding.
			holder = (CityHolder) convertView.getTag();
		}
		holder.cityText.setText(city.getMingcheng());
		return convertView;
	}

	public class CityHolder extends ViewHelper {
		TextView cityText;

		public CityHolder(View view) {
			super(view);
			cityText = (TextView) view.findViewById(R.id.tv_city);
		}
	}
}
