/*
 * Renders coupon records as cards showing amount, title, content, a state note and a validity
 * period. getView picks the texts from the coupon's fields, then calls CouponHolder.setCouponState
 * to switch the card between a red look (state field "0") and a grey look (any other state). The
 * constructor also builds a Volley ImageLoader over the shared NetworkManager queue, with a fresh
 * LruBitmapCache for each adapter. addCoupons appends further records and refreshes the list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;
import app.shared.NetworkManager;
import app.shared.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

	/**
	 * Never null after construction: a null argument is replaced by an empty ArrayList, and any
	 * other list is used directly.
	 */
	List<Useyhq> items = null;
	private Context context;
	protected NetworkManager app = null;
	LruBitmapCache imageCache = null;
	RequestQueue requestQueue = null;
	ImageLoader imageLoader = null;

	public CouponAdapter(Context context, List<Useyhq> item) {
		this.context = context;
		if (item == null)
			this.items = new ArrayList<Useyhq>();
		else
			this.items = item;
		this.app = NetworkManager.getInstance(context);
		this.requestQueue = app.queue;
		this.imageCache = new LruBitmapCache();
		// Each adapter instance gets its own bitmap cache while sharing the NetworkManager request
		// queue.
		this.imageLoader = new ImageLoader(requestQueue, imageCache);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Appends to the held list, which is the caller's own list when one was given, then calls
	 * notifyDataSetChanged so the rows redraw; a null argument makes addAll throw.
	 */
	public void addCoupons(List<Useyhq> coupons) {
		if (this.items != null) {
			this.items.addAll(coupons);
		} else {
			this.items = coupons;
		}
		notifyDataSetChanged();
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
		Useyhq coupon = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		CouponHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_list_coupon, null);
			holder = new CouponHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CouponHolder) convertView.getTag();
		}
		// The amount is prefixed with the yuan sign, so a getJine of "20" shows as "￥20".
		holder.moneyText.setText("￥" + coupon.getJine());

		// When the content field holds this fixed label, title and body swap roles: the label
		// becomes the title and getBiaoti moves into the body text.
		if ("新手优惠券".equals(coupon.getNeirong())) {
			holder.titleText.setText("新手优惠券");
			holder.contentText.setText(coupon.getBiaoti());
		} else {
			holder.titleText.setText(coupon.getBiaoti());
			holder.contentText.setText(coupon.getNeirong());
		}
		// Cleared first because rows are recycled, so a previous coupon's note does not remain.
		holder.stateText.setText("");
		// Applies only to state "0". An isuse of "0" adds the share-first note; any other value
		// keeps the content text with an empty note. getIsuse must be non-null here.
		if ("0".equals(coupon.getZhuangtai())) {
			if (coupon.getIsuse().equals("0")) {
				holder.stateText.setText("分享后可用");
				holder.timeText.setText("");
			} else {
				holder.contentText.setText(coupon.getNeirong());
				holder.stateText.setText("");
			}
		}
		// Both dates are formatted as yyyy-MM-dd and then have '-' replaced with '.', giving
		// yyyy.MM.dd in the period line.
		String startTime = UiUtil.formatJsonDate(coupon.getFenpeiriqi(),
				"yyyy-MM-dd");
		String endTime = UiUtil.formatJsonDate(coupon.getYouxiaoriqi(),
				"yyyy-MM-dd");
		// Must be non-null, since equals is called on it directly.
		String state = coupon.getZhuangtai();
		// State "0" gets the red card and the full start-to-end period, joined by '-'. The period
		// is blanked when the formatted end date equals the fixed date compared below.
		if (state.equals("0")) {
			holder.setCouponState("1");
			holder.timeText.setText("使用期限 " + startTime.replace("-", ".")
					+ "-" + endTime.replace("-", "."));
			if ("1901.12.13".equals(endTime.replace("-", "."))) {
				holder.timeText.setText("");
			}
		} else {
			// Every other state gets the grey card and only the end date with a suffix. An empty
			// state and "3" both append the used label, and "2" appends the expired label; any
			// other value leaves the time text unchanged.
			holder.setCouponState("0");
			if (state.equals("")) {
				holder.timeText.setText("使用期限  至" + endTime.replace("-", ".")
						+ "(已使用)");
			} else if (state.equals("2")) {
				holder.timeText.setText("使用期限  至" + endTime.replace("-", ".")
						+ "已过期");
			} else if (state.equals("3")) {
				holder.timeText.setText("使用期限  至" + endTime.replace("-", ".")
						+ "(已使用)");
			}
		}
		return convertView;
	}

	public class CouponHolder extends ViewHelper {
		RelativeLayout backgroundLayout;
		RelativeLayout rootLayout;
		TextView titleText = null;
		TextView contentText = null;
		TextView timeText = null;
		TextView stateText = null;
		TextView moneyText = null;
		public CouponHolder(View view) {
			super(view);
			backgroundLayout = (RelativeLayout) view
					.findViewById(R.id.rlBackCoupon);
			titleText = (TextView) view.findViewById(R.id.tvTB);
			contentText = (TextView) view.findViewById(R.id.tvNeirong);
			stateText = (TextView) view.findViewById(R.id.tvState);
			timeText = (TextView) view.findViewById(R.id.tvTime);
			moneyText = (TextView) view.findViewById(R.id.tvMoney);
		}

		public void setTitle(String title) {
			titleText.setText(title);
		}

		public void setMoney(String money) {
			moneyText.setText(money);
		}

		public void setTime(String time) {
			timeText.setText(time);
		}

		public void setState(String state) {
			stateText.setText(state);
		}

		public void setContent(String content) {
			contentText.setText(content);
		}

		// "context" here is the one held by ViewHelper
		@SuppressLint("NewApi")
		public void setCouponState(String state) {
			// "1" selects the red drawable and red2 colour for all four texts; any other value,
			// including null, selects the grey versions.
			if ("1".equals(state)) {
				backgroundLayout.setBackgroundResource(R.drawable.icon_quan_hong);
				timeText.setTextColor(context.getResources().getColor(
						R.color.red2));
				titleText.setTextColor(context.getResources().getColor(
						R.color.red2));
				moneyText.setTextColor(context.getResources().getColor(
						R.color.red2));
				stateText.setTextColor(context.getResources().getColor(
						R.color.red2));
			} else {
				backgroundLayout.setBackgroundResource(R.drawable.icon_quan_hui);
				timeText.setTextColor(context.getResources().getColor(
						R.color.gray2));
				titleText.setTextColor(context.getResources().getColor(
						R.color.gray2));
				moneyText.setTextColor(context.getResources().getColor(
						R.color.gray2));
				stateText.setTextColor(context.getResources().getColor(
						R.color.gray2));
			}
		}
	}
}
