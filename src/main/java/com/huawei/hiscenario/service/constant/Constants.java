/*
 * Groups string constants into three nested interfaces. Their fields are implicitly public, static
 * and final, so they are read as Constants.TraceConfig.X with no instance. Each value is a plain
 * literal that only matches when the exact text is used.
 */
package com.huawei.hiscenario.service.constant;

public class Constants {
    /**
     * Source identifiers whose literals mix styles: camelCase, snake case with a page_ prefix, and
     * hyphenated SmartHome- forms. Code matching against them must use the exact strings, because
     * they share no common pattern.
     */
    public interface TraceConfig {
        /**
         * Unlike its neighbours, this entry holds the short word "from" rather than a source name.
         */
        String FROM_WHERE = "from";
        String FROM_UGC = "fromUgc";
        String FROM_DEEP_LINK = "page_deeplink_push_scenario";
        String FROM_AUTHOR_HOMEPAGE = "fromAuthor";
        String FROM_SCENARIO_DETAIL = "scenarioDetail";
        String FROM_DISCOVERY = "fromDiscovery";
        String FROM_DISCOVERY_SECONDPAGE = "page_discover_second_page";
        String FROM_DEEP_LINK_CARD_SHARE = "fromCardShareDeepLink";
        String FROM_DEEP_LINK_CARD_SHARE_SELF = "fromCardShareDeepLinkSelf";
        String FROM_MINE_SEARCH = "fromMineSearch";
        //支持FA跳转
        String FA_TYPE = "faJump";
        String FROM_BLINK_RING = "blinkRing";
        String FROM_SMART_HOME_CREATE = "SmartHome-create";
        String FROM_SCENARIO_SEARCH = "page_discovery_search_scenario";
        String FROM_SMART_HOME_SINGLEDEVICE = "page_smarthome_singledevice";
        /**
         * The SmartHome entries share this stem, and the others append a hyphenated suffix. A
         * startsWith test against FROM_SMART_HOME would therefore also accept "SmartHome-NFC" or
         * "SmartHome-create".
         */
        String FROM_SMART_HOME = "SmartHome";
        String FROM_SMART_HOME_NFC = "SmartHome-NFC";
        String FROM_SMART_HOME_LPOINTS = "SmartHome-LPoints";
        String FROM_SMART_HOME_RECOMMEND_SCENE = "SmartHome-recommendScene";
        String FROM_SCENE_CONFIG = "scene-config";

        String FROM_EXECUTE_LOG_LIST = "page_mine_executelog";
        String FROM_MINE_PAGE_TO_SCENE_CREATE_PAGE = "minePageToSceneCreatePage";
        String FROM_OTHER_PAGE_TO_SCENE_CREATE_PAGE = "otherPageToSceneCreatePage";
        String FROM_CARD_IN_MINE_PAGE = "cardInMinePage";
        String FROM_MINE_PAGE_TO_SCENE_DETAIL_PAGE = "minePageToSceneDetailPage";

        String FROM_VASSISTANT = "Vassistant";
        String FROM_VASSISTANT_MY="page_vassistant_my";
        String FROM_VASSISTANT_MOCKCLICK_START="page_vassistant_mockclick_start";
        String FROM_VASSISTANT_MOCKCLICK_FINISH="page_vassistant_mockclick_finish";

        String FROM_SCENEDETAIL_RESULT_SAVE = "from_scenedetail_result_save";
        String FROM_THEME_DETAIL = "page_discover_see_article_scenario";
        String FROM_DEEP_LINK_THEME_DETAIL = "fromDeepLinkThemeDetail";
        String FROM_DEEP_LINK_TEMPLATE_DETAIL = "fromDeepLinkTemplateDetail";
        String FROM_VOICE_BRIEFING = "fromVoiceBriefing";
    }

    public interface AIScene {
        //全屋型AI智能场景卡片类型
        String ALL_HOUSE_SCENE_CARD_TYPE = "ai-home";
        //全屋型AI智能场景卡片兼顾二级场景的埋点类型
        String ALL_HOUSE_BI_KEY = "userType";
        //主屏型AI智能场景卡片类型
        String ALL_HOST_SCENE_CARD_TYPE = "ai-host";
    }

    public interface CardConfig {
        String SCENARIO_CARD_ID = "scenarioCardId";
        String EXECUTE_RESULT = "executeResult";
    }
}
