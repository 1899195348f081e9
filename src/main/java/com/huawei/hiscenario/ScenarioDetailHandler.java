/*
 * Deep-link handler for type scenario that opens the scenario through an NFC-specific handler when
 * the link's origin extra says so, and through the delegating jump otherwise.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.deeplink.FaDelegatingJump;
import com.huawei.hiscenario.deeplink.PageJumperHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ScenarioDetailHandler extends DeepLinkHandler2 {
    public final HashSet<String> paramKeys;

    {
        // Keys this handler declares; getParamKeys returns a read-only view of this set.
        paramKeys = new HashSet<>(6);
        paramKeys.add("type");
        paramKeys.add("from");
        paramKeys.add("subType");
        paramKeys.add("switchTo");
        paramKeys.add("scenarioId");
        paramKeys.add("showSettingTip");

    }

    @Override
    public String getName() {
        return "ScenarioDetailHandler";
    }

    @Override
    public Set<String> getParamKeys() {
        return Collections.unmodifiableSet(paramKeys);
    }

    @Override
    public boolean canHandle(BundleReader bundleReader) {
        // A missing type defaults to general, so only an explicit scenario matches.
        return Objects.equals(bundleReader.getParamOrDefault("type", "general"), "scenario");
    }

    @Override
    public boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper) {
        // The origin comes from getExtra rather than getParam; putting the constant first means a
        // null extra simply takes the general path. Either branch builds a new handler per call,
        // passes it the page jumper's activity, and returns its result unchanged.
        if ("SmartHome-NFC".equals(bundleReader.getExtra("from"))) {
            return new NfcDeepLinkHandler().handleScenario(bundleReader, pageJumperHelper.activity);
        }
        return new FaDelegatingJump().handleScenario(bundleReader, pageJumperHelper.activity);
    }
}
