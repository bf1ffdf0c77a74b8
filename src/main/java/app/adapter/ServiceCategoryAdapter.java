/*
 * Lists service categories on the item_list_two layout, each row with an icon, a title image and a
 * description. The list starts empty and callers supply data through setServices. getView chooses
 * the two images from whether the service reports isYuesao or isYuying, then shows getShuoming1.
 * Row views are reused through a ServiceCategoryHolder in the tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceCategoryAdapter extends BaseAdapter {
	/**
	 * Starts empty, so getCount is 0 until setServices is called.
	 */
	private List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();
	Context context = null;

	@Override
	public Object getItem(int position) {
		return getServiceAt(position);
	}

	public ServiceCategoryAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public Serfuwuxiangmu getServiceAt(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is only needed when a new row has to be built.
		LayoutInflater inflater = null;
		ServiceCategoryHolder holder = null;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_list_two, null);
			holder = new ServiceCategoryHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ServiceCategoryHolder) convertView.getTag();
		}
		Serfuwuxiangmu service = getServiceAt(position);
		// isYuesao is checked first, so a service passing both tests gets the first pair of
		// images. For a service passing neither, the image views are not touched and a recycled
		// row keeps its previous images.
		if (service.isYuesao()) {
			holder.setIconResource(R.drawable.icon_zhuyou_yuesao);
			holder.setTitleIconResource(R.drawable.icon_zhuyou_yuesaotext);
		} else if (service.isYuying()) {
			holder.setIconResource(R.drawable.icon_zhuyou_yuying);
			holder.setTitleIconResource(R.drawable.icon_zhuyou_yuyingtext);
		}
		holder.setContentText(service.getShuoming1());
		return convertView;
	}

	/**
	 * Returns the live list, not a copy; changes made through it reach the adapter.
	 */
	public List<Serfuwuxiangmu> getServices() {
		return items;
	}

	/**
	 * Replaces the list without notifying; callers must call notifyDataSetChanged for the rows to
	 * change. A null list makes getCount throw.
	 */
	public void setServices(List<Serfuwuxiangmu> services) {
		this.items = services;
	}

	public class ServiceCategoryHolder extends ViewHelper {

		ImageView imageView = null;
		ImageView titleIcon = null;
		TextView contentText = null;

		public ServiceCategoryHolder(View view) {
			super(view);
			imageView = findImageView(R.id.tvPng);
			titleIcon = findImageView(R.id.tvBiaoti);
			contentText = findTextView(R.id.tvNeirong);
		}

		public void setContentText(String text) {
			contentText.setText(text);
		}

		public void setIconResource(int resourceId) {
			imageView.setImageResource(resourceId);
		}

		public void setTitleIconResource(int resourceId) {
			titleIcon.setImageResource(resourceId);
		}
	}
}
