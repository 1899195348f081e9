/*
 * Serializable callback for plugin setup: progress as current of total, plus a result and message.
 */
package com.huawei.diagnosis.pluginmanager;

import java.io.Serializable;

public interface IPluginInitCallback extends Serializable {
    void onProcess(int current, int total);

    void onResult(String result, String message);
}
