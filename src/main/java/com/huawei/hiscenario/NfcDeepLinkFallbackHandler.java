/*
 * Handles NFC smart home deep links on top of SceneDetailJump. Both prepare hooks do nothing, and
 * card detail links are logged as unsupported and return true.
 */
package com.huawei.hiscenario;

import android.app.Activity;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.SceneDetailJump;

public final class NfcDeepLinkFallbackHandler extends SceneDetailJump {
    @Override
    public String getType() {
        // Same type string as NfcDeepLinkHandler. The two differ in their base class and in their
        // card detail result.
        return "SmartHome-NFC";
    }

    @Override
    public void prepareScene(String scenarioId) {
    }

    @Override
    public void prepareCard(String serviceId) {
    }

    @Override
    public boolean handleCardDetail(long serviceId, String caller, BundleReader bundle,
        @NonNull Activity activity) {
        FastLogger.error("DEEP_LINK handleCardDetailForNFC not supported");
        return true;
    }
}
