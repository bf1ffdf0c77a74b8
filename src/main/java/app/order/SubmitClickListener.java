/*
 * Handles the confirm button. It refuses to submit while the adapter's totalCount is zero or less.
 * Otherwise it builds a Serpaidan from the adapter and posts paidanid, geshu, jiage, yingfukuan
 * and fuwuxiangmuid to the updateorder endpoint. Loading is shown until one of the two UpdateOrder
 * listeners answers.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

import app.shared.ServerApi;

import java.util.HashMap;

class SubmitClickListener implements View.OnClickListener {
	final ElectricCleanDialog dialog;
	
	SubmitClickListener(ElectricCleanDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Out.debug("onClick:"+dialog.adapter.totalCount);
		// A long toast explains the requirement and nothing is sent; for example, totalCount 0
		// stops here while 1 proceeds.
		if(dialog.adapter.totalCount <= 0){
			MToast.makeText(v.getContext(), "必须选择一种家电，并且台数最少为 1台 ", Toast.LENGTH_LONG).show();
			return;
		}
		Context context = v.getContext();
		Serpaidan serpaidan = dialog.adapter.buildOrder();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("paidanid", serpaidan.getSerddpaidanid() + "");
		map.put("geshu", serpaidan.getGeshu() + "");
		map.put("jiage", serpaidan.getJiage() + "");
		map.put("yingfukuan", serpaidan.getYingfukuan() + "");
		map.put("fuwuxiangmuid", serpaidan.getFuwuxiangmuid());
		Out.error(map + "");
		dialog.sendMessage(BaseOrderDialog.MSG_SHOW_LOADING);
		ServerApi.postRequest(context, ServerApi.serverUrl + "/appfuwu/updateorder", map, new UpdateOrderResponseListener(this, context), new UpdateOrderErrorListener(this));
	}
}
