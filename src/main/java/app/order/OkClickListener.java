/*
 * OK-button handler for ServiceDataDialog. It submits the order only when the dialog has an order
 * and the input text is non-empty.
 */
package app.order;

import android.view.View;

import com.talriza.kit.utils.util.StringUtils;

/**
 * 对话框中的OK按钮的点击监听
 * 
 */
class OkClickListener implements View.OnClickListener {
	final ServiceDataDialog dialog;

	OkClickListener(ServiceDataDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (this.dialog.serpaidan != null) {
			String s = this.dialog.dataEdit.getText().toString();
			if (!StringUtils.isEmpty(s)) {
				dialog.submitOrder();
			}
		}
	}
}
