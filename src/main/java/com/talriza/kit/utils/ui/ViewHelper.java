/*
 * Finds and toggles views inside one of three containers: an Activity, a Dialog or a View. The
 * constructor sets mode to 0, 1 or 2 and fills only the matching field. findViewInternal switches
 * on mode to search that container, and the typed find methods cast its result. The remaining
 * methods are small helpers for visibility, text and backgrounds that act on the views passed to
 * them.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.kit.utils.util.Out;

public class ViewHelper {
    public Context context;

    /**
     * 0 means search activity, 1 means dialog, 2 means view. It is public, so changing it without
     * also setting the matching field makes lookups use a null container.
     */
    public int mode = 0;
    public Activity activity;
    public Dialog dialog;
    public View view;


    public ViewHelper(Activity activity) {
        mode = 0;
        this.context = activity;
        this.activity = activity;
    }

    public ViewHelper(Dialog dialog) {
        mode = 1;
        this.context = dialog.getContext();
        this.dialog = dialog;
    }

    public ViewHelper(View v) {
        this.context = v.getContext();
        mode = 2;
        this.view = v;
    }


    /**
     * Returns null when the id is not found, or for any mode outside 0 to 2.
     */
    public View findViewInternal(int id) {
        View res = null;
        switch (mode) {
            case 0:
                res = activity.findViewById(id);
                break;
            case 1:
                res = dialog.findViewById(id);
                break;
            case 2:
                res = view.findViewById(id);
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Acts on the view field, which only the View constructor sets. In the Activity and Dialog
     * modes it is null.
     */
    public void hideView() {
        makeGone(view);
    }


    public View findView(int resId) {
        return findViewInternal(resId);
    }

    /**
     * Every typed finder casts the lookup result: a null result passes through as null, and a view
     * of another type throws ClassCastException.
     */
    public RelativeLayout findRelativeLayout(int resId) {
        return (RelativeLayout) findViewInternal(resId);
    }


    public ListView findListView(int resId) {
        return (ListView) findViewInternal(resId);
    }


    public GridView findGridView(int resId) {
        return (GridView) findViewInternal(resId);
    }

    public ProgressBar findProgressBar(int resId) {
        return (ProgressBar) findViewInternal(resId);
    }


    public TextView findTextView(int resId) {
        return (TextView) findViewInternal(resId);
    }

    public Button findButton(int resId) {
        return (Button) findViewInternal(resId);
    }


    public CheckBox findCheckBox(int resId) {
        return (CheckBox) findViewInternal(resId);
    }


    public EditText findEditText(int resId) {
        return (EditText) findViewInternal(resId);
    }


    public ImageView findImageView(int resId) {
        return (ImageView) findViewInternal(resId);
    }

    public ImageButton findImageButton(int resId) {
        return (ImageButton) findViewInternal(resId);
    }


    public void makeVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }


    public void makeInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }


    public void makeGone(View v) {
        v.setVisibility(View.GONE);
    }


    /**
     * Catches any exception from setText, including a null TextView. The text is logged and the
     * stack trace printed instead of being rethrown.
     */
    public void setTextSafely(TextView tv, String text) {
        try {
            tv.setText(text);
        } catch (Exception e) {
            Out.info("text:" + text);
            Out.info("text:" + text);
            e.printStackTrace();
        }
    }

    /**
     * Returns the given view unchanged when it is non-null, which suits reusing a recycled view.
     * Otherwise it inflates the layout with no parent.
     */
    public static View inflateIfNull(Context context, View view,
                                     int layoutResource) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(layoutResource, null);
        }
        return view;
    }

    public String getTextValue(TextView tv) {
        return tv.getText().toString();
    }

    /**
     * Chosen by overload resolution when the argument's static type is EditText. The result is the
     * same as the TextView version, since EditText is a TextView.
     */
    public String getTextValue(EditText et) {
        return et.getText().toString();
    }


    public void setBackgroundResourceId(View v, int resId) {
        v.setBackgroundResource(resId);
    }

}
