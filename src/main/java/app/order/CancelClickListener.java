/*
 * Dismisses the given ElectricCleanDialog on any click; it is attached to the title bar's left
 * button.
 */
package app.order;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final ElectricCleanDialog dialog;
	
	CancelClickListener(ElectricCleanDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
