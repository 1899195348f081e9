/*
 * Base for the bridge device-control fragments. It holds a flag saying whether this fragment is
 * the one currently shown, and declares a hook that subclasses use to push their colour to the
 * status bar. Each lifecycle and visibility callback is forwarded to an analytics instrumentation
 * helper after the framework's own handling runs.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;

public abstract class BaseBridgeFragment extends Fragment {
    /**
     * Set from outside through the setter. Subclasses read it to decide whether they may recolour
     * the host activity's title and status bar.
     */
    public boolean isCurrentFragment = false;

    public void setIsCurrentFragment(boolean isCurrentFragment) {
        this.isCurrentFragment = isCurrentFragment;
    }

    public abstract void applyStatusBarColor();

    @Override
    @HAInstrumented
    public void onPause() {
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, bundle);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }
}
