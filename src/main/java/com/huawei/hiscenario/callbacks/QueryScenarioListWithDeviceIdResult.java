package com.huawei.hiscenario.callbacks;

import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;

import java.util.List;

/**
 * Receives the scenes (as shortcuts) that use the given devices, or why the query failed.
 */
public interface QueryScenarioListWithDeviceIdResult {
    void onSuccess(List<ScenarioShortcut> list);

    void onFailure(int errorCode, String errorMessage);
}
