/*
 * FragmentActivity base that exposes the activity under several public field names and stores the
 * application context in onCreate. It also offers aliases for setContentView and findViewById, and
 * a loading hook that subclasses override.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * FragmentActivity base: self references under the names subclasses use, and short layout helpers.
 */
public class BaseFragmentActivity extends FragmentActivity {
    public Context mContext = this;
    public Activity mActivity = this;
    public Activity activity = this;
    public Activity thisActivity = this;
    public Activity activityContext = this;
    /**
     * Null until onCreate has run, so subclass field initializers and constructors cannot use it.
     */
    public Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
    }

    public void setContentLayout(int layoutResID) {
        setContentView(layoutResID);
    }

    public void setLayout(int layoutResID) {
        setContentView(layoutResID);
    }

    public void layout(int layoutResID) {
        setContentView(layoutResID);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    /** Subclasses show their own loading dialog here. */
    public void showLoading(String info) {
    }

    /**
     * Forwards to showLoading, which does nothing unless a subclass overrides it.
     */
    public void showLoadingDialog(String info) {
        showLoading(info);
    }
}
