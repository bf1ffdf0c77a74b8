/*
 * Handles the confirm button. With an order set and non-empty text it calls submitOrder; with
 * empty text it only resets the label. Without an order it does nothing.
 */
package app.order;

import android.view.View;

import com.talriza.kit.utils.util.StringUtils;

class NextClickListener implements View.OnClickListener {
	final AreaServiceDialog owner;

	NextClickListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.serpaidan != null) {
			if (!StringUtils.isEmpty(owner.areaEdit.getText().toString())) {
				owner.submitOrder();
			} else {
				owner.nextButton.setText("下一步");
			}
		}
	}
}
