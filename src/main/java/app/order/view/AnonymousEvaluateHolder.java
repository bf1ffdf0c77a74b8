/*
 * Binds the anonymous-rating views of an evaluation screen from an Activity's layout once, in the
 * constructor, and exposes them as public fields. The rating bar is set to whole steps, so it
 * reports 1, 2, 3 and so on rather than half stars.
 */
package app.order.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;

public class AnonymousEvaluateHolder extends ViewHelper {

    public RelativeLayout evaluationRatingLayout;// 评价layout
    public TextView tvAnonymous;// 匿名
    public RatingBar anonymousRatingBar;// 匿名ratingBar
    public EditText anonymousIdeaText;// 匿名意见

    public AnonymousEvaluateHolder(Activity activity) {
        super(activity);
        initViews();
    }

    public void initViews() {
        evaluationRatingLayout = findRelativeLayout(R.id.evaluation_rating);
        tvAnonymous = findTextView(R.id.act_anonymous_tv);
        anonymousRatingBar = (RatingBar) findView(R.id.act_anonymous_rb);
        anonymousRatingBar.setStepSize(1);
        anonymousIdeaText = findEditText(R.id.act_anonymous_idea_tv);
    }
}
