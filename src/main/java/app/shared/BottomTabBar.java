/*
 * Binds the activity's four bottom tab buttons to listeners that open the matching activity, or
 * show a loading dialog when the current tab is tapped again. currentTab, set by the hosting
 * screen through setCurrentTab, decides which listener opens a screen and which other screen
 * instances get finished. The bar starts hidden and becomes visible when a tab is set. The loading
 * dialog from showLoadingDelayed is closed a second later by DismissHandler.
 */
package app.shared;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.HoseActivity;
import com.talriza.didihousekeeping.OrderActivity;
import com.talriza.didihousekeeping.QuanActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ProgressDialogFactory;
import com.talriza.kit.utils.ui.ViewHelper;

public class BottomTabBar extends ViewHelper{
	Button serialInfoButton;
	Button cashButton;
	Button couponButton;
	Button orderButton;

	LinearLayout bottomBar = null;
	int currentTab = 0;

	@SuppressLint("HandlerLeak")
	Handler handler = new DismissHandler(this);
	Dialog loadingDialog = null;
	/**
	 * findViews must run first, because bindClickListeners and hideView use the views it looks up.
	 * The activity's content view must already contain those ids.
	 */
	public BottomTabBar(Activity activity) {
		super(activity);
		findViews();
		bindClickListeners();
		hideView();
	}



	@Override
	public void hideView(){
		bottomBar.setVisibility(View.GONE);
	}

	public void showBottomBar(){
		bottomBar.setVisibility(View.VISIBLE);
	}
	public void findViews(){
		bottomBar = (LinearLayout)activity.findViewById(R.id.ll_bottom);
		serialInfoButton = (Button)activity.findViewById(R.id.btn_serinfo);
		cashButton = (Button)activity.findViewById(R.id.btn_cash);
		couponButton = (Button)activity.findViewById(R.id.btn_coupon);
		orderButton = (Button)activity.findViewById(R.id.btn_order);
	}

	public void showLoadingDelayed(){
		this.showLoading("");
		// Message 0 reaches DismissHandler after 1000 ms and dismisses whichever loading dialog is
		// current at that time.
		handler.sendEmptyMessageDelayed(0, 1000);
	}
	public void showLoading(String str){
		// Any earlier dialog is dismissed first, so this bar shows at most one loading dialog.
		if (loadingDialog!=null){
			loadingDialog.dismiss();
			loadingDialog = null;
			}
		loadingDialog = ProgressDialogFactory.createLoadingDialog(context, str, true, false);
		loadingDialog.show();
	}
	public void dismissLoading(){

		if (loadingDialog!=null){
			loadingDialog.dismiss();
		}
	}
	/**
	 * Tabs are numbered 0 HomeActivity, 1 QuanActivity, 2 OrderActivity and 3 HoseActivity. Each
	 * existing instance other than the given tab's is finished.
	 */
	public void finishOtherActivities(int currentTab){
		if (currentTab != 0 && HomeActivity.instance != null){
			HomeActivity.instance.finish();
		}
		if (currentTab != 1 && QuanActivity.instance != null){
			QuanActivity.instance.finish();
		}
		if (currentTab != 2 && OrderActivity.getInstance() != null){
			OrderActivity.getInstance().finish();
		}
		if (currentTab != 3 && HoseActivity.getInstance() != null){
			HoseActivity.getInstance().finish();
		}
	}
	public void bindClickListeners(){
		// serialInfo opens tab 0, cash tab 3, coupon tab 1 and order tab 2, matching the numbers
		// in finishOtherActivities.
		serialInfoButton.setOnClickListener(new HomeTabClickListener(this));
		cashButton.setOnClickListener(new HoseTabClickListener(this));
		couponButton.setOnClickListener(new QuanTabClickListener(this));
		orderButton.setOnClickListener(new OrderTabClickListener(this));
	}

	public int getCurrentTab(){
		return currentTab;
	}
	public void setCurrentTab(int i){
		this.currentTab = i;
		this.showBottomBar();
	}
}
