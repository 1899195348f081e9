package com.huawei.hiscenario.callbacks;

/**
 * Receives how many scenes use the given devices, or why the query failed.
 */
public interface QueryScenarioCountWithDeviceIdResult {
    void onSuccess(int size);

    void onFailure(int errorCode, String errorMessage);
}
