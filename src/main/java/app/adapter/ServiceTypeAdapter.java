/*
 * Shows elderly-care service items as an icon, a title image and a description, using the same row
 * layout as ServiceIconAdapter. The service list starts empty and is replaced through
 * setServiceList. getView picks the icon pair from the item's flags and binds it through
 * ServiceTypeHolder's setters.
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

public class ServiceTypeAdapter extends BaseAdapter {

	Context context = null;

	/**
	 * Empty until setServiceList is called, so getCount is 0 before that.
	 */
	private List<Serfuwuxiangmu> serviceList = new ArrayList<Serfuwuxiangmu>();

	public ServiceTypeAdapter(Context context) {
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

		ServiceTypeHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_list_two,
					null);
			holder = new ServiceTypeHolder(view);
			view.setTag(holder);
		} else {
			holder = (ServiceTypeHolder) view.getTag();
		}

		Serfuwuxiangmu item = getService(i);
		// The flags are checked in the order escort, haircut, massage, and the first one that
		// holds picks the icon pair.
		if (item.isEscort()) {
			holder.setPngResource(R.drawable.icon_zhulao_peihu);
			holder.setTitleResource(R.drawable.icon_zhulao_peihutext);
		} else if (item.isHaircut()) {
			holder.setPngResource(R.drawable.icon_zhulao_lifa);
			holder.setTitleResource(R.drawable.icon_zhulao_lifatext);
		} else if (item.isMassage()) {
			holder.setPngResource(R.drawable.icon_zhulao_tuina);
			holder.setTitleResource(R.drawable.icon_zhulao_tuinatext);
		}
		// The description is set on every bind, whichever flag matched.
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

	public class ServiceTypeHolder extends ViewHelper {

		TextView contentView = null;
		ImageView pngView = null;
		ImageView titleIcon = null;

		public ServiceTypeHolder(View view) {
			super(view);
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
