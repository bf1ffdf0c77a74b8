/*
 * Base support Fragment whose view comes from a layout id that subclasses return from getLayoutId.
 * onCreate caches the host activity and reads the layout id. onCreateView inflates that layout, or
 * makes an empty View when the id is 0, then calls the onViewInflated hook. After that,
 * findViewById searches the root view. On detach it clears a private field of the superclass by
 * reflection.
 */
package com.talriza.kit.utils.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment {
    /**
     * Null until onCreateView runs, so findViewById must not be called before then.
     */
    protected View rootView = null;
    protected int layoutId = 0;
    public Activity activity;
    public BaseFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragment = this;
        this.activity = getActivity();
        // Read once here, before onCreateView, so the value the subclass returns at create time
        // decides the layout.
        this.layoutId = getLayoutId();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateRootView(inflater, container);
        return rootView != null ? rootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    private void inflateRootView(LayoutInflater inflater, ViewGroup container) {
        if (layoutId == 0) {
            // Id 0 means no layout, so a blank View built from the activity cached in onCreate
            // serves as the root.
            rootView = new View(activity);
        } else {
            rootView = inflater.inflate(layoutId, container, false);
        }
        // Runs only after rootView is assigned, so overrides can already use findViewById.
        onViewInflated();
    }

    protected void onViewInflated() {

    }

    protected int getLayoutId() {
        return 0;
    }

    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets Fragment's private mChildFragmentManager to null after the superclass detach; a
            // missing field or refused access is rethrown unchecked, so detach fails loudly
            // instead of silently.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
