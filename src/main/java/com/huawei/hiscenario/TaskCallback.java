/*
 * Callback pair with no arguments or results: onReady and onFinish.
 */
package com.huawei.hiscenario;

public interface TaskCallback {
    void onReady();

    void onFinish();
}
