/*
 * Opens the call dialog for a company row, taking the number from the text that telView shows now
 * and the context from the holder.
 */
package app.adapter;

import android.view.View;

class TelClickListener implements android.view.View.OnClickListener {
	final HoseAdapter.HoseHolder holder;

	TelClickListener(HoseAdapter.HoseHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		String tel = holder.telView.getText().toString();
		HoseAdapter.callPhone(holder.context, tel);
	}

}
