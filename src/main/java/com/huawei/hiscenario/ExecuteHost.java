package com.huawei.hiscenario;

/**
 * The execute-function page: switches from the named source fragment to the named target one.
 */
public interface ExecuteHost {
    void onSwitchRequest(String sourceName, String targetName);
}
