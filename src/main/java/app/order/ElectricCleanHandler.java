/*
 * Applies a parsed service-item list, together with the dialog's current selectedOrder, to its
 * adapter on the handler's thread. Messages other than code 0, and a null list, leave the adapter
 * unchanged.
 */
package app.order;

import android.os.Handler;
import android.os.Message;

import com.talriza.didihousekeeping.bean.DailyBean;

import java.util.ArrayList;

class ElectricCleanHandler extends Handler {
	final ElectricCleanDialog dialog;
	
	ElectricCleanHandler(ElectricCleanDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				ArrayList<DailyBean> list = (ArrayList<DailyBean>)msg.obj;
				if(null != list){
					dialog.adapter.setData(dialog.selectedOrder, list);
				}
				break;
			default:
				break;
		}
	}
}
