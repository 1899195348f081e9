/*
 * Static hooks for fragment lifecycle callbacks. Each forwards the fragment, plus a visible or
 * hidden flag where one is given, to AutoCollect.event, which writes a debug log line only when
 * its tag is loggable at DEBUG.
 */
package com.huawei.hianalytics.visual.autocollect.instrument;

import android.os.Bundle;
import android.view.View;

/**
 * Hooks from the fragment lifecycle, so that page views of fragments are auto-collected.
 */
public final class FragmentInstrumentation {
    private FragmentInstrumentation() {
    }

    /**
     * The view and saved state are not reported. Because the fragment is not a View, only its
     * simple class name reaches the log.
     */
    public static void onViewCreatedByFragment(Object fragment, View view, Bundle savedInstanceState) {
        AutoCollect.event("fragmentViewCreated", fragment, null);
    }

    public static void onResumeByFragment(Object fragment) {
        AutoCollect.event("fragmentResume", fragment, null);
    }

    public static void onPauseByFragment(Object fragment) {
        AutoCollect.event("fragmentPause", fragment, null);
    }

    public static void setUserVisibleHintByFragment(Object fragment, boolean isVisibleToUser) {
        AutoCollect.event("fragmentVisibleHint", fragment, "visible=" + isVisibleToUser);
    }

    public static void onHiddenChangedByFragment(Object fragment, boolean hidden) {
        AutoCollect.event("fragmentHiddenChanged", fragment, "hidden=" + hidden);
    }
}
