/*
 * Maps bubble ids to title strategy objects in a static table built once at class load, and looks
 * strategies up by id. The three subsystem ids each get their own SubSystemTitleStrategy instance,
 * and ids with no entry yield null. Also declares a callback interface that receives an id
 * together with an int value.
 */
package com.huawei.hiscenario.util.bubble;

import com.huawei.hiscenario.util.bubble.strategy.AppTitleStrategy;
import com.huawei.hiscenario.util.bubble.strategy.CarTypeTitleStrategy;
import com.huawei.hiscenario.util.bubble.strategy.CommonTitleStrategy;
import com.huawei.hiscenario.util.bubble.strategy.FullHouseRulesTitleStrategy;
import com.huawei.hiscenario.util.bubble.strategy.SubSystemTitleStrategy;
import com.huawei.hiscenario.util.bubble.strategy.WeatherTitleStrategy;

import java.util.HashMap;
import java.util.Map;

public class BubbleTitleFactory {
    /**
     * Written only in the static block below; getTitleHandler only reads it afterwards.
     */
    private static Map<String, CommonTitleStrategy> factory = new HashMap<>();
    static {
        factory.put("ui.huawei.selectApps", new AppTitleStrategy());
        factory.put("ui.huawei.nodisplayAipreScenario", new FullHouseRulesTitleStrategy());
        factory.put("ui.huawei.app.petaltravels.carType", new CarTypeTitleStrategy());
        factory.put("ui.huawei.system.condition.weather.status.multi", new WeatherTitleStrategy());
        factory.put("ui.huawei.selectSubsystemNoBubble", new SubSystemTitleStrategy());
        // These three ids share the same strategy class but map to separate instances.
        factory.put("ui.huawei.selectSubsystemAbility", new SubSystemTitleStrategy());
        factory.put("ui.huawei.selectSubsystemAbilityMulti", new SubSystemTitleStrategy());
    }

    /**
     * get handler
     *
     * @param id id
     * @return CommonTitleStrategy
     */
    public static CommonTitleStrategy getTitleHandler(String id) {
        // Returns null for an id with no entry, so callers must handle a missing strategy.
        return factory.get(id);
    }

    public interface BubbleTitleCallback {
        void callback(String id, int res);
    }
}
