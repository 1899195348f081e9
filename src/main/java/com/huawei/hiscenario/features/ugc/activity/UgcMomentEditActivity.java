/*
 * After BaseActivity's own creation step it logs "ugc dead" and calls finish, so no content stays
 * on screen; onCreateImpl is final.
 */
package com.huawei.hiscenario.features.ugc.activity;

import android.os.Bundle;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.base.activity.BaseActivity;

public class UgcMomentEditActivity extends BaseActivity {
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.info("ugc dead");
        finish();
    }
}
