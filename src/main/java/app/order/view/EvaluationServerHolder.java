/*
 * Binds the service-person panel of the evaluation screen: layout, head image, name, service
 * count, rating bar and call button, all found by evaluation_-prefixed ids in the Activity. After
 * binding it logs the Activity's simple class name at debug level. Unlike ServerInfoHolder it uses
 * these separate ids and has no person number field.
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

public class EvaluationServerHolder extends ViewHelper {

	public RelativeLayout serverInfoLayout;// 服务人员信息
	public ImageView headImage;// 头像
	public TextView serverPersonText;// 服务者姓名
	public TextView serverCountText;// 服务次数
	public RatingBar evaluateRatingBar;// 服务评价
	public ImageButton phoneButton;// 打电话

	public EvaluationServerHolder(Activity activity) {
		super(activity);

		initViews();
		Out.debug("SerPersonInfo:" + activity.getClass().getSimpleName());

	}
	public void initViews() {
		serverInfoLayout = findRelativeLayout(R.id.evaluation_serinfo);
		headImage = findImageView(R.id.evaluation_img_head);
		serverPersonText = findTextView(R.id.evaluation_tv_serperson);
		serverCountText = findTextView(R.id.evaluation_tv_sercount);
		evaluateRatingBar = (RatingBar) findView(R.id.evaluation_ratBar_e);
		phoneButton = findImageButton(R.id.evaluation_imbtn_phone);
	}
}
