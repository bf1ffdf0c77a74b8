/*
 * Shows service info rows with a title, HTML content and a remote image. Each adapter builds its
 * own bitmap cache and Volley ImageLoader on the request queue from NetworkManager, so images
 * cached here are not shared with other adapters. getView fills a new or recycled row, then
 * loadImage starts the image request. loadImage records each request per ImageView so that a
 * reused view cancels its older request.
 */
package app.adapter;

import app.shared.ServerApi;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.NetworkManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serinfo;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ServiceInfoAdapter extends BaseAdapter {
	List<Serinfo> items = null;
	private Context context;

	public ServiceInfoAdapter(Context cxt, List<Serinfo> infos) {
		this.context = cxt;
		this.items = infos;
		appInstance = NetworkManager.getInstance(cxt);
		requestQueue = appInstance.queue;

		imageCache = new LruBitmapCache();
		imageLoader = new ImageLoader(requestQueue, imageCache);
	}

	protected NetworkManager appInstance = null;
	LruBitmapCache imageCache = null;
	RequestQueue requestQueue = null;
	ImageLoader imageLoader = null;
	/**
	 * Weak keys let an entry go away once its ImageView is no longer referenced, so the map does
	 * not keep discarded rows alive.
	 */
	private final Map<ImageView, ImageLoader.ImageContainer> pendingImages = new WeakHashMap<ImageView, ImageLoader.ImageContainer>();

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		Serinfo row = items.get(position);
		ServiceInfoViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.adapter_list_serinfo, null);
			holder = new ServiceInfoViewHolder(rowView);
			rowView.setTag(holder);
		} else {
			holder = (ServiceInfoViewHolder) rowView.getTag();
		}
		holder.titleView.setText(row.getBiaoti());
		// set content from HTML
		holder.contentView.setText(Html.fromHtml(row.getNeirong()));

		// load image
		String tupian = row.getTupian();
		// The image path is appended to the server base URL as it is.
		loadImage(holder.infoImage, ServerApi.serverUrl + tupian);

		return rowView;
	}

	private void loadImage(ImageView imageView, String url) {
		// Without the cancel, a row view reused for another position could later receive the
		// bitmap of the earlier request.
		ImageLoader.ImageContainer previous = pendingImages.get(imageView);
		if (previous != null) {
			previous.cancelRequest();
		}
		// The placeholder is set before the request because ImageLoader answers at once from its
		// cache when it can, which replaces the placeholder straight away.
		imageView.setImageResource(R.drawable.img_day);
		pendingImages.put(imageView, imageLoader.get(url, new ServiceInfoImageCallback(this, imageView)));
	}

	public class ServiceInfoViewHolder extends ViewHelper {
		ImageView infoImage = null;
		TextView titleView = null;
		TextView contentView = null;
		TextView actionButton = null;

		public ServiceInfoViewHolder(View v) {
			super(v);
			infoImage = (ImageView) v.findViewById(R.id.img_info);
			titleView = (TextView) v.findViewById(R.id.tv_title);
			contentView = (TextView) v.findViewById(R.id.tv_serinfo);
			actionButton = (TextView) v.findViewById(R.id.btn_do);
		}

	}
}
