/*
 * Binds a list of promotional activity records to rows that show a title, a status badge, a date
 * range, a description and a picture fetched over the network. getView inflates a new row or
 * reuses one, takes its ActivityHolder from the row tag and fills the views. loadImage then asks a
 * Volley ImageLoader for the server picture, and ActivityImageLoadListener copies the bitmap into
 * the row's ImageView. The constructor builds that loader from the NetworkManager queue and a
 * bitmap cache that belongs to this adapter instance.
 */
package app.adapter;

import app.shared.ServerApi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.NetworkManager;
import app.shared.UiUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;

public class ActivityAdapter extends BaseAdapter {
	ArrayList<Seryouhuiquan> items = null;
	private Context context;

	public ActivityAdapter(Context context, ArrayList<Seryouhuiquan> items) {
		this.context = context;
		this.items = items;
		// The queue comes from the NetworkManager instance, but the LruBitmapCache is new for each
		// adapter, so two adapters never share cached bitmaps.
		requestManager = NetworkManager.getInstance(context);
		requestQueue = requestManager.queue;
		imageCache = new LruBitmapCache();
		imageLoader = new ImageLoader(requestQueue, imageCache);
	}

	/**
	 * These fields are declared below the constructor, but Java runs their null initializers
	 * before the constructor body, so the values assigned there are kept.
	 */
	protected NetworkManager requestManager = null;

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
		Seryouhuiquan item = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		ActivityHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_huodong, null);
			holder = new ActivityHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ActivityHolder) convertView.getTag();
		}
		holder.nameView.setText(item.getBiaoti());
		// Status 0 shows the yellow not-started badge and 1 the green in-progress badge. Any other
		// value, including negatives, shows the red ended badge.
		if (item.getZhuangtai() == 0) {
			holder.stateView.setText("未开始");
			holder.stateView.setBackgroundResource(R.color.yellow);
		} else if (1 == item.getZhuangtai()) {
			holder.stateView.setText("进行中");
			holder.stateView.setBackgroundResource(R.color.green);
		} else {
			holder.stateView.setText("已经结束");
			holder.stateView.setBackgroundResource(R.color.red);
		}
		// Both dates go through UiUtil.formatJsonDate with the same day-only pattern and are
		// joined by "~" after the label.
		holder.timeView
				.setText("活动时间:"
						+ UiUtil.formatJsonDate(item.getKaishiriqi(),
								"yyyy-MM-dd") + "~"
						+ UiUtil.formatJsonDate(item.getJieshuriqi(),
								"yyyy-MM-dd"));
		holder.descView.setText(item.getNeirong());

		String url = item.getTupian();
		// The item's picture path is appended directly to ServerApi.serverUrl, so it has to be
		// relative to that base.
		loadImage(holder.imageView, ServerApi.serverUrl + url);
		return convertView;
	}

	public class ActivityHolder extends ViewHelper {
		TextView nameView;
		TextView stateView;
		TextView timeView;
		TextView descView;
		TextView infoView;
		ImageView imageView;

		public ActivityHolder(View view) {
			super(view);
			nameView = (TextView) view.findViewById(R.id.tv_ahuodongname);
			stateView = (TextView) view.findViewById(R.id.tv_aisover);
			timeView = (TextView) view.findViewById(R.id.tv_ahuodongtime);
			descView = (TextView) view.findViewById(R.id.tv_ahuodongjianjie);
			infoView = (TextView) view.findViewById(R.id.tv_ainfo);
			imageView = (ImageView) view.findViewById(R.id.img_ahuodong);

		}
	}

	LruBitmapCache imageCache = null;
	RequestQueue requestQueue = null;
	ImageLoader imageLoader = null;

	/**
	 * A recycled ImageView still carries the ImageContainer of its previous row in its own tag;
	 * the holder lives in the row's tag, so the two don't clash. Cancelling that container stops a
	 * late response from painting another row's picture here. The placeholder is set before the
	 * new request so the old bitmap is hidden while loading, and the new container goes into the
	 * tag for the next reuse.
	 */
	private void loadImage(ImageView imageview, String url) {
		ActivityImageLoadListener imgListener = new ActivityImageLoadListener(this, imageview);
		Object previous = imageview.getTag();
		if (previous instanceof ImageLoader.ImageContainer) {
			((ImageLoader.ImageContainer) previous).cancelRequest();
		}
		imageview.setImageResource(R.drawable.img_bg_blue);
		imageview.setTag(imageLoader.get(url, imgListener));
	}
}
