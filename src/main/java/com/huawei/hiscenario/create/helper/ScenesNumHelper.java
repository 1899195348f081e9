/*
 * Counts the user's scenario cards by item type. It starts from ScenarioRepository briefs whose
 * show flag is not "1". During a data sync, only briefs whose settings name the current host
 * ("smarthome" or "vassistant") are kept. The counts return as a three-entry list, and
 * hasMixOrAutoBriefs reads that list by position.
 */
package com.huawei.hiscenario.create.helper;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.DataSyncJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动和自动化卡片数量工具类
 *
 */
public class ScenesNumHelper {
    /**
     * Holder class: the JVM creates the single helper when getInstance first touches Instance, and
     * class initialization runs once.
     */
    public static class Instance {
        private static ScenesNumHelper helper = new ScenesNumHelper();
    }

    /**
     * 获取单例
     *
     * @return 返回实体
     */
    public static ScenesNumHelper getInstance() {
        return Instance.helper;
    }


    private ScenesNumHelper() {
    }

    /**
     * Keeps briefs whose show flag is anything other than "1", null included; a null or empty
     * input yields a new empty list.
     */
    private List<ScenarioBrief> filterScenarioBriefs(List<ScenarioBrief> scenarioBriefs) {
        List<ScenarioBrief> scenarioCards = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(scenarioBriefs)) {
            for (ScenarioBrief scenarioBrief : scenarioBriefs) {
                if (!"1".equals(scenarioBrief.getShowFlag())) {
                    scenarioCards.add(scenarioBrief);
                }
            }
        }
        return scenarioCards;
    }

    public List<ScenarioBrief> getDataSyncScenarioBriefs() {
        List<ScenarioBrief> briefs = filterScenarioBriefs(ScenarioRepository.INSTANCE.getBriefs());
        if (DataSyncJumpUtils.isDataSyncNow()) {
            briefs = StreamX.streamNullable(briefs)
                    .filter(brief -> {
                            String from = AppUtils.isSmarthome() ? "smarthome" : "vassistant";
                            // During a sync, briefs with no settings are dropped.
                            return brief.getSettings() != null && from.equals(brief.getSettings().getFrom());
                        })
                    .collect(Collectors.toList());
        }
        return briefs;
    }

    /**
     * 获取联动卡片和自动化卡片的数量
     *
     * @return 返回结果
     */
    public ArrayList<Integer> getEachTypeOfScenesNumber() {
        // Fixed order: index 0 counts item type 1, index 1 counts type 3, index 2 counts type 0,
        // and any other type is counted nowhere. Types [3,0,1,3,5] give [1,2,1].
        ArrayList<Integer> nums = new ArrayList<>(3);
        int autoScenesNumber = 0;
        int allScenesNumber = 0;
        int mixScenesNumber = 0;
        List<ScenarioBrief> scenarioBriefs = getDataSyncScenarioBriefs();
        if (CollectionUtils.isEmpty(scenarioBriefs)) {
            FastLogger.warn("scenarioCards number is 0.");
        } else {
            for (ScenarioBrief card : scenarioBriefs) {
                if (card.getItemType() == 3) {
                    autoScenesNumber++;
                } else if (card.getItemType() == 1) {
                    allScenesNumber++;
                } else if (card.getItemType() == 0) {
                    mixScenesNumber++;
                }
            }
        }
        nums.add(allScenesNumber);
        nums.add(autoScenesNumber);
        nums.add(mixScenesNumber);
        return nums;
    }

    /**
     * 是否存在联动或智慧决策场景
     *
     * @return true表示exists, 否则不存在
     */
    public boolean hasMixOrAutoBriefs() {
        ArrayList<Integer> eachNumbers = getEachTypeOfScenesNumber();
        // Indexes 1 and 2 are the type-3 and type-0 counts, so type-1 cards alone give false.
        int autoLife = eachNumbers.get(1);
        int mix = eachNumbers.get(2);
        return autoLife + mix > 0;
    }
}
