/*
 * Shows membership card types with a name, info text and a remote image, using its own bitmap
 * cache and ImageLoader over the NetworkManager queue. The pending image request is kept in the
 * ImageView's tag, and loadImage cancels it when the view is reused for another row. The holder
 * sits in the row view's tag, not the image view's, so the two tags don't clash.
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serfwhuiyuanleibie;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class VipCardAdapter extends BaseAdapter {
	List<Serfwhuiyuanleibie> items = null;
	private Context context;

	public VipCardAdapter(Context cxt, List<Serfwhuiyuanleibie> infos) {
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
		Serfwhuiyuanleibie row = items.get(position);
		VipCardViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.adapter_vipcard, null);
			holder = new VipCardViewHolder(rowView);
			rowView.setTag(holder);
		} else {
			holder = (VipCardViewHolder) rowView.getTag();
		}
		holder.nameView.setText(row.getMingcheng());

		// set info text
		holder.infoView.setText(row.getNeirong());

		// load image
		String tupian = row.getTupian();
		loadImage(holder.imageView, ServerApi.serverUrl + tupian);
		return rowView;
	}

	private void loadImage(ImageView imageView, String url) {
		// The instanceof check passes over a null tag on first use and anything else stored there.
		Object previous = imageView.getTag();
		if (previous instanceof ImageLoader.ImageContainer) {
			((ImageLoader.ImageContainer) previous).cancelRequest();
		}
		// The placeholder comes first, since a cached image is delivered inside get and overwrites
		// it right away.
		imageView.setImageResource(R.drawable.img_vip);
		// The returned container is stored so the next load for this view can cancel it.
		imageView.setTag(imageLoader.get(url, new VipCardImageCallback(this, imageView)));
	}

	public class VipCardViewHolder extends ViewHelper {
		TextView nameView = null;
		TextView infoView = null;
		ImageView imageView = null;
		TextView rechargeButton = null;

		public VipCardViewHolder(View v) {
			super(v);
			nameView = (TextView) v.findViewById(R.id.tv_name);
			infoView = (TextView) v.findViewById(R.id.tv_info);
			imageView = (ImageView) v.findViewById(R.id.img_tupian);
			rechargeButton = (TextView) v.findViewById(R.id.btn_chongzhi);
		}
	}
}
