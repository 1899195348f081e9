/*
 * Deep-link handler for requests whose type is blinkRing. It reads a template id, then opens
 * either a theme detail page (subType themeDetail, which also needs a tab id) or a blink ring
 * page, and reports a click event to analytics before each jump. The accepted parameter keys are
 * filled once in the constructor and are handed out only as a read-only view.
 */
package com.huawei.hiscenario;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class BlinkRingDeepLinkHandler extends DeepLinkHandler2 {
    /**
     * Parameter keys this handler accepts. getParamKeys returns an unmodifiable view, so this
     * field is the only way to change the set.
     */
    public final HashSet<String> supportedKeys = new HashSet<>(8);

    public BlinkRingDeepLinkHandler() {
        supportedKeys.add("type");
        supportedKeys.add("subType");
        supportedKeys.add("switchTo");
        supportedKeys.add("templateId");
        supportedKeys.add("tabId");
        supportedKeys.add("hiscenario_discovery_tab_id");
        supportedKeys.add("hiscenario_discovery_tab_name");
        supportedKeys.add("from");
    }

    @Override
    public String getName() {
        return "BlinkRingHandler";
    }

    @Override
    public Set<String> getParamKeys() {
        return Collections.unmodifiableSet(supportedKeys);
    }

    @Override
    public boolean canHandle(BundleReader request) {
        // A missing type defaults to general, so a request without a type is never claimed by this
        // handler.
        return Objects.equals(request.getString("type", "general"),
            "blinkRing");
    }

    @Override
    public boolean handle(BundleReader cusParam, PageJumperHelper pageJumperHelper) {
        FastLogger.info("handleBlinkRing");
        try {
            // An IllegalArgumentException thrown here or later in the block is caught below; if
            // the template id fails, no analytics event is sent and no page is opened.
            long templateId = DeepLinkHandlers.getLongParam("templateId",
                cusParam);
            // Any other subType, including a missing one, which defaults to the empty value, takes
            // the blink ring branch.
            if ("themeDetail".equals(cusParam.getString(
                "subType", ""))) {
                long tabId = DeepLinkHandlers.getLongParam("tabId", cusParam);
                BiUtils.getHiScenarioClick("click_deeplink_theme_detail_scenario",
                    "page_deeplink_push_scenario", "",
                    BiUtils.getDeepLinkFaJson(String.valueOf(tabId), String.valueOf(templateId)),
                    "succ", "", "");
                // needAT is written into the same request bundle just before that bundle is passed
                // to the theme detail jump.
                cusParam.putString("needAT", "true");
                pageJumperHelper.handleThemeDetail(templateId, tabId, cusParam);
            } else {
                BiUtils.getHiScenarioClick("click_deeplink_blinkring_detail_scenario",
                    "page_deeplink_push_scenario", "",
                    BiUtils.getDeepLinkFaJson("", String.valueOf(templateId)), "succ", "", "");
                pageJumperHelper.handleBlinkRing(templateId);
            }
            return false;
        } catch (IllegalArgumentException e) {
            // An argument error is logged without details and returns true, while both dispatched
            // branches return false.
            FastLogger.error("Argument error");
            return true;
        }
    }

}
