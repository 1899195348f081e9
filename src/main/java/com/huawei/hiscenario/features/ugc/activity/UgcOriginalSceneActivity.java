/*
 * Runs the manual scene selection setup inherited from its parent, then logs "ugc dead" and
 * finishes, so the selection screen closes at once.
 */
package com.huawei.hiscenario.features.ugc.activity;

import android.os.Bundle;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.basecapability.controlscene.ManualSceneSelectActivity;

public class UgcOriginalSceneActivity extends ManualSceneSelectActivity {
    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.info("ugc dead");
        finish();
    }
}
