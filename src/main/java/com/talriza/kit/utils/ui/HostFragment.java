package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ar_2;

/**
 * 保存最近创建的实例及其所在的 Activity
 */
public class HostFragment extends ar_2 {
    public static Activity activity;

    public static HostFragment instance;

    /**
     * Each new instance overwrites both static fields, so they always refer to the last one to run
     * a().
     */
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        activity = q();
        instance = this;
    }
}
