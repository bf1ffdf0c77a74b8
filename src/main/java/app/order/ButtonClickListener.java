/*
 * Closes the owning dialog when the left control of the title bar is clicked.
 */
package app.order;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final AreaServiceDialog owner;

	ButtonClickListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
