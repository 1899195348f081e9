/*
 * Reports click events on discovery, theme and author pages to analytics. Each method passes a
 * fixed or caller-given event key and a page id, plus a card-info JSON, to
 * BiUtils.getHiScenarioClick, always with the result "succ" and the other fields empty. Three
 * methods first parse a JSON string with GsonUtils into a ScenarioDetail or ProjectBean. If that
 * parsing fails, they log it and report nothing. The methods share no state and can be called in
 * any order.
 */
package com.huawei.hiscenario.service.common.hianalytics;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

/**
 * get common click value, statistics click 应用BI日志上报
 */
public class BiClickUtils {
    /**
     * Reports opening a scenario from an author home page. A parse failure only logs and leaves
     * the bean null. The card's getAuthor value and the caller's authorName together build the
     * author card info.
     */
    public static void authorPageClickEnterDetailPage(String authorName, String scenarioBriefStr) {
        ScenarioDetail scenarioDetailBean = null;
        try {
            scenarioDetailBean = GsonUtils.fromJson(scenarioBriefStr, ScenarioDetail.class);
        } catch (GsonUtilException e) {
            FastLogger.error("scenarioBrief parsed failed");
        }
        // The OptionalX chain skips the report when the parsed detail is null or has no scenario
        // card.
        OptionalX.ofNullable(scenarioDetailBean).map(ScenarioDetail::getScenarioCard).ifPresent(
            (ScenarioCard scenarioCardBean) -> BiUtils.getHiScenarioClick("click_see_scenario_detail", "page_author_home_page", "",
                BiUtils.getAuthorCardInfoJson(scenarioCardBean.getAuthor(), authorName, scenarioCardBean.getScenarioCardId(),
                    scenarioCardBean.getTitle()), "succ", "", ""));
    }

    /**
     * Reports opening a theme article from an author home page, using a ProjectBean given as JSON.
     */
    public static void authorPageClickThemeDetail(String projectBeanStr) {
        ProjectBean projectBean = null;
        try {
            projectBean = GsonUtils.fromJson(projectBeanStr, ProjectBean.class);
        } catch (GsonUtilException e) {
            FastLogger.error("ProjectBean parsed failed");
        }
        if (projectBean == null) {
            return;
        }
        ProjectBean.AuthorInfoBean authorInfoBean = projectBean.getAuthorInfo();
        ProjectBean.ThemeCardBean themeCardBean = projectBean.getThemeCard();
        // Author id and name come from the author info, while id and title come from the theme
        // card, so both must be present or no event is sent.
        if (authorInfoBean == null || themeCardBean == null) {
            return;
        }
        BiUtils.getHiScenarioClick("click_see_article_scenario_detail", "page_author_home_page", "",
            BiUtils.getAuthorCardInfoJson(authorInfoBean.getAuthorId(), authorInfoBean.getAuthorName(), String.valueOf(themeCardBean.getId()),
                themeCardBean.getTitle()), "succ", "", "");
    }

    /**
     * The caller supplies both the page id and an already built card-info JSON, so this method
     * adds no card details of its own.
     */
    public static void clickEnterAuthorHomePage(String pageId, String cardInfoJson) {
        BiUtils.getHiScenarioClick("click_enter_author_home_page", pageId, "", cardInfoJson, "succ",
            "", "");
    }

    public static void clickEnterSearchPage() {
        BiUtils.getHiScenarioClick("click_enter_discover_search_page", "page_discover_scenario", "", "",
            "succ", "", "");
    }

    /**
     * The event key comes from the caller. This method differs from secondPageClickEnterDetail
     * only in the page id it reports.
     */
    public static void discoveryPageClickEnterDetail(String key, String themeId, String themeName, String cardId, String cardName) {
        BiUtils.getHiScenarioClick(key, "page_discover_scenario", "", BiUtils.getCardInfoJson(themeId, themeName, cardId, cardName),
            "succ", "", "");
    }

    public static void secondPageClickEnterDetail(String key, String themeId, String themeName, String cardId, String cardName) {
        BiUtils.getHiScenarioClick(key, "page_discover_second_page", "", BiUtils.getCardInfoJson(themeId, themeName, cardId, cardName),
            "succ", "", "");
    }

    /**
     * Parses the brief like authorPageClickEnterDetail, but builds plain card info from the
     * caller's theme id and name plus the parsed card's id and title.
     */
    public static void themePageClickEnterDetail(String themeId, String themeName, String scenarioBriefStr) {
        ScenarioDetail scenarioDetailBean = null;
        try {
            scenarioDetailBean = GsonUtils.fromJson(scenarioBriefStr, ScenarioDetail.class);
        } catch (GsonUtilException e) {
            FastLogger.error("scenarioBrief parsed failed");
        }
        OptionalX.ofNullable(scenarioDetailBean).map(ScenarioDetail::getScenarioCard).ifPresent(
            (ScenarioCard scenarioCardBean) -> BiUtils.getHiScenarioClick("click_see_scenario_detail",
                "page_discover_see_article_scenario", "",
                BiUtils.getCardInfoJson(themeId, themeName, scenarioCardBean.getScenarioCardId(), scenarioCardBean.getTitle()),
                "succ", "", ""));
    }
}
