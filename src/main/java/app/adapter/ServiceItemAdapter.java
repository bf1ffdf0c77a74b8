/*
 * Lists service items on the same item_list_two layout as the category list. The icon and title
 * image come from four service tests tried in order: isDay, isWash, isGlass, isNew. Data arrives
 * only through setServices. getView binds each Serfuwuxiangmu through a ServiceItemHolder cached
 * in the view tag, then shows getShuoming1.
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

public class ServiceItemAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Empty until setServices replaces it, so the list shows no rows before then.
	 */
	private List<Serfuwuxiangmu> items = new ArrayList<Serfuwuxiangmu>();

	@Override
	public Object getItem(int position) {
		return getServiceAt(position);
	}

	public ServiceItemAdapter(Context context) {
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
		LayoutInflater inflater = null;
		ServiceItemHolder holder = null;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_list_two, null);
			holder = new ServiceItemHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ServiceItemHolder) convertView.getTag();
		}
		Serfuwuxiangmu service = getServiceAt(position);
		// The first test that holds wins, so a service reporting both isWash and isGlass gets the
		// wash images. When none holds, the images are left as they were, which on a recycled row
		// means the previous row's images.
		if (service.isDay()) {
			holder.setIconResource(R.drawable.icon_zhujie_baojie);
			holder.setTitleIconResource(R.drawable.icon_zhujie_baojietext);
		} else if (service.isWash()) {
			holder.setIconResource(R.drawable.icon_zhujie_jiadian);
			holder.setTitleIconResource(R.drawable.icon_zhujie_jiadiantext);
		} else if (service.isGlass()) {
			holder.setIconResource(R.drawable.icon_zhujie_caboli);
			holder.setTitleIconResource(R.drawable.icon_zhujie_cabolitext);
		} else if (service.isNew()) {
			holder.setIconResource(R.drawable.icon_zhujie_kaihuang);
			holder.setTitleIconResource(R.drawable.icon_zhujie_kaihuangtext);
		}
		holder.setContentText(service.getShuoming1());
		return convertView;
	}

	/**
	 * Gives the live list; edits made through it change what the adapter shows after a notify.
	 */
	public List<Serfuwuxiangmu> getServices() {
		return items;
	}

	/**
	 * This does not call notifyDataSetChanged, so callers must trigger it; a null argument makes
	 * later getCount calls throw.
	 */
	public void setServices(List<Serfuwuxiangmu> services) {
		this.items = services;
	}

	public class ServiceItemHolder extends ViewHelper {

		ImageView imageView = null;
		ImageView titleIcon = null;
		TextView contentText = null;

		/**
		 * Looks up the three views by id using ViewHelper's typed find methods.
		 */
		public ServiceItemHolder(View view) {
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
