/*
 * Lists service items with a count per item and turns those counts back into an order. setData
 * seeds countMap from the order's comma-separated ids and counts, and itemMap from the list.
 * getView binds each row, loads its icon through a Volley ImageLoader and shows the count from
 * countMap. buildOrder writes the positive counts and their price back into the same order.
 * setData must run before rows are bound, since getView unboxes the countMap entry for each row's
 * id.
 */
package app.order;

import app.shared.ServerApi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.DailyBean;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 服务项目列表适配器，记录每项的数量
public class ServiceItemAdapter extends BaseAdapter {
	Context context = null;
	Serpaidan order = null;
	public int maxCount = 9, minCount = 1;
	List<DailyBean> items = new ArrayList<DailyBean>();
	LruBitmapCache imageCache = new LruBitmapCache();
	ImageLoader imageLoader = null;
	/**
	 * Count per item id; buildOrder reads every entry, including ids that came only from the
	 * order.
	 */
	HashMap<String, Integer> countMap = new HashMap<String, Integer>();
	/**
	 * Item by id, filled by setData and read by getPrice.
	 */
	HashMap<String, DailyBean> itemMap = new HashMap<String, DailyBean>();
	/**
	 * Sum of all values in countMap, rebuilt by every ViewHolder.setCount call.
	 */
	public int totalCount = 0;

	public ServiceItemAdapter(Context ctx) {
		this.context = ctx;
		imageLoader = new ImageLoader(NetworkManager.getInstance(
				context).queue, imageCache);
	}

	/**
	 * Resets every listed item to 0, then pairs the order's comma lists by position: ids "3,5"
	 * with counts "2,1" give item 3 two and item 5 one. Ids absent from list are added to countMap
	 * too.
	 */
	public void setData(Serpaidan serpaidan, List<DailyBean> list) {
		this.items = list;
		this.order = serpaidan;
		for (DailyBean bean : list) {
			String id = bean.getSerfuwuxiangmuid();
			countMap.put(id, 0);
			itemMap.put(id, bean);
		}
		String ids = order.getFuwuxiangmuid();
		String counts = order.getGeshu();
		Out.debug(ids);
		Out.debug(counts);
		// Ids and counts are paired by index, so counts needs at least as many entries as ids; a
		// shorter list throws ArrayIndexOutOfBoundsException. A count that isn't a whole number is
		// stored as 0.
		String[] idSet = ids.split(",");
		String[] countSet = counts.split(",");
		int idLen = idSet.length;
		for (int i = 0; i < idLen; i++) {
			countMap.put(idSet[i], parseInt(countSet[i]));
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns 0 for null or non-integer text instead of throwing.
	 */
	public int parseInt(String text) {
		int count = 0;
		try {
			count = Integer.parseInt(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Same fallback as parseInt, for decimal text.
	 */
	public float parseFloat(String text) {
		float count = 0;
		try {
			count = Float.parseFloat(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Reuses the row's ViewHolder when the list passes back a recycled view.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.item_service_data, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		DailyBean bean = items.get(position);
		holder.setPosition(position);
		holder.setTitle(bean.getMingcheng());
		holder.setContent(bean.getShuoming());
		String url = ServerApi.serverUrl + bean.getTubiao();
		ImageView ivLogo = holder.logo;
		// A recycled row may still have an icon request for its previous item. Cancelling it keeps
		// that late image off this row, and the new ImageContainer is stored in the tag for the
		// next rebind.
		Object previous = ivLogo.getTag();
		if (previous instanceof ImageLoader.ImageContainer) {
			((ImageLoader.ImageContainer) previous).cancelRequest();
		}
		// Placeholder shown until the loader's callback delivers the image.
		ivLogo.setImageResource(R.drawable.img_day);
		ivLogo.setTag(imageLoader.get(url, new ImageLoadCallback(this, ivLogo)));
		String key = bean.getSerfuwuxiangmuid();
		// Unboxing throws NullPointerException when the id has no entry; setData adds one for
		// every listed item.
		int count = countMap.get(key);
		holder.setCount(count);
		Out.info("key:" + key + ",count:" + count + "<=" + position);
		return view;
	}

	/**
	 * Holds one row's views and wires its add and subtract buttons to IncrementClickListener and
	 * DecrementClickListener with this holder. position records which list item the row currently
	 * shows.
	 */
	public class ViewHolder extends ViewHelper {
		ImageView logo;
		TextView title, content, countView;
		Button addButton, subButton;
		int count = 0, position;
		final ServiceItemAdapter adapter = ServiceItemAdapter.this;

		public ViewHolder(View v) {
			super(v);
			initViews();
			// Shows 0 until getView sets the real count.
			setCount(0);
		}

		public void bindExtra(String id) {

		}

		public void initViews() {
			logo = findImageView(R.id.ivLogo);
			title = findTextView(R.id.tvTitle);
			content = findTextView(R.id.tvContent);
			countView = findTextView(R.id.tvCount);
			subButton = findButton(R.id.btnSub);
			addButton = findButton(R.id.btnAdd);
			addButton.setOnClickListener(new IncrementClickListener(this));
			subButton.setOnClickListener(new DecrementClickListener(this));
		}

		public void setTitle(String text) {
			title.setText(text);
		}

		public void setContent(String text) {
			content.setText(text);
		}

		/**
		 * Updates only this row's display. totalCount is rebuilt from countMap rather than from
		 * the value passed, so countMap must change first for the total to include it. Example:
		 * counts {3: 2, 5: 1} give 3.
		 */
		public void setCount(int count) {
			this.count = count;
			countView.setText("" + count);
			totalCount = 0;
			for (int n : countMap.values()) {
				totalCount += n;
			}
			Out.debug("totalCount : " + totalCount);
		}

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}
	}

	public String getTitle() {
		return "";
	}

	/**
	 * 0 for an id absent from itemMap, which setData fills.
	 */
	public float getPrice(String id) {
		DailyBean bean = itemMap.get(id);
		if (bean == null) {
			return 0;
		}
		String price = bean.getJiage();
		return MApplication.parseFloatSafe(price);
	}

	/**
	 * Walks countMap in HashMap order, so the id order needn't match the list order. Ids and
	 * counts stay aligned because both come from the same pass. Only counts above 0 are kept.
	 */
	public Serpaidan buildOrder() {
		String ids = "", counts = "";
		float sumPrice = 0;
		int len = countMap.size();
		String[] keys = countMap.keySet().toArray(
				new String[] {});
		for (int i = 0; i < len; i++) {
			String k = keys[i];
			int v = countMap.get(k);
			if (v > 0) {
				ids += k + ",";
				counts += v + ",";
				// Adds count times unit price: 3 × 12.4 adds 37.2.
				sumPrice += v * getPrice(k);
			}
		}
		// Drops the trailing comma, so "3,5," becomes "3,5"; with no positive counts both strings
		// stay empty.
		if (ids.length() > 1) {
			ids = ids.substring(0, ids.length() - 1);
		}
		if (counts.length() > 1) {
			counts = counts.substring(0, counts.length() - 1);
		}
		float totalPrice = 0;
		// yingfukuan gets the full sum, and jiage gets the sum minus the discount, floored at 0.
		// The !(> 0) test also turns NaN into 0. Example: 37.2 with a discount of 10 gives jiage
		// 27.2.
		totalPrice = sumPrice - order.getYouhuijine();
		if (!(totalPrice > 0)) {
			totalPrice = 0;
		}
		order.setFuwuxiangmuid(ids);
		order.setGeshu(counts);
		order.setYingfukuan("" + sumPrice);
		order.setJiage("" + totalPrice);
		return order;
	}
}
