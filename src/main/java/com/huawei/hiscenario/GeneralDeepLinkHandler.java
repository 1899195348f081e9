/*
 * Recognizes and routes deep links that have type "general", subType "sceneCreate" or
 * "deviceDetail", or a templateId that getLongParam accepts. canHandle makes that decision, and
 * handle then follows the same subType order to open scene creation, to start an asynchronous
 * device scene query, or to log an analytics click and open a theme detail or template page.
 * handle returns false once it has passed work to the query or the helper. It returns true after
 * scene creation and after any argument error.
 */
package com.huawei.hiscenario;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class GeneralDeepLinkHandler extends DeepLinkHandler2 {
    // Deep link parameter keys accepted by this handler.
    public final HashSet<String> generalKeys = new HashSet<>(12);

    /**
     * Registers the eleven accepted keys, which getParamKeys exposes to callers.
     */
    public GeneralDeepLinkHandler() {
        generalKeys.add("type");
        generalKeys.add("subType");
        generalKeys.add("deviceId");
        generalKeys.add("detailType");
        generalKeys.add("switchTo");
        generalKeys.add("needAT");
        generalKeys.add("templateId");
        generalKeys.add("tabId");
        generalKeys.add("hiscenario_discovery_tab_id");
        generalKeys.add("hiscenario_discovery_tab_name");
        generalKeys.add("from");
    }

    @Override
    public final String getName() {
        return "GeneralHandler";
    }

    @Override
    public final Set<String> getParamKeys() {
        // The read-only view is backed by generalKeys, so a later change to the field still shows
        // through it.
        return Collections.unmodifiableSet(generalKeys);
    }

    @Override
    public final boolean canHandle(BundleReader deepLinkParams) {
        // A type of "general" is accepted whatever the other parameters are. The empty default
        // means a missing type never matches.
        if (Objects.equals(deepLinkParams.getString("type", ""), "general")) {
            FastLogger.info("hit general");
            return true;
        }

        final String subType = deepLinkParams.getString("subType", "");
        if ("sceneCreate".equals(subType) || "deviceDetail".equals(subType)) {
            FastLogger.info("hit sceneCreate or deviceDetail");
            return true;
        } else {
            // A templateId alone is enough to accept the link. The parsed value is only logged
            // here, and handle parses it again. When getLongParam throws IllegalArgumentException,
            // the link is rejected.
            try {
                long templateId = DeepLinkHandlers.getLongParam("templateId", deepLinkParams);
                FastLogger.info("hit templateId, {}", templateId);
                return true;
            } catch (IllegalArgumentException throwable) {
                FastLogger.info("not hit general");
                return false;
            }
        }
    }

    @Override
    public final boolean handle(BundleReader deepLinkParams, PageJumperHelper helper) {
        FastLogger.info("handleGeneral");
        String subType = deepLinkParams.getString("subType", "");
        if ("sceneCreate".equals(subType)) {
            HiScenario scenario = HiScenario.INSTANCE;
            // The activity is started with an empty Bundle, so no deep link parameters reach it.
            scenario.startSceneCreateActivity(scenario.getApplication(), new Bundle());
        } else if ("deviceDetail".equals(subType)) {
            final String deviceId = deepLinkParams.getString("deviceId", "");
            final String detailType = deepLinkParams.getString("detailType", "");
            // Both deviceId and detailType are required. If either is empty, nothing opens and the
            // method returns true.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(detailType)) {
                FastLogger.error("Argument error");
            } else {
                FastLogger.info("DEEP_LINK handleDevicesSceneJump");
                // The query runs asynchronously, and the callback takes over the jump with the
                // helper's cardJumpHandler and the detailType.
                NetworkService.proxy().querySceneDetailByDevIdAndType(deviceId, detailType)
                    .enqueue(new PageJumperHelper.DeviceSceneDetailCallback(helper.cardJumpHandler, detailType));
                return false;
            }
        } else {
            try {
                long templateId = DeepLinkHandlers.getLongParam("templateId", deepLinkParams);
                // A themeDetail link also needs tabId. If tabId fails to parse, the catch below
                // logs the error and nothing opens. A "general" link with no usable templateId
                // ends up there too.
                if ("themeDetail".equals(subType)) {
                    long tabId = DeepLinkHandlers.getLongParam("tabId", deepLinkParams);
                    FastLogger.info("handleGeneral theme detail");
                    // The click is recorded before navigation, with the tab and template ids sent
                    // as strings.
                    BiUtils.getHiScenarioClick("click_deeplink_theme_detail_scenario",
                        "page_deeplink_push_scenario", "",
                        BiUtils.getDeepLinkFaJson(String.valueOf(tabId), String.valueOf(templateId)),
                        "succ", "", "");
                    helper.handleThemeDetail(templateId, tabId, deepLinkParams);
                } else {
                    FastLogger.info("handleGeneral template");
                    // The template path reports an empty tab id in the analytics payload.
                    BiUtils.getHiScenarioClick("click_deeplink_template_detail_scenario",
                        "page_deeplink_push_scenario", "",
                        BiUtils.getDeepLinkFaJson("", String.valueOf(templateId)),
                        "succ", "", "");
                    helper.handleTemplate(deepLinkParams, templateId);
                }
                return false;
            } catch (IllegalArgumentException throwable) {
                FastLogger.error("Argument error");
            }
        }
        return true;
    }
}
