/*
 * Runs the toolbar activity's setup, logs "ugc dead" and finishes immediately; the final
 * onCreateImpl keeps subclasses from changing this.
 */
package com.huawei.hiscenario.features.ugc.activity;

import android.os.Bundle;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;

public class UgcCommunityShareActivity extends AutoResizeToolbarActivity {
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.info("ugc dead");
        finish();
    }
}
