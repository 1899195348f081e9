/*
 * Replaces the static config in SdkConfigHolder with one built with only tmsDomain, reads it
 * through HwIotSdk.getConfig and checks the domain and three branch values. The branches are never
 * set here, so those strings come from defaults.
 */
package com.huawei.iotplatform.appcommon.base.openapi;

import static org.junit.Assert.assertEquals;

import cafebabe.SdkConfigHolder;

import org.junit.Test;

/**
 * The SDK hands out copies of its config; a copy holds every value of the source.
 */
public class CommonConfigTest {
    @Test
    public void sdkConfigKeepsTmsDomainAndBranches() {
        // The previous config is saved and restored in finally, since the holder is shared by
        // every test.
        CommonConfig saved = SdkConfigHolder.getConfig();
        SdkConfigHolder.setConfig(new CommonConfig.Builder().tmsDomain("tms.example.com").build());
        try {
            CommonConfig config = HwIotSdk.getConfig();
            assertEquals("tms.example.com", config.getTmsDomain());
            assertEquals("trustApps/202010", config.getTrustAppsBranch());
            assertEquals("ssidRules/202212", config.getSsidRulesBranch());
            assertEquals("abilityHelp/202101", config.getAbilityHelpBranch());
        } finally {
            SdkConfigHolder.setConfig(saved);
        }
    }
}
