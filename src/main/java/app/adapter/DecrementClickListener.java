/*
 * Lowers a WashItemAdapter row's count by one per click through the holder's setCount, stopping at
 * zero so the count never goes negative here.
 */
package app.adapter;

import android.view.View;

class DecrementClickListener implements View.OnClickListener {

	final WashItemAdapter.WashItemViewHolder indicator;

	DecrementClickListener(WashItemAdapter.WashItemViewHolder indicator) {
		this.indicator = indicator;
	}

	@Override
	public void onClick(View v) {
		if (indicator.count > 0) {
			indicator.setCount(indicator.count - 1);
		}
	}
}
