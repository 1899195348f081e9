/*
 * Single-method callback that runs an action with no arguments.
 */
package com.huawei.hiscenario;

public interface ActionCallback {
    /**
     * execute action
     */
    void execute();
}
