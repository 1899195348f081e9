package com.huawei.hiscenario.util;

import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenario;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the space themes (scenes) the HarmonyOS side returns into the scene briefs the lists show.
 */
public final class SpaceThemeUtils {
    private SpaceThemeUtils() {
    }

    /**
     * One brief per theme, in order; null entries are skipped and a null list gives an empty one.
     */
    public static List<ScenarioBrief> convertListFromHmOS(List<HmosScenario> list) {
        List<ScenarioBrief> briefs = new ArrayList<>();
        if (list == null) {
            return briefs;
        }
        for (HmosScenario scenario : list) {
            if (scenario != null) {
                briefs.add(convertFromHmOS(scenario));
            }
        }
        return briefs;
    }

    private static ScenarioBrief convertFromHmOS(HmosScenario scenario) {
        return ScenarioBrief.builder()
            .scenarioCardId(scenario.getId())
            .title(scenario.getName())
            .type(scenario.getType())
            .logo(scenario.getLogo())
            .version(scenario.getVersion())
            .homeId(scenario.getHomeId())
            .roomId(scenario.getRoomId())
            .roomName(scenario.getRoomName())
            .appId(scenario.getAppId())
            .templateId(scenario.getTemplateId())
            .description(scenario.getDescription())
            .showFlag(scenario.getShowFlag())
            .backgroundColor(scenario.getBackgroundColor())
            .order(scenario.getIndex())
            .build();
    }
}
