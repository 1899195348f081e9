/*
 * Filters and inspects scenario briefs, taken from ScenarioRepository or passed in by callers, to
 * decide which belong to or may be used in the current home. filterBriefsForCreatingNestedScene
 * chooses between two filters. One is home-aware: it reads the home list and role maps from
 * HomeInfoManager once and tests each brief's home id against them. The other drops briefs by
 * their classify id. The class also builds a manual-event string from a raw resource and joins
 * card ids into a comma-separated string.
 */
package com.huawei.hiscenario.mine.utils;

import android.content.Context;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScenarioUtil {
    /**
     * Only the first brief whose template id matches is checked. If that brief has no home id or
     * another home's id, the result is false, even when a later matching brief is in the current
     * home.
     */
    public static boolean checkScenarioExistsInCurrentHome(String scenarioTemplateId) {
        if (scenarioTemplateId == null || scenarioTemplateId.isEmpty()) {
            return false;
        }
        ScenarioBrief scenarioBrief = StreamX.stream(ScenarioRepository.INSTANCE.getBriefs()).filter(
                scenarioBrief1 -> scenarioTemplateId.equals(scenarioBrief1.getTemplateId())).findFirst().orElse(null);
        if (scenarioBrief == null) {
            return false;
        }
        return scenarioBrief.getHomeId() != null && scenarioBrief.getHomeId().equals(HomeUtil.getCurrentHomeId());
    }

    /**
     * Drops briefs whose settings classify id is "2"; briefs with no settings or no classify are
     * kept. A null or empty input gives a new empty list rather than the input.
     */
    private static List<ScenarioBrief> filterBriefsExcludePreInstalledScenes(List<ScenarioBrief> scenarioBriefs) {
        List<ScenarioBrief> filtered = new ArrayList<>();
        if (CollectionUtils.isEmpty(scenarioBriefs)) {
            return filtered;
        }
        for (ScenarioBrief scenarioBrief : scenarioBriefs) {
            if (scenarioBrief.getSettings() != null && scenarioBrief.getSettings().getClassify() != null
                    && "2".equals(scenarioBrief.getSettings().getClassify().getId())) {
                continue;
            }
            filtered.add(scenarioBrief);
        }
        FastLogger.info("FilterBriefs before: {}, after: {}", scenarioBriefs.size(), filtered.size());
        return filtered;
    }

    /**
     * 过滤能够被创建为嵌套场景的子场景
     *
     * @param briefs 待筛选的子场景列表
     * @return 可被创建为嵌套场景的子场景列表
     */
    public static List<ScenarioBrief> filterBriefsForCreatingNestedScene(List<ScenarioBrief> briefs) {
        // Full-house support switches to home-aware filtering; otherwise only the classify
        // exclusion applies.
        if (HomeUtil.isSupportFullHouse()) {
            return filterCurrentHomeBriefs(briefs);
        } else {
            return filterBriefsExcludePreInstalledScenes(briefs);
        }
    }

    /**
     * 过滤场景列表，只保留当前家庭中的（和）可在当前家庭中使用的场景
     *
     * @param briefs 待筛选的列表
     * @return 筛选后的场景列表
     */
    public static List<ScenarioBrief> filterCurrentHomeBriefs(List<ScenarioBrief> briefs) {
        if (CollectionUtils.isEmpty(briefs)) {
            return new ArrayList<>();
        }
        // Both maps are read once before the stream, so every brief is tested against the same
        // snapshot.
        Map<String, String> homeListInfo = HomeInfoManager.getHomeListInfo();
        Map<String, String> roomRolesInfo = HomeInfoManager.getHomeRoleInfo();
        // A brief is kept if any of these holds: it has no home id; the home list is non-empty and
        // lacks its home id; its home id equals the current home; or its home id is listed with
        // role "family". Example: with home list {A,B}, current home A and roles {B:"family"},
        // briefs for A, B and C are all kept; with any other role for B, the B brief is dropped.
        List<ScenarioBrief> filtered = StreamX.stream(briefs).filter(scenarioBrief -> {
            return StringUtils.isEmpty(scenarioBrief.getHomeId()) || isCardHomeIdInactive(homeListInfo,
                            scenarioBrief.getHomeId()) || scenarioBrief.getHomeId().equals(HomeUtil.getCurrentHomeId())
                    || isCardHomeIdRoleInactive(homeListInfo, scenarioBrief.getHomeId(), roomRolesInfo);
        }).collect(Collectors.toList());
        FastLogger.info("FilterBriefs before: {}, after: {}", briefs.size(), filtered.size());
        return filtered;
    }

    /**
     * Returns true only when the home list is non-empty and lacks the id; an empty list makes
     * every id count as present.
     */
    private static boolean isCardHomeIdInactive(Map<String, String> homeListInfo, String cardHomeId) {
        if (homeListInfo.size() == 0) {
            // 当homeListInfo鉴权信息为0个，不过滤
            return false;
        }
        return !homeListInfo.keySet().contains(cardHomeId);
    }

    /**
     * True only when the home id counts as present for isCardHomeIdInactive and its role entry is
     * exactly "family"; a missing role entry gives false.
     */
    private static boolean isCardHomeIdRoleInactive(Map<String, String> homeListInfo, String cardHomeId,
            Map<String, String> roleInfoList) {
        if (isCardHomeIdInactive(homeListInfo, cardHomeId)) {
            return false;
        }
        if (!roleInfoList.containsKey(cardHomeId)) {
            return false;
        }
        if ("family".equals(roleInfoList.get(cardHomeId))) {
            return true;
        }
        return false;
    }

    /**
     * Loads the raw manual-event template and returns it after ReflectionUtils.replaceResource
     * processes it with the context.
     */
    public static String generateManualEvent(Context context) {
        return ReflectionUtils.replaceResource(
                FileUtils.getRawResource(R.raw.hiscenario_template_create_event_manual), context);
    }

    /**
     * Appends each card id plus a comma, then deletes the last character, so ids "a","b" give
     * "a,b". For an empty list the delete is requested at index -1, which is left to
     * safeDeleteCharAt.
     */
    public static String getScenarioCardIds(List<ScenarioBrief> scenarioBriefs) {
        StringBuilder scenarioCardIds = new StringBuilder();
        for (ScenarioBrief scenarioBrief : scenarioBriefs) {
            scenarioCardIds.append(scenarioBrief.getScenarioCardId()).append(',');
        }
        StringUtils.safeDeleteCharAt(scenarioCardIds, scenarioCardIds.length() - 1);
        return scenarioCardIds.toString();
    }
}
