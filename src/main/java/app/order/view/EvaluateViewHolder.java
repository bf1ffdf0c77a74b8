/*
 * Looks up the order-evaluation layout, its star rating bar and its text by id, either in an
 * Activity or inside a given view subtree. The same block can be bound either way, since initViews
 * runs from both constructors.
 */
package app.order.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;

public class EvaluateViewHolder extends ViewHelper {

	public LinearLayout orderEvaluateLayout;// 订单评价
	public RatingBar ratingBar;// 评价星级
	public TextView tvEvaluate;// 评价

	public EvaluateViewHolder(Activity activity) {
		super(activity);
		initViews();
	}
	public EvaluateViewHolder(View v){
		super(v);
		initViews();
	}

	public void initViews() {
		orderEvaluateLayout = (LinearLayout) findView(R.id.order_evaluate);
		ratingBar = (RatingBar) findView(R.id.ratBar_finish);
		tvEvaluate = findTextView(R.id.tv_evaluate);
	}

}
