/*
 * Deep-link handler for type scenarioMarket that passes the extra_coolplay_url parameter to the
 * page jumper's cool-play navigation.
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

public final class ScenarioMarketHandler extends DeepLinkHandler2 {
    public final HashSet<String> paramKeys;

    {
        // Keys this handler declares; getParamKeys returns a read-only view of this set.
        paramKeys = new HashSet<>(4);
        paramKeys.add("type");
        paramKeys.add("extra_coolplay_url");
        paramKeys.add("templateId");
        paramKeys.add("tabId");
    }

    @Override
    public String getName() {
        return "ScenarioMarketHandler";
    }

    @Override
    public Set<String> getParamKeys() {
        return Collections.unmodifiableSet(paramKeys);
    }

    @Override
    public boolean canHandle(BundleReader bundleReader) {
        // A missing type defaults to general, so only an explicit scenarioMarket matches.
        return Objects.equals(bundleReader.getParamOrDefault("type", "general"), "scenarioMarket");
    }

    @Override
    public boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper) {
        FastLogger.info("handleScenarioMarket");
        String coolPlayUrl = bundleReader.getParam("extra_coolplay_url");
        // A null or empty URL ends handling here with true and no navigation.
        if (TextUtils.isEmpty(coolPlayUrl)) {
            FastLogger.info("url is empty");
            return true;
        }
        // The result of the cool-play jump is returned as is, and the whole bundle is passed along
        // with the URL.
        return pageJumperHelper.handleCoolPlayJump(coolPlayUrl, bundleReader);
    }
}
