/*
 * Fallback IHiscenarioApp for when no service binding exists. Every request method throws
 * HiscenarioException with the not-connected message and never touches the callback.
 * isServiceConnected reports false, so callers can check it before calling.
 */
package com.huawei.hiscenario.aidl;

import com.huawei.hiscenario.aidl.inf.IHiscenarioApp;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

public class HiscenarioDefault implements IHiscenarioApp {
    @Override
    public void queryScenario(String jsonArray, IHiscenarioServiceCallback callback) {
        // This is an unchecked throw and the callback is never invoked, so callers must catch the
        // exception or check isServiceConnected first.
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.DEFAULT_NOT_CONNECTED);
    }

    @Override
    public void queryChannelInfo(IHiscenarioServiceCallback callback) {
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.DEFAULT_NOT_CONNECTED);
    }

    @Override
    public void enableTextToSpeech(String ttsInfo, IHiscenarioServiceCallback callback) {
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.DEFAULT_NOT_CONNECTED);
    }

    @Override
    public boolean isServiceConnected() {
        return false;
    }

    @Override
    public void updateScenario(String jsonArray, IHiscenarioServiceCallback callback) {
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.DEFAULT_NOT_CONNECTED);
    }

    @Override
    public void queryCity(String params, IHiscenarioServiceCallback callback) {
        throw new HiscenarioException(HiscenarioConstants.ServiceConfig.DEFAULT_NOT_CONNECTED);
    }
}
