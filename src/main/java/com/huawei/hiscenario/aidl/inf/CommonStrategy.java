/*
 * One-method contract: handle an id and text value, reply via callback.
 */
package com.huawei.hiscenario.aidl.inf;

import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

public interface CommonStrategy {

    void doServcie(String id, String ttsValue, IHiscenarioServiceCallback callback);
}
