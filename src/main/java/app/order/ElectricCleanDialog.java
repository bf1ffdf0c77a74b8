/*
 * Full-screen dialog that lists service items for one chosen order and submits the user's counts.
 * setSerpaidan stores the order in selectedOrder. show then opens the dialog, shows loading and
 * requests the item list with "leibie" set to that order's fuwuxiangmuid and "cengji" fixed to
 * "3". The reply flows through DailyListResponseListener to listHandler, which fills the
 * ServiceItemAdapter. The confirm button hands off to SubmitClickListener, and the title bar's
 * left button dismisses.
 */
package app.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ListView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.bean.Serpaidan;

import app.shared.ServerApi;

import java.util.HashMap;

public class ElectricCleanDialog extends BaseOrderDialog {

	FullTitleBar titleBar = null;
	Button sureButton = null;
	ListView dataList = null;
	ServiceItemAdapter adapter = null;
	Serpaidan selectedOrder = null;
	@SuppressLint("HandlerLeak")
	Handler listHandler = new ElectricCleanHandler(this);
	
	public ElectricCleanDialog(Context context) {
		super(context);
		
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_electric_clean, null);
		setContentView(contentView);
		titleBar = new FullTitleBar(contentView);
		titleBar.setLeftClickListener(new CancelClickListener(this));
		sureButton = (Button)contentView.findViewById(R.id.btnSure);
		dataList = (ListView)contentView.findViewById(R.id.lstData);
		adapter = new ServiceItemAdapter(context);
		dataList.setAdapter(adapter);
		sureButton.setOnClickListener(new SubmitClickListener(this));
	}
	
	public void setTitle(String title){
		titleBar.setTitle(title);
	}

	/**
	 * Reads selectedOrder rather than the inherited serpaidan field, so these accessors never
	 * touch the base field.
	 */
	@Override
	public Serpaidan getSerpaidan() {
		return selectedOrder;
	}

	@Override
	public void setSerpaidan(Serpaidan serpaidan) {
		this.selectedOrder = serpaidan;
	}
	
	@Override
	public void show() {
		super.show();
		sendMessage(MSG_SHOW_LOADING);
		HashMap<String, String> map = new HashMap<String, String>();
		// setSerpaidan must run before show(), or this line throws NullPointerException.
		map.put("leibie", this.selectedOrder.getFuwuxiangmuid() + "");
		map.put("cengji", "3");
		ServerApi.postRequest(context, ServerApi.serviceListUrl, map, new DailyListResponseListener(this), new DailyListErrorListener(this));
	}
}
