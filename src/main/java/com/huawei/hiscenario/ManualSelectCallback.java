package com.huawei.hiscenario;

import android.content.Intent;

/**
 * Implemented by the activity that hosts ManualSceneSelectDialog: receives the picked manual scene
 * (request code 1003, "scenarioId" and "scenarioTitle" extras).
 */
public interface ManualSelectCallback {
    void onResult(int requestCode, Intent data);
}
