/*
 * Lists reason entries as rows with a check icon so one can be chosen at a time, and shows a text
 * field for an entry whose name contains 其它. A row click goes through ReasonClickListener to the
 * holder's select. That method unchecks every tracked icon, checks its own, asks for a redraw and
 * stores the item through setSelected, which reports it to the listener. Rows are inflated anew on
 * each getView, and checkIcons keeps one icon per position so unchecking reaches the rows on
 * screen. Text typed into the field reaches otherText through ReasonTextWatcher.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Syszidian;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends BaseAdapter {
	private boolean otherEnabled = false;

	public ReasonAdapter(Context cxt, List<Syszidian> reasons) {
		this.context = cxt;
		this.items = reasons;
	}

	private Context context;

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

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// currentItem is a field shared across calls, so it holds the last row built, not the
		// chosen one.
		currentItem = items.get(pos);
		// convertView is ignored and every call inflates a new row, so each row gets a fresh
		// holder and click listener.
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_reason, null);
		ReasonViewHolder holder = new ReasonViewHolder(view);
		// The position tag on the icon is what the loop below matches on.
		holder.checkIcon.setTag(pos);
		holder.setItem(currentItem);

		// save to checkIcons, replacing any icon of an earlier row for this position
		for (int i = checkIcons.size() - 1; i >= 0; i--) {
			// Walking backwards keeps indexes valid while removing, and Integer.valueOf boxes pos
			// so equals compares it with the boxed tag.
			if (Integer.valueOf(pos).equals(checkIcons.get(i).getTag())) {
				checkIcons.remove(i);
			}
		}
		checkIcons.add(holder.checkIcon);

		holder.reasonText.setText(currentItem.getMingcheng());
		if (selected != null) {
			// Rebuilt rows start unchecked, so the row whose id matches the stored selection is
			// checked again. The listener is not notified from here.
			if (currentItem.getSyszidianid() == selected.getSyszidianid()) {
				holder.checkIcon.setImageResource(R.drawable.chb_pressed);
				if (currentItem.getMingcheng().contains("其它")) {
					holder.otherInput.setVisibility(View.VISIBLE);
				}
			}
		}
		// Only a name equal to 其它 gets the hint and a watcher, while the visibility check above
		// uses contains. Each new row adds its own watcher, and all of them write to the same
		// otherText.
		if ("其它".equals(currentItem.getMingcheng())) {
			if (this.isOtherEnabled()) {
				holder.otherInput.setHint("请输入文本");
			} else {
				holder.otherInput.setHint("请输入文本");
			}

			// set text watcher
			holder.otherInput.addTextChangedListener(new ReasonTextWatcher(this));
		}
		return view;
	}

	List<Syszidian> items = new ArrayList<Syszidian>();
	Syszidian currentItem = null;
	String otherText;
	
	EditText otherEdit = null;
	private Syszidian selected = null;

	/**
	 * Holds whatever was written last, either by the watcher on each edit or by readOtherText. It
	 * is null until one of them runs.
	 */
	public String getOtherText() {
		return otherText;
	}

	
	private void refreshChecks() {
		for (ImageView iv : checkIcons) {
			iv.setImageResource(R.drawable.chb_pressed);
		}
	}

	public Syszidian getSelected() {
		return selected;
	}

	/**
	 * Notifies the listener on every call, even when the same item or null is passed again.
	 */
	public void setSelected(Syszidian selected) {
		this.selected = selected;
		if(listener != null){
			listener.onItemSelected(selected);
		}
	}
	ReasonSelectListener listener = null;
	public ReasonSelectListener getListener() {
		return listener;
	}

	public void setListener(ReasonSelectListener listener) {
		this.listener = listener;
	}
	public interface ReasonSelectListener{
		void onItemSelected(Syszidian zidian);
	}

	public class ReasonViewHolder extends ViewHelper {
		TextView reasonText;
		ImageView checkIcon = null;
		LinearLayout rowLayout;
		Syszidian item = null;
		EditText otherInput = null;
		public ReasonViewHolder(View v) {
			super(v);
			reasonText = (TextView) v.findViewById(R.id.tv_reason);
			checkIcon = (ImageView) v.findViewById(R.id.img_choose);
			rowLayout = (LinearLayout) v.findViewById(R.id.rl_items);
			otherInput = (EditText) v.findViewById(R.id.ed_qita);
			
			rowLayout.setOnClickListener(new ReasonClickListener(this));
		}

		/**
		 * Order matters here: resetChecks unchecks all tracked icons before this row's icon is
		 * set, otherwise the earlier choice would stay checked. Rows rebuilt after
		 * notifyDataSetChanged find the item through selected and check it again.
		 */
		public void select() {
			resetChecks();
			if (item.getMingcheng().contains("其它")) {
				otherInput.setVisibility(View.VISIBLE);
			} else {
				otherInput.setVisibility(View.GONE);
			}
			notifyDataSetChanged();
			checkIcon.setImageResource(R.drawable.chb_pressed);
			ReasonAdapter.this.setSelected(item);
		}

		private void resetChecks() {
			for (ImageView iv : checkIcons) {
				iv.setImageResource(R.drawable.chb_normal);
			}
		}

		/**
		 * Reads the field directly and also stores the text in otherText, so getOtherText returns
		 * it afterward.
		 */
		public String readOtherText() {
			otherText = otherInput.getText().toString();
			return otherText;
		}

		public Syszidian getItem() {
			return item;
		}

		public void setItem(Syszidian item) {
			this.item = item;
		}
	}

	/**
	 * Holds at most one icon per position, replaced in getView. resetChecks walks this list to
	 * uncheck every row.
	 */
	private ArrayList<ImageView> checkIcons = new ArrayList<ImageView>();

	
	public boolean isOtherEnabled() {
		return otherEnabled;
	}

	public void setOtherEnabled(boolean otherEnabled) {
		this.otherEnabled = otherEnabled;
	}
}
