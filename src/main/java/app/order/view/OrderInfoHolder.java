/*
 * Binds the order-information block (service item, booking and service times, address, remark)
 * plus a voice-playback row with its animation view and seconds label, from an Activity or a given
 * View. All fields are filled once by initViews from either constructor. playVoiceAnimation is
 * cast to AnimotionView, so the layout must use that view type at anim_play_voice or construction
 * throws ClassCastException.
 */
package app.order.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.media.AnimotionView;
import com.talriza.kit.utils.ui.ViewHelper;

public class OrderInfoHolder extends ViewHelper {

	public LinearLayout orderInfoLayout;// 订单信息layout
	public TextView serverInfoText;// 服务项目
	public TextView yuTimeText;// 预约时间
	public TextView serTimeText;// 服务时间
	public TextView addressText;// 地址
	public TextView markText;// 预定备注
	
	public AnimotionView playVoiceAnimation=null;//播放语音的动画
	public TextView secondsText;//播放多少秒 
	public RelativeLayout playVoiceLayout;//播放语音  
	
	public OrderInfoHolder(Activity activity) {
		super(activity);
		initViews();
	}
	public OrderInfoHolder(View v){
		super(v);
		initViews();
	}
	public void initViews() {
		orderInfoLayout = (LinearLayout) findView(R.id.orderinfo);
		serverInfoText = findTextView(R.id.tv_serverinfo);
		yuTimeText = findTextView(R.id.tv_yutime);
		serTimeText = findTextView(R.id.tv_sertime);
		addressText = findTextView(R.id.tv_address);
		markText = findTextView(R.id.tv_mark);
		secondsText=findTextView(R.id.tv_secends);
		playVoiceAnimation=(AnimotionView) findView(R.id.anim_play_voice);
		playVoiceLayout=findRelativeLayout(R.id.rl_play_voice);
	}

}
