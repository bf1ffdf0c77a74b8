/*
 * Feeds a two-level expandable list of regions. Each element of the given list is a group row, and
 * the list returned by its getXiajidiqu holds that group's children. getGroupCount and
 * getChildrenCount read sizes straight from those lists. getGroupView and getChildView fill both
 * kinds of rows from the same row layout, through an AddressHolder cached in the view's tag. The
 * list is held by reference, not copied, so it must be non-null and the list must be notified
 * after any change.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Yijidiqu;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.List;

public class AddressExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Shared with the caller's list, so a null list makes getGroupCount throw.
	 */
	List<Yijidiqu> items = null;
	private Context context;

	public AddressExpandableAdapter(Context context, List<Yijidiqu> address) {
		this.context = context;
		this.items = address;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return items.get(groupPosition).getXiajidiqu().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every id is 0; because hasStableIds returns false, the widget does not rely on these ids
		// to track rows.
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Yijidiqu address = items.get(groupPosition);
		LayoutInflater inflater = LayoutInflater.from(context);
		AddressHolder holder = null;
		if (convertView == null) {
			// A row is inflated only when no recycled view is offered; the holder stored in the
			// tag spares findViewById on later binds.
			convertView = inflater.inflate(R.layout.adapter_list_address, null);
			holder = new AddressHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AddressHolder) convertView.getTag();
		}
		// Padding is in pixels and is set on every bind, so each row, new or recycled, carries the
		// same 50px left indent.
		holder.addressText.setPadding(50, 0, 0, 0);
		holder.addressText.setText(address.getXiajidiqu().get(childPosition)
				.getMingcheng());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The group's sub-region list must be non-null; its size is the child count used for
		// expansion.
		return items.get(groupPosition).getXiajidiqu().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Yijidiqu address = items.get(groupPosition);
		LayoutInflater inflater = LayoutInflater.from(context);
		AddressHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_list_address, null);
			holder = new AddressHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AddressHolder) convertView.getTag();
		}
		holder.addressText.setPadding(50, 0, 0, 0);
		holder.addressText.setText(address.getMingcheng());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the row's single text view; groups and children both use it because they inflate the
	 * same layout.
	 */
	public class AddressHolder extends ViewHelper {
		TextView addressText;

		public AddressHolder(View view) {
			super(view);
			addressText = (TextView) view.findViewById(R.id.tv_address);
		}
	}

}
