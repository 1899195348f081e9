/*
 * Failure callback for the scenario detail lookup; it logs one fixed error message and ignores the
 * throwable.
 */
package com.huawei.hiscenario.features.executelog.activity;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;

public final class ExecuteFailureConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        FastLogger.error("Execute action failed.");
    }
}
