package com.huawei.hiscenario.common.util;

import android.view.View;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * A click listener whose handler cannot crash the app: a runtime exception thrown by
 * onClickImpl is logged and dropped.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            onClickImpl(view);
        } catch (RuntimeException e) {
            FastLogger.error("click handler failed", e);
        }
    }

    public abstract void onClickImpl(View view);
}
