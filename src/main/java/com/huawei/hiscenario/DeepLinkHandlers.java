/*
 * Holds a process-wide ordered list of deep-link handlers, filled once in a static initializer,
 * and a helper that reads a required long parameter from a bundle.
 */
package com.huawei.hiscenario;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.ArrayList;

public final class DeepLinkHandlers {
    public static final ArrayList<DeepLinkHandler2> handlers = new ArrayList<>();

    static {
        handlers.add(new BlinkRingDeepLinkHandler());
        handlers.add(new CardShareHandler());
        handlers.add(new DiscoverySecondPageHandler());
        handlers.add(new MineScenarioPageHandler());
        handlers.add(new ScenarioCreateHandler());
        handlers.add(new ScenarioDetailHandler());
        handlers.add(new ScenarioMarketHandler());
        handlers.add(new SceneListConfigHandler());
        // Added after all the type-specific handlers, so it sits at the end of the list.
        handlers.add(new GeneralDeepLinkHandler());
    }

    /**
     * Missing and unparsable values both log the key and throw IllegalArgumentException; for
     * example "12a" fails parseLong and is rethrown with the parse error as its cause.
     */
    public static long getLongParam(String paramKey, @NonNull BundleReader bundleReader) {
        String strValue = bundleReader.getParam(paramKey);
        if (strValue == null) {
            FastLogger.error("No {}", paramKey);
            throw new IllegalArgumentException("No value");
        }
        try {
            return Long.parseLong(strValue);
        } catch (NumberFormatException exception) {
            FastLogger.error("Invalid {}", paramKey);
            throw new IllegalArgumentException("Invalid value", exception);
        }
    }
}
