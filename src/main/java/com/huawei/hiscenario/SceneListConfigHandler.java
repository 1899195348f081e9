/*
 * Deep-link handler for scene list configuration: it claims a bundle only when its type is
 * "sceneList" and passes it to PageJumperHelper.handleSceneConfig, always reporting it handled.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.deeplink.PageJumperHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SceneListConfigHandler extends DeepLinkHandler2 {
    public final HashSet<String> keys = new HashSet<>(6);

    public SceneListConfigHandler() {
        this.keys.add("type");
        this.keys.add("deviceId");
        this.keys.add("path");
        this.keys.add("value");
        this.keys.add("homeId");
        this.keys.add("roomId");
    }

    @Override
    public final String getName() {
        return "SceneListConfigHandler";
    }

    @Override
    public final Set<String> getParamKeys() {
        // Returns a read-only view over keys, so callers see the six accepted parameter names but
        // cannot change them through it.
        return Collections.unmodifiableSet(this.keys);
    }

    @Override
    public final boolean canHandle(BundleReader bundleReader) {
        // A missing type reads as "general", so such bundles are declined.
        return Objects.equals(bundleReader.getString("type", "general"), "sceneList");
    }

    @Override
    public final boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper) {
        pageJumperHelper.handleSceneConfig(bundleReader);
        return true;
    }
}
