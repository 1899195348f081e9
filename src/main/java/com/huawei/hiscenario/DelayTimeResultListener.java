/*
 * Receives a DelayTimeResultParams result through its single callback method.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DelayTimeResultParams;

public interface DelayTimeResultListener {
    void onDelayTimeResult(DelayTimeResultParams params);
}
