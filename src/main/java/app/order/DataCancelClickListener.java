/*
 * Closes the data dialog on click by posting a dismiss message to it rather than dismissing
 * directly.
 */
package app.order;

import android.view.View;

/**
 * 对话框中的取消按钮点击监听
 * 
 */
class DataCancelClickListener implements View.OnClickListener {
	final ServiceDataDialog dialog;

	DataCancelClickListener(ServiceDataDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.sendMessage(BaseOrderDialog.MSG_DISMISS);
	}
}
