package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 保存最近创建的实例及其所在的 Activity
 */
public class HostFragment extends Fragment {
    public static Activity activity;

    public static HostFragment instance;

    /**
     * Each new instance overwrites both static fields, so they refer to the last one to run
     * onCreate() until that one is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
            activity = null;
        }
        super.onDestroy();
    }
}
