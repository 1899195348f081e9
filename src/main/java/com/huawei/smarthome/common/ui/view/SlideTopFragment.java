/*
 * Base fragment that gives subclasses an empty onSlideTop hook and reports each lifecycle and
 * visibility change to FragmentInstrumentation for analytics.
 */
package com.huawei.smarthome.common.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;

/**
 * Fragment supporting sliding to the top
 */
public class SlideTopFragment extends Fragment {
    /**
     * Triggered When the Fragment Slides Back to the Top
     */
    public void onSlideTop() {
    }

    @Override
    @HAInstrumented
    public void onPause() {
        // Each override calls super first and then forwards the same arguments to the matching
        // FragmentInstrumentation method, so subclasses that override these must call super to
        // keep the reporting.
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility hints are forwarded too, which covers pagers that signal visibility this way
        // rather than through resume and pause.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }
}
