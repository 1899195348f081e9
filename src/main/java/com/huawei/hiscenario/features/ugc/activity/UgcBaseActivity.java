/*
 * Runs the parent setup, logs "ugc dead" and finishes at once; onCreateImpl is final, so
 * subclasses inherit this unchanged.
 */
package com.huawei.hiscenario.features.ugc.activity;

import android.os.Bundle;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;

public class UgcBaseActivity extends AutoResizeToolbarActivity {
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.info("ugc dead");
        finish();
    }
}
