/*
 * Raises a WashItemAdapter row's count by one per click through the holder's setCount, stopping at
 * 9; together with the decrement listener this keeps the count between 0 and 9.
 */
package app.adapter;

import android.view.View;

class IncrementClickListener implements View.OnClickListener {
	final WashItemAdapter.WashItemViewHolder indicator;

	IncrementClickListener(WashItemAdapter.WashItemViewHolder indicator) {
		this.indicator = indicator;
	}

	@Override
	public void onClick(View v) {
		if (indicator.count < 9) {
			indicator.setCount(indicator.count + 1);
		}
	}
}
