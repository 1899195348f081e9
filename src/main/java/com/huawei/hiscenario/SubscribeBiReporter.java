/*
 * Builds a JSON summary of the scene's tab, template and theme. It then picks the analytics page
 * id for a subscribe click from the scene's from value and reports the click through BiUtils with
 * a trace id. A null from value and SmartHomeAuto are only logged and produce no report. The JSON
 * holds only fields that are not empty.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * subscribe bi reporter
 *
 */
public final class SubscribeBiReporter {
    /**
     * Report subscribe
     *
     * @param result result
     * @param result_desc result description
     * @param extData extData
     * @param sceneCreateInfo sceneCreateInfo
     */
    public static void reportSubscribe(String result, String result_desc, String extData,
                                       SceneCreateInfo sceneCreateInfo) {
        // Only values that are not empty are added; for example, a null tabId leaves tab_id out of
        // extra_data entirely.
        JSONObject jsonObject = new JSONObject();
        // Theme id and name are read before the try block and go into the JSON as theme_id and
        // theme_name.
        String cardId = sceneCreateInfo.getThemeId();
        String themeName = sceneCreateInfo.getThemeName();
        try {
            String tabId = sceneCreateInfo.getTabId();
            String tabName = sceneCreateInfo.getTabName();
            String templateId = sceneCreateInfo.getTemplateId();
            String templateName = sceneCreateInfo.getTemplateName();
            if (!TextUtils.isEmpty(tabId)) {
                jsonObject.put("tab_id", tabId);
            }
            if (!TextUtils.isEmpty(tabName)) {
                jsonObject.put("tab_name", tabName);
            }
            if (!TextUtils.isEmpty(templateId)) {
                jsonObject.put("template_id", templateId);
            }
            if (!TextUtils.isEmpty(templateName)) {
                jsonObject.put("template_name", templateName);
            }
            if (!TextUtils.isEmpty(cardId)) {
                jsonObject.put("theme_id", cardId);
            }
            if (!TextUtils.isEmpty(themeName)) {
                jsonObject.put("theme_name", themeName);
            }
        } catch (JSONException e) {
            // On a JSONException, the keys already put stay in the object and the method carries
            // on to the reporting step.
            FastLogger.error("JSONException");
        }

        String extra_data = jsonObject.toString();
        String from = sceneCreateInfo.getFrom();
        // A null from is handled first because the prefix test below calls startsWith on it; every
        // exact match is checked before that prefix test.
        if (from == null) {
            FastLogger.info("BI oper log : from is null");
        } else if ("SmartHomeAuto".equals(from)) {
            FastLogger.info("SmartHome auto create");
        } else if ("faJump".equals(from)) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario",
                "page_hongmeng_fa_scenario", BiUtils.getTraceId(), extra_data, result,
                result_desc, extData);
        } else if ("SmartHome-LPoints".equals(from)) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario", "page_smarthome_L_Points",
                BiUtils.getTraceId(), extra_data, result, result_desc, extData);
            FastLogger.info("BI log update: BI_CLICK_SUBSCRIBE_SCENARIO");
        } else if ("blinkRing".equals(from)) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario",
                "page_deeplink_blinkring_push_scenario", BiUtils.getTraceId(), extra_data, result,
                result_desc, extData);
        } else if ("fromDeepLinkTemplateDetail".equals(from)) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario",
                "page_deeplink_template_push_scenario", BiUtils.getTraceId(), extra_data, result,
                result_desc, extData);
        } else if ("fromDeepLinkThemeDetail".equals(from)) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario",
                "page_deeplink_theme_push_scenario", BiUtils.getTraceId(), extra_data, result,
                result_desc, extData);
        } else if (from.startsWith("page_discovery_search_scenario")) {
            BiUtils.getHiScenarioClick("click_subscribe_scenario", from, BiUtils.getTraceId(),
                extra_data, "succ", "", extData);
        } else {
            // Fallback: the scenario page is used unless the scene came from a theme or a theme
            // list card. For example, isFromTheme false and isFromThemeListCard true give
            // isNotFromTheme false, so the article page id is used.
            boolean isNotFromTheme = !sceneCreateInfo.isFromTheme() && !sceneCreateInfo.isFromThemeListCard();
            String pageId = isNotFromTheme ? "page_discover_see_scenario"
                : "page_discover_see_article_scenario";
            BiUtils.getHiScenarioClick("click_subscribe_scenario", pageId, BiUtils.getTraceId(),
                extra_data, result, result_desc, extData);
        }
    }
}
