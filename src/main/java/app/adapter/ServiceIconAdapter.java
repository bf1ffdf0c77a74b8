/*
 * Shows life-service items as an icon, a title image and a description, using the same row layout
 * as ServiceTypeAdapter. The service list starts empty and is replaced through setServiceList.
 * getView picks the icon pair from the item's flags and binds it through ServiceIconHolder's
 * setters.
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
import com.talriza.kit.utils.util.Out;

import java.util.ArrayList;
import java.util.List;

public class ServiceIconAdapter extends BaseAdapter {

	Context context = null;

	/**
	 * Empty until setServiceList is called, so getCount is 0 before that.
	 */
	private List<Serfuwuxiangmu> serviceList = new ArrayList<Serfuwuxiangmu>();

	public ServiceIconAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return serviceList.size();
	}

	public Serfuwuxiangmu getService(int i) {
		return serviceList.get(i);
	}

	@Override
	public Object getItem(int i) {
		return getService(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {

		ServiceIconHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_list_two,
					null);
			holder = new ServiceIconHolder(view);
			view.setTag(holder);
		} else {
			holder = (ServiceIconHolder) view.getTag();
		}

		Serfuwuxiangmu item = getService(i);
		// Logs both flags, concatenated, on every bind.
		Out.info(">>>>>>>>>>>>>" + item.isBanJia() + item.isREPAIR());
		// isBanJia is checked first, so an item that has both flags gets the banjia icon pair;
		// isREPAIR selects the jiadian pair.
		if (item.isBanJia()) {
			holder.setPngResource(R.drawable.icon_life_banjia);
			holder.setTitleResource(R.drawable.icon_life_banjiatext);
		} else if (item.isREPAIR()) {
			holder.setPngResource(R.drawable.icon_life_jiadian);
			holder.setTitleResource(R.drawable.icon_life_jiadiantext);
		}
		holder.setDescription(item.getShuoming1());
		return view;
	}

	public List<Serfuwuxiangmu> getServiceList() {
		return serviceList;
	}

	/**
	 * This only swaps the reference; call notifyDataSetChanged afterwards so the list redraws.
	 */
	public void setServiceList(List<Serfuwuxiangmu> serviceList) {
		this.serviceList = serviceList;
	}

	public class ServiceIconHolder extends ViewHelper {

		TextView contentView = null;
		ImageView pngView = null;
		ImageView titleIcon = null;

		public ServiceIconHolder(View view) {
			super(view);
			// The ids with the tv prefix are looked up as image views here, and tvNeirong as text.
			pngView = findImageView(R.id.tvPng);
			titleIcon = findImageView(R.id.tvBiaoti);
			contentView = findTextView(R.id.tvNeirong);
		}

		public void setDescription(String text) {
			contentView.setText(text);
		}

		public void setPngResource(int resId) {
			pngView.setImageResource(resId);
		}

		public void setTitleResource(int resId) {
			titleIcon.setImageResource(resId);
		}
	}
}
