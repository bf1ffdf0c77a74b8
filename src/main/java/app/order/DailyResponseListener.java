/*
 * Turns the service-list reply into styled radio items for AreaServiceDialog. The JSON is parsed
 * through DailyTypeToken into a NetBean and checked by NetworkManager. Each item is then sent to
 * the owner's radioHandler, which records it and reprices. RadioCheckedListener restyles each item
 * whenever its checked state changes.
 */
package app.order;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.DailyBean;
import com.talriza.kit.utils.util.Out;

import app.shared.NetworkManager;

import java.util.ArrayList;

class DailyResponseListener implements Response.Listener<VWResponse> {
	final AreaServiceDialog owner;

	DailyResponseListener(AreaServiceDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(VWResponse response) {
		handleDailyResponse(response);
	}

	/**
	 * Builds one styled radio per item and hands each to radioHandler as message 0 rather than
	 * adding it here. 3 is sent whether or not checkResponse passes.
	 */
	public void handleDailyResponse(VWResponse response) {
		Out.info("onResponse:" + response.getJsonString());
		String json = response.getJsonString();
		DailyTypeToken type = new DailyTypeToken(this);
		NetBean<DailyBean, DailyBean> dailyServiceBeans = new BeanUtils<DailyBean, DailyBean>(
				owner.context, json, type.getType()).getNetBean();
		if (NetworkManager.checkResponse(owner.context, dailyServiceBeans)) {
			ArrayList<DailyBean> datas = dailyServiceBeans.getDatas();
			for (DailyBean bean : datas) {
				RadioButton view = new RadioButton(owner.context);
				view.setTag(bean);
				int typeId = 0;
				try {
					// An id that isn't an integer becomes 0, so such items share view id 0 and one
					// slot in radioButtons.
					typeId = Integer.parseInt(bean.getSerfuwuxiangmuid());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				view.setId(typeId);
				view.setText("  " + bean.getMingcheng() + "  ");
				view.setButtonDrawable(android.R.color.transparent);
				view.setBackgroundResource(R.drawable.bg_radio_normal);
				view.setTextColor(Color.RED);
				RadioGroup.LayoutParams groupParam = new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.FILL_PARENT,
						RadioGroup.LayoutParams.FILL_PARENT);
				groupParam.weight = 1;
				groupParam.rightMargin = 12;
				view.setPadding(25, 25, 25, 25);
				view.setLayoutParams(groupParam);
				view.setOnCheckedChangeListener(new RadioCheckedListener(this));
				// Toggling on and then off runs RadioCheckedListener both ways, leaving the item
				// unchecked in the normal style.
				view.setChecked(true);
				view.setChecked(false);
				// Posted rather than handled inline, so RadioHandler takes the items in order on
				// its looper. Each item overwrites the selected one, so the last item's fields
				// stay in the dialog.
				owner.radioHandler.obtainMessage(0, view).sendToTarget();
			}
		}
		owner.sendMessage(BaseOrderDialog.MSG_HIDE_LOADING);
	}

}
