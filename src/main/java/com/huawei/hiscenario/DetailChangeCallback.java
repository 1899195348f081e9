package com.huawei.hiscenario;

/**
 * Host of the scene detail page: told when the shown scenario changes, when saving becomes
 * possible, and how a save ended.
 */
public interface DetailChangeCallback {
    void onScenarioDetailChanged();

    void onSaveEnableChanged(boolean isEnable);

    void onScenarioSaveResult(boolean isSuccess);
}
