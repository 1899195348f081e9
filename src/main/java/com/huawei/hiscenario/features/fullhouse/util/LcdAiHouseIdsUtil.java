/*
 * Keeps two comma-separated id lists for the full-house page, built from a list of scenario
 * briefs. setAllBriefs stores the briefs. allHouseAction then rebuilds both lists and publishes
 * LCD_REFRESH_DISCOVERY_PAGE on LifeCycleBus, and appendActionAllHouseId adds single ids
 * afterwards. The one shared instance exposes public fields with no synchronization.
 */
package com.huawei.hiscenario.features.fullhouse.util;

import android.text.TextUtils;

import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.List;

public class LcdAiHouseIdsUtil {
    public static final String SEPARATOR = ",";

    /**
     * Created eagerly when the class loads, with no lazy check in getInstance.
     */
    public static LcdAiHouseIdsUtil sInstance = new LcdAiHouseIdsUtil();

    /**
     * Starts as null; appending before allHouseAction runs starts the list from empty.
     */
    public String actionAllHouseIds;

    public String cardScenarioIds = "";

    public List<ScenarioBrief> allBriefs = new ArrayList<>();

    public static LcdAiHouseIdsUtil getInstance() {
        return sInstance;
    }

    /**
     * Example: briefs with card ids c1 and c2, where only the second is an all-house AI scene with
     * template t2, give cardScenarioIds "c1,c2," and actionAllHouseIds "t2,", so every id ends
     * with the separator. With no briefs, both lists keep their old values and no refresh is
     * published.
     */
    public void allHouseAction() {
        if (CollectionUtils.isEmpty(allBriefs)) {
            FastLogger.info("wiseScenario allBriefs is null");
            return;
        }

        StringBuilder actionBuilder = new StringBuilder();
        StringBuilder cardBuilder = new StringBuilder();
        for (int i = 0; i < allBriefs.size(); i++) {
            cardBuilder.append(allBriefs.get(i).getScenarioCardId()).append(SEPARATOR);
            if (HomeUtil.isAllHouseAiScene(allBriefs.get(i).getSettings())) {
                actionBuilder.append(allBriefs.get(i).getTemplateId()).append(SEPARATOR);
            }
        }
        // Both lists are replaced, not appended to, so ids added earlier through
        // appendActionAllHouseId are lost here.
        actionAllHouseIds = actionBuilder.toString();
        cardScenarioIds = cardBuilder.toString();
        LifeCycleBus.getInstance().publish("LCD_REFRESH_DISCOVERY_PAGE", "");
    }

    public void appendActionAllHouseId(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Example: starting from null, appending "t3" gives "t3,", the same trailing-separator
        // form that allHouseAction builds.
        actionAllHouseIds = (actionAllHouseIds == null ? "" : actionAllHouseIds) + json + SEPARATOR;
    }

    public String getActionAllHouseIds() {
        return actionAllHouseIds;
    }

    public String getCardScenarioIds() {
        return cardScenarioIds;
    }

    public void setActionAllHouseIds(String actionAllHouseIds) {
        this.actionAllHouseIds = actionAllHouseIds;
    }

    /**
     * Stores the list reference itself; allHouseAction reads it on its next call.
     */
    public void setAllBriefs(List<ScenarioBrief> scenarioBriefs) {
        allBriefs = scenarioBriefs;
    }
}
