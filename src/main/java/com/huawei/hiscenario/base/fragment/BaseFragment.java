/*
 * Base fragment that guards lifecycle callbacks and reports page visits for analytics.
 * onCreateView, onViewCreated, onStart, onResume, onHiddenChanged and onActivityResult are final,
 * and each delegates to a matching Impl method inside a try block. Any exception is logged and the
 * host activity, if attached, is finished instead of crashing. onResumeImpl stamps an enter time
 * and a fresh uuid and, when getPageId is not empty, reports the page start; onPause reports the
 * same page with its end time, so the two events share that uuid. Subclasses override the Impl
 * methods and the page getters, not the final callbacks.
 */
package com.huawei.hiscenario.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.UUID;

public abstract class BaseFragment extends Fragment {
    private long enterTime;
    /**
     * Set anew on each resume and reused by the next pause, which pairs the two analytics events
     * of one visit.
     */
    private String uuid = "";

    /**
     * Returns empty by default, which turns off both analytics reports; subclasses override it to
     * opt in.
     */
    public String getPageId() {
        return "";
    }

    public String getLastPageId() {
        return "";
    }

    public String getContent() {
        return "";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            SafeIntent intent = new SafeIntent(data);
            // Subclasses always get a non-null SafeIntent; an extra named null set to true shows
            // that no data came back.
            if (data == null) {
                intent.putExtra("null", true);
            }
            onActivityResultImpl(requestCode, resultCode, intent);
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onActivityResult, safely finished current fragment attached activity", e);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
    }

    @CallSuper
    public void onActivityResultImpl(int requestCode, int resultCode, @NonNull SafeIntent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            return onCreateViewImpl(inflater, container, savedInstanceState);
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onCreateView, safely finished current fragment attached activity", e);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
        // Reached only after an exception; returning null gives the fragment no view.
        return null;
    }

    @CallSuper
    public View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        FastLogger.info("onDestroy {}", getClass().getSimpleName());
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public final void onHiddenChanged(boolean hidden)
    {
        try {
            onHiddenChangedImpl(hidden);
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onHiddenChanged, safely finished current fragment attached activity", e);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
        // Runs even if onHiddenChangedImpl threw, so the instrumentation still sees the change.
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @CallSuper
    public void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(getPageId())) {
            // Uses the enter time and uuid set by the last onResumeImpl.
            BiUtils.getHiScenarioPage(getPageId(), getLastPageId(), enterTime, System.currentTimeMillis(), getContent(), uuid);
        }
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public final void onResume() {
        try {
            onResumeImpl();
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onResume, safely finished current fragment attached activity", e);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @CallSuper
    public void onResumeImpl() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        uuid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(getPageId())) {
            // An end time of 0 marks this as the start event; onPause sends the real end time.
            BiUtils.getHiScenarioPage(getPageId(), getLastPageId(), enterTime, 0, getContent(), uuid);
        }
    }

    @Override
    public final void onStart() {
        try {
            onStartImpl();
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onStart, safely finished current fragment attached activity ");
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
    }

    @CallSuper
    public void onStartImpl() {
        super.onStart();
    }

    @Override
    @HAInstrumented
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (Exception e) {
            FastLogger.error("unKnow error occurred when onViewCreated, safely finished current fragment attached activity", e);
            OptionalX.ofNullable(getActivity()).ifPresent(Activity::finish);
        }
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @CallSuper
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //do nothing
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to the analytics instrumentation after Fragment has stored it.
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
