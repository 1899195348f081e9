package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.List;

/**
 * ReName Card Utils
 *
 */
public class ReNameCardUtils {
    /**
     * 判断 title 是否一致
     *
     * @param title 需要检查的标题
     * @param scenarioBrief 场景
     * @return true 标题一致 false 标题不一致
     */
    public static boolean isSameTitle(String title, ScenarioBrief scenarioBrief) {
        // Throws on a null title; a null brief title simply gives false.
        return title.equals(scenarioBrief.getTitle());
    }

    /**
     * 数据同步时检查是否存在多个同名场景
     *
     * @param scenarioBriefList 场景列表
     * @param title 需要检查的标题
     * @return true 存在多个同名场景 false 不存在
     */
    public static boolean checkAppReNameWithDataSync(List<ScenarioBrief> scenarioBriefList, String title) {
        // Only checked during a data sync; at all other times duplicates are never reported.
        if (!DataSyncJumpUtils.isDataSyncNow()) {
            return false;
        }

        List<ScenarioBrief> scenarioBriefCollects =
            StreamX.streamNullable(scenarioBriefList)
                .filter(brief -> isSameTitle(title, brief))
                .collect(Collectors.toList());
        // More than one match is required, so a single scenario with this title is not counted as
        // a duplicate.
        return scenarioBriefCollects.size() > 1;
    }
}
