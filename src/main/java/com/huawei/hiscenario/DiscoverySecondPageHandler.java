/*
 * Deep-link handler for a discovery second page. It accepts bundles whose type is
 * disoverySecondPage, reads a tabId and queues a card query for that tab, and the reply goes to
 * the helper's card jump handler. handle returns false once the query is queued and true when
 * reading tabId throws.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Submit;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class DiscoverySecondPageHandler extends DeepLinkHandler2 {
    /**
     * Keys this handler reads; getParamKeys hands out only a read-only view of this set.
     */
    public final HashSet<String> supportedKeys;

    public DiscoverySecondPageHandler() {
        supportedKeys = new HashSet<>(2);
        supportedKeys.add("type");
        supportedKeys.add("tabId");
    }

    @Override
    public String getName() {
        return "DiscoverySecondPageHandler";
    }

    @Override
    public Set<String> getParamKeys() {
        return Collections.unmodifiableSet(supportedKeys);
    }

    @Override
    public boolean canHandle(final BundleReader bundle) {
        // A missing type falls back to general, which never matches, so only an exact
        // disoverySecondPage value is accepted.
        return Objects.equals(bundle.getStringOrDefault("type", "general"), "disoverySecondPage");
    }

    @Override
    public boolean handle(final BundleReader bundle, PageJumperHelper helper) {
        FastLogger.info("handleDiscoverySecondPage");
        try {
            // An IllegalArgumentException here skips the query and makes handle return true.
            long tabId = DeepLinkHandlers.getLongParam("tabId", bundle);
            queryDiscoveryCards(tabId, helper);
            return false;
        } catch (IllegalArgumentException iae) {
            FastLogger.error("Argument error");
            return true;
        }
    }

    private void queryDiscoveryCards(final long tabId, PageJumperHelper helper) {
        Submit<CardsInfo> request;
        PageJumperHelper.CardsQueryCallback response;
        // Both branches send the same query except the last flag, which comes from the user check
        // in the voice-assistant build and is false otherwise.
        if (AppUtils.isVassistant()) {
            boolean inHiscenario = ScenarioCommonUtil.checkUserCharacteristicsInVassistant();
            request = NetworkService.proxy()
                    .queryTabCards(0L, tabId, 0, 20, inHiscenario);
            response = new PageJumperHelper.CardsQueryCallback(helper.cardJumpHandler);
        } else {
            request = NetworkService.proxy().queryTabCards(0L, tabId, 0, 20, false);
            response = new PageJumperHelper.CardsQueryCallback(helper.cardJumpHandler);
        }
        request.enqueue(response);
    }
}
