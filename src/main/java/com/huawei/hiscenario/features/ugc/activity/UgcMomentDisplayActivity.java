/*
 * Runs BaseActivity's setup, then logs "ugc dead" and finishes straight away, so the screen closes
 * as soon as it is created.
 */
package com.huawei.hiscenario.features.ugc.activity;

import android.os.Bundle;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.base.activity.BaseActivity;

public class UgcMomentDisplayActivity extends BaseActivity {
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.info("ugc dead");
        finish();
    }
}
