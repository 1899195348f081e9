package com.huawei.hianalytics.visual.autocollect.instrument;

import android.util.Log;
import android.view.View;

/**
 * Where the instrumentation hooks report what they saw. Analytics has no backend in this build, so each
 * auto-collected event is written to the debug log.
 */
final class AutoCollect {
    private static final String TAG = "HAAutoCollect";

    private AutoCollect() {
    }

    static void event(String type, Object source, String detail) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + " " + name(source) + (detail == null ? "" : " " + detail));
        }
    }

    static String name(Object source) {
        if (source == null) {
            return "null";
        }
        if (source instanceof View && ((View) source).getId() != View.NO_ID) {
            return source.getClass().getSimpleName() + "#" + ((View) source).getId();
        }
        return source.getClass().getSimpleName();
    }
}
