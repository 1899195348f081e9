/*
 * Defines a service strategy in which implementations do the work in doService and callers go
 * through startAction, which turns any Exception into a log entry and an empty Intent.
 */
package com.huawei.hiscenario.common.audio.strategy;

import android.content.Intent;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

public interface CommonStrategy {
    Intent doService(String action, String params, IHiscenarioServiceCallback callback);

    default Intent startAction(String action, String params, IHiscenarioServiceCallback callback) {
        try {
            return doService(action, params, callback);
        } catch (Exception e) {
            // Only a fixed tag and message are logged, and the returned Intent carries no extras,
            // so callers cannot tell a failure from an empty successful result.
            FastLogger.eTag("CommonStrategy", "doService error");
            return new Intent();
        }
    }
}
