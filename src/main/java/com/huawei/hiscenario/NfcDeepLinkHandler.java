/*
 * Handles NFC smart home deep links on top of HelperDelegatingJump, with empty prepare hooks. Card
 * detail links are not supported.
 */
package com.huawei.hiscenario;

import android.app.Activity;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.HelperDelegatingJump;

public final class NfcDeepLinkHandler extends HelperDelegatingJump {
    @Override
    public String getType() {
        return "SmartHome-NFC";
    }

    @Override
    public void prepareScene(final String scenarioId) {
    }

    @Override
    public void prepareCard(final String serviceId) {
    }

    @Override
    public boolean handleCardDetail(final long serviceId, final String caller, final BundleReader bundle,
        @NonNull final Activity activity) {
        FastLogger.error("DEEP_LINK handleCardDetailForNFC not supported");
        // Returns false here, whereas NfcDeepLinkFallbackHandler returns true for the same
        // unsupported case.
        return false;
    }
}
