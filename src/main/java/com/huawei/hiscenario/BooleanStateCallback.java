package com.huawei.hiscenario;

/**
 * interface for callback of state changed
 *
 */
public interface BooleanStateCallback {
    /**
     * The parameter is named isEmpty; it carries the new state.
     */
    void onStateChanged(boolean isEmpty);
}
