/*
 * Shows the flow records of a dispatch order as a list of text and time entries, with the first
 * row styled as the finished step. getView reuses rows through FlowHolder and sets each record's
 * text and formatted date. Row 0 gets the finish icon and red text, and every other row gets the
 * normal icon and grey text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.UiUtil;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serpaidanls;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class FlowAdapter extends BaseAdapter {
	private Context context;
	List<Serpaidanls> stateList = null;

	public FlowAdapter(Context context, List<Serpaidanls> stateData) {
		this.context = context;
		this.stateList = stateData;
	}

	@Override
	public int getCount() {
		return stateList.size();
	}

	@Override
	public Object getItem(int position) {
		return stateList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Serpaidanls item = stateList.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		FlowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_liushui, null);
			holder = new FlowHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (FlowHolder) convertView.getTag();
		}
		holder.stateView.setText(item.getNeirong());
		// The date is formatted down to seconds with "yyyy-MM-dd HH:mm:ss".
		holder.timeView.setText(UiUtil.formatJsonDate(item.getRiqi(),
				"yyyy-MM-dd HH:mm:ss"));
		// Both branches set the icon and both colors, so a recycled view that once held row 0
		// doesn't keep its red styling.
		if (position == 0) {
			holder.stateIcon.setBackgroundResource(R.drawable.icon_flow_finish);
			holder.stateView.setTextColor(Color.RED);
			holder.timeView.setTextColor(Color.RED);
		} else {
			holder.stateIcon
					.setBackgroundResource(R.drawable.icon_flow_normal);
			// 0xffbcbcc1 is an opaque ARGB grey, the same grey OrderAdapter uses for closed
			// states.
			holder.stateView.setTextColor(0xffbcbcc1);
			holder.timeView.setTextColor(0xffbcbcc1);
		}
		return convertView;
	}

	public class FlowHolder extends ViewHelper {

		TextView stateView;
		TextView timeView;
		ImageView stateIcon;

		public FlowHolder(View view) {
			super(view);
			stateView = (TextView) view.findViewById(R.id.tv_serstate);
			timeView = (TextView) view.findViewById(R.id.tv_sertime);
			stateIcon = (ImageView) view.findViewById(R.id.img_state);
		}
	}
}
