/*
 * Binds the service-person panel of an order screen from the Activity once in the constructor,
 * then logs the Activity's simple class name at debug level. The panel covers layout, head image,
 * name, person number, service count, rating bar and call button. ratingBar comes from ratBar_e
 * and is cast to RatingBar, so that id must name a RatingBar in the layout.
 */
package app.order.view;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

public class ServerInfoHolder extends ViewHelper {

	public RelativeLayout serverInfoLayout;// 服务人员信息
	public ImageView imageHead;// 头像
	public TextView serverPersonText;// 服务者姓名
	public TextView personNumText;// 服务人员编号
	public TextView serverCountText;// 服务次数
	public RatingBar ratingBar;// 服务评价
	public ImageButton phoneButton;// 打电话

	public ServerInfoHolder(Activity activity) {
		super(activity);
		initViews();
		Out.debug("SerPersonInfo:" + activity.getClass().getSimpleName());

	}

	public void initViews() {
		serverInfoLayout = findRelativeLayout(R.id.serinfo);
		imageHead = findImageView(R.id.img_head);
		serverPersonText = findTextView(R.id.tv_serperson);
		personNumText = findTextView(R.id.tv_personnum);
		serverCountText = findTextView(R.id.tv_sercount);
		ratingBar = (RatingBar) findView(R.id.ratBar_e);
		phoneButton = findImageButton(R.id.imbtn_phone);
	}
}
