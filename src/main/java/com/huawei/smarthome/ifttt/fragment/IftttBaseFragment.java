/*
 * Base for the ifttt fragments: each resume calls refreshOnResume, which by default runs the
 * subclass's loadData. Each lifecycle override calls super first and then reports the event to the
 * analytics instrumentation.
 */
package com.huawei.smarthome.ifttt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;

/**
 * 基础fragment类
 */
public abstract class IftttBaseFragment extends Fragment {
    /**
     * 在子类中使用此方法刷新view
     */
    public abstract void loadData();

    /**
     * resume 时 刷新view
     */
    public void refreshOnResume() {
        loadData();
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        // Reloading runs after super.onResume and before the analytics resume hook.
        refreshOnResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
