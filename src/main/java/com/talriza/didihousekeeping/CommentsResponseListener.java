/*
 * Parses the comments request's JSON response into a NetBean of Serfuwudianping. On success it
 * opens EvaluationFinishActivity with the rating, the idea text and the order, then finishes the
 * comments screen. Whatever the outcome, the server's info message is shown as a toast and the
 * title bar progress is hidden.
 */
package com.talriza.didihousekeeping;

import java.lang.reflect.Type;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Serfuwudianping;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;

class CommentsResponseListener implements Response.Listener {
    final AnonymousCommentsActivity activity;

    CommentsResponseListener(AnonymousCommentsActivity anonymousCommentsActivity) {
        this.activity = anonymousCommentsActivity;
    }

    @Override
    public void onResponse(Object arg0) {
        // Volley delivers an untyped Object here, so a response that is not a VWResponse throws
        // ClassCastException.
        handleResponse((VWResponse) arg0);
    }

    public void handleResponse(VWResponse arg0) {
        String jsonString = arg0.getJsonString();
        Out.debugTagged("response", "" + jsonString);
        // A TypeToken subclass captures the full generic NetBean type, so BeanUtils can
        // deserialize it. A plain Class object would lose the type arguments.
        Type listType = new CommentsTypeToken(this).getType();
        BeanUtils<Serfuwudianping, Serfuwudianping> beans = new BeanUtils<Serfuwudianping, Serfuwudianping>(AnonymousCommentsActivity.instance, jsonString, listType);
        NetBean<Serfuwudianping, Serfuwudianping> bean = beans.getNetBean();
        if (bean.isOk()) {
            Intent intent = new Intent(activity, EvaluationFinishActivity.class);
            intent.putExtra("pingjia", activity.commentViews.anonymousRatingBar.getProgress());
            intent.putExtra("idea", activity.commentViews.anonymousIdeaText.getText().toString());
            intent.putExtra("ORDER", activity.order);
            AnonymousCommentsActivity.instance.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
        }
        AlertHelper.showToast(AnonymousCommentsActivity.instance, bean.getInfo());
        activity.titleBar.hideProgress();
    }
}
