/*
 * Checks the amount typed in the data dialog and shows the resulting price on its OK button as the
 * text changes.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

class DataTextWatcher implements TextWatcher {
	final ServiceDataDialog dialog;

	DataTextWatcher(ServiceDataDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence text,
			int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int lengthBefore,
			int lengthAfter) {
		// Text changes made while the dialog is hidden are ignored.
		if (!this.dialog.dialog.isShowing()) {
			return;
		}
		// Keeps two decimals: for "12.345" the dot is at 2 and three digits follow, so the text is
		// cut to "12.34".
		if (s.toString().contains(".")
				&& s.length() - 1 - s.toString().indexOf(".") > 2) {
			s = s.toString().subSequence(0,
					s.toString().indexOf(".") + 3);
			this.dialog.dataEdit.setText(s);
			this.dialog.dataEdit.setSelection(s.length());
		}
		// A lone dot becomes "0." with the cursor after it.
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			this.dialog.dataEdit.setText(s);
			this.dialog.dataEdit.setSelection(2);
		}

		// A leading zero may only be followed by a dot: "05" is cut back to "0" and no price is
		// shown.
		if (s.toString().startsWith("0")
				&& s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				this.dialog.dataEdit.setText(s.subSequence(0, 1));
				this.dialog.dataEdit.setSelection(1);
				return;
			}
		}

		Out.debug("onTextChanged->" + s);
		// 立即查看价格
		String priceType = this.dialog.serpaidan.getFuwuxiangmuid();
		try {
			float monay = 0f;
			if (StringUtils.isEmpty(s.toString())) {
				this.dialog.okButton.setText("确定");
			} else {
				// Time charging needs a whole number; input such as "1.5" throws, and the catch
				// below resets the label.
				if (this.dialog.serpaidan.isTimeCharge()) {
					int time = Integer.parseInt(s.toString());
					monay = dialog.calculateChargeByTime(time);
				} else {
					/**
					 * 当前用户填写的面积大小
					 */
					float areaValue = Float.parseFloat(s.toString());
					float priceValue = MApplication.getInstance().getUnitPrice(
							priceType);
					/**
					 * 计算当前的总金额
					 */
					float totalMonay = areaValue * priceValue;

					float minMonay = this.dialog.serpaidan.getQibujia();
					// The total never falls below the start price: 10 units at 3.5 give 35, which
					// is raised to 50 if the start price is 50.
					if (totalMonay <= 0 || totalMonay < minMonay) {
						totalMonay = minMonay;
					}
					monay = totalMonay;
					Out.debug("typeId:" + priceType + ",areaValue:" + areaValue
							+ ",priceValue:" + priceValue + ",totalMonay:"
							+ totalMonay + ",minMonay:" + minMonay);
				}
				this.dialog.okButton.setText("确定(共计" + monay + "元)");
			}
		} catch (Exception e) {
			this.dialog.okButton.setText("确定");
		}
	}
}
