/*
 * Shows service items with a check icon and a price line, and records which items the user ticked.
 * The selection lives in checkedMap, keyed by item, not in the rows. getView reads the map to draw
 * each recycled row, while ServiceItemClickListener, attached once per holder, flips the holder's
 * flag and writes it back into the map. getCheckedItems then gathers every item whose stored value
 * is true.
 */
package app.adapter;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CheckableServiceItemAdapter extends BaseAdapter {

	/**
	 * Items that were never clicked have no entry and count as unchecked. The map is public and
	 * keyed by the item objects themselves.
	 */
	public HashMap<Serfuwuxiangmu, Boolean> checkedMap = new HashMap<Serfuwuxiangmu, Boolean>();
	List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();
	private Context context;

	public CheckableServiceItemAdapter(Context context, List<Serfuwuxiangmu> items) {
		this.context = context;
		this.items = items;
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
		Serfuwuxiangmu item = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		ServiceItemHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_item, null);
			holder = new ServiceItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ServiceItemHolder) convertView.getTag();
		}
		// Storing the position on each bind lets the holder's single click listener act on
		// whichever item the recycled row shows now.
		holder.position = position;
		// Boolean.TRUE.equals treats a missing entry (null) as unchecked rather than failing on
		// unboxing.
		holder.checked = Boolean.TRUE.equals(checkedMap.get(item));
		holder.checkIcon.setImageResource(holder.checked ? R.drawable.chb_pressed : R.drawable.chb_normal);

		holder.titleView.setText(item.getMingcheng());
		// The price appears only when charge method, unit and price are all valid strings. For
		// example, price "50" with unit "次" gives "50元/次"; if any one of the three is missing, the
		// failure text is shown instead.
		if (StringUtils.isValid(item.getShoufeifangshi())) {
			if (StringUtils.isValid(item.getDanwei())) {
				if (StringUtils.isValid(item.getJiage1())) {
					holder.priceView.setText(item.getJiage1() + "元/"
							+ item.getDanwei());
				} else {
					holder.priceView.setText("服务器获取数据失败");
				}

			} else {
				holder.priceView.setText("服务器获取数据失败");
			}
		} else {
			holder.priceView.setText("服务器获取数据失败");
		}

		String id = item.getSerfuwuxiangmuid() + "";
		return convertView;
	}

	/**
	 * 获取选中的文档
	 */
	public List<Serfuwuxiangmu> getCheckedItems() {
		// The result follows HashMap iteration order, not list order. It leaves out items that
		// were toggled back to false.
		List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();
		Set<Serfuwuxiangmu> set = checkedMap.keySet();
		Iterator<Serfuwuxiangmu> iterator = set.iterator();
		while (iterator.hasNext()) {
			Serfuwuxiangmu d = iterator.next();
			boolean isCheckable = checkedMap.get(d);
			if (isCheckable) {
				items.add(d);
			}
		}
		return items;
	}

	public class ServiceItemHolder extends ViewHelper {

		// the owning adapter, read by the click listener
		CheckableServiceItemAdapter adapter = CheckableServiceItemAdapter.this;
		TextView titleView = null;
		TextView priceView = null;
		ImageView checkIcon = null;
		ImageView timeIcon = null;
		int position = -1;
		boolean checked = false;
		RelativeLayout itemLayout = null;

		public ServiceItemHolder(View view) {
			super(view);
			titleView = (TextView) view.findViewById(R.id.tv_time);
			priceView = (TextView) view.findViewById(R.id.tv_price);
			checkIcon = (ImageView) view.findViewById(R.id.img_choose);
			timeIcon = (ImageView) view.findViewById(R.id.img_time);
			itemLayout = (RelativeLayout) view.findViewById(R.id.rl_items);
			// The listener is created once per holder and reads position and checked from the
			// holder at click time.
			itemLayout.setOnClickListener(new ServiceItemClickListener(this));
		}

	}
}
