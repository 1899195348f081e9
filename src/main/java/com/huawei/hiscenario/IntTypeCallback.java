package com.huawei.hiscenario;

/**
 * interface for callback of type changed
 *
 */
public interface IntTypeCallback {
    /**
     * Receives the new int type value.
     */
    void onTypeChanged(int type);
}
