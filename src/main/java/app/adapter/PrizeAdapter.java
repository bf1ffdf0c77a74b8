/*
 * Shows a list of PrizeBean rows, each with a formatted date, a state label with its color and a
 * title. The list arrives through setPrizes and is held by reference, so getPrizes returns that
 * same object. getView reuses rows through a holder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.shared.UiUtil;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.PrizeBean;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PrizeAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount is 0 until setPrizes is called.
	 */
	private List<PrizeBean> prizes = new ArrayList<PrizeBean>();
	Context context = null;

	public PrizeAdapter(Context cxt) {
		context = cxt;
	}

	@Override
	public int getCount() {
		return prizes.size();
	}

	public PrizeBean getPrize(int i) {
		return prizes.get(i);
	}
	@Override
	public Object getItem(int i) {
		return getPrize(i);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		PrizeBean prize = prizes.get(position);
		PrizeViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Only a new row is inflated and given a holder. A recycled row already carries its holder
		// in its tag, so the findViewById lookups run once per row view.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.adapter_list_prize, null);
			holder = new PrizeViewHolder(rowView);
			rowView.setTag(holder);
		} else {
			holder = (PrizeViewHolder) rowView.getTag();
		}

		// set prize date
		holder.setDate(UiUtil.formatJsonDate(prize.getRiqi(), "yyyy-MM-dd"));
		// The flag is compared as a string. The value "0" gives the first label in red, and "1"
		// gives the second label in gray.
		if ("0".equals(prize.getIslingqu())) {
			holder.setState("未领取");
			holder.setStateColor("red");
		} else if ("1".equals(prize.getIslingqu())) {
			holder.setState("已领取");
			holder.setStateColor("gray");
		} 
		holder.setTitle(prize.getJiangpinmc());
		return rowView;
	}

	
	/**
	 * Wraps the three text views of one row so getView can fill them without looking them up
	 * again.
	 */
	public class PrizeViewHolder extends ViewHelper {
		TextView titleView = null;
		TextView dateView = null;
		TextView stateView = null;

		public PrizeViewHolder(View v) {
			super(v);
			titleView = findTextView(R.id.tvTB);
			stateView = findTextView(R.id.tvState);
			dateView = findTextView(R.id.tvSMS);
		}

		public void setTitle(String title) {
			titleView.setText(title);
		}

		public void setDate(String date) {
			dateView.setText(date);
		}

		public void setState(String state) {
			stateView.setText(state);
		}

		/**
		 * Only "red" and "gray" change the color, and other strings keep the current one. Colors
		 * come from the resources of the view field inherited from ViewHelper.
		 */
		public void setStateColor(String stateColor) {
			if ("red".equals(stateColor)) {
				stateView.setTextColor(view.getResources()
						.getColor(R.color.red));
			} else if ("gray".equals(stateColor)) {
				stateView.setTextColor(view.getResources().getColor(
						R.color.gray));
			}

		}

	}

	public List<PrizeBean> getPrizes() {
		return prizes;
	}

	public void setPrizes(List<PrizeBean> prizes) {
		this.prizes = prizes;
	}
	
}
