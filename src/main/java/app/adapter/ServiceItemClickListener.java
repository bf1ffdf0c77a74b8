/*
 * Toggles the check state of one CheckableServiceItemAdapter row and stores it in the adapter's
 * checkedMap. It reads the row's current position and flag from the holder at click time, flips
 * the flag and the icon, logs the item, and then writes the new value keyed by the item at that
 * position.
 */
package app.adapter;

import android.view.View;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.util.Out;

class ServiceItemClickListener implements android.view.View.OnClickListener {
	final CheckableServiceItemAdapter.ServiceItemHolder holder;

	ServiceItemClickListener(CheckableServiceItemAdapter.ServiceItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Acts only on clicks that come from the row's itemLayout, the view this listener is
		// attached to.
		if (v == holder.itemLayout) {
			if (holder.checked) {
				holder.checkIcon.setImageResource(R.drawable.chb_normal);
				holder.checked = false;
			} else {
				holder.checkIcon.setImageResource(R.drawable.chb_pressed);
				holder.checked = true;
			}
			Out.info("isCheckable:" + holder.checked);
			Out.info("index:" + holder.position);
			Out.info("items:"
					+ holder.adapter.items.get(holder.position)
							.getMingcheng());
			// Only the map survives recycling; the holder's flag is overwritten from the map on
			// the next bind.
			holder.adapter.checkedMap
					.put(holder.adapter.items.get(holder.position),
							holder.checked);
		}
	}

}
