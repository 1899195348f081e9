/*
 * Deep-link handler for shared cards: it accepts a bundle whose type is cardShare, reads the share
 * code and the optional switch target, and passes both to the page jumper to open the share
 * detail. The three bundle keys it reads are published through getParamKeys.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.PageJumperHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Handler for deep link handling card share
 */
public final class CardShareHandler extends DeepLinkHandler2 {
    public final HashSet<String> paramKeys;

    public CardShareHandler() {
        paramKeys = new HashSet<>(3);
        paramKeys.add("type");
        paramKeys.add("shareCode");
        paramKeys.add("switchTo");
    }

    @Override
    public final String getName() {
        return "CardShareHandler";
    }

    @Override
    public final Set<String> getParamKeys() {
        // Callers get a read-only view, so they cannot change the handler's key set.
        return Collections.unmodifiableSet(paramKeys);
    }

    @Override
    public final boolean canHandle(BundleReader uri) {
        // A missing type defaults to general, so only an explicit cardShare value is accepted.
        return Objects.equals(uri.getString("type", "general"), "cardShare");
    }

    @Override
    public final boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper) {
        FastLogger.info("handleCardShare");
        String shareCode = bundleReader.getString("shareCode", "");
        String switchTo = bundleReader.getString("switchTo", "");
        // Without a share code nothing is opened; the method returns true here and false after the
        // jump.
        if (TextUtils.isEmpty(shareCode)) {
            FastLogger.error("Argument error");
            return true;
        }
        pageJumperHelper.handleShareDetail(shareCode, switchTo);
        return false;
    }
}
