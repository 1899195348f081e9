/*
 * Base type for deep-link handlers: each names itself, decides from a bundle whether it applies,
 * performs the jump, and lists the parameter keys it reads.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.deeplink.PageJumperHelper;

import java.util.Set;

public abstract class DeepLinkHandler2 {
    public abstract String getName();

    public abstract boolean canHandle(BundleReader bundleReader);

    public abstract boolean handle(BundleReader bundleReader, PageJumperHelper pageJumperHelper);

    public abstract Set<String> getParamKeys();
}
