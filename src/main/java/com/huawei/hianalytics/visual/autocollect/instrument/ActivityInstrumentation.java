package com.huawei.hianalytics.visual.autocollect.instrument;

import android.content.Intent;

/**
 * Hook that runs before an activity is started, so the page jump is auto-collected.
 */
public final class ActivityInstrumentation {
    private ActivityInstrumentation() {
    }

    public static void instrumentStartActivity(Intent intent) {
        if (intent == null) {
            return;
        }
        String target = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
        AutoCollect.event("startActivity", intent, target);
    }
}
