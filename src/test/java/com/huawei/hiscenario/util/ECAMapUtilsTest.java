/*
 * Builds scene actions from a type and an optional input JSON and asks
 * ECAMapUtils.judgeActionArray whether each must be flagged; true means flagged. Cases cover
 * filled, empty and absent required values, types with no input or no rules, child actions and
 * action conditions.
 */
package com.huawei.hiscenario.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * When a user ticks an action of a scene to add it, the action is flagged as unfinished if a value its type
 * requires is empty or absent (the weather's city, the route's coordinates, a cloud device target, a condition's
 * Wi-Fi name); actions with nothing to fill in, or of a type without rules, pass. Children are judged by their own
 * types.
 */
@RunWith(RobolectricTestRunner.class)
public class ECAMapUtilsTest {
    /**
     * The input JSON becomes the only element of the input list; null input leaves the list unset.
     */
    private static ScenarioAction action(String type, String input) {
        ScenarioAction action = new ScenarioAction();
        action.setActionType(type);
        if (input != null) {
            action.setInput(Collections.singletonList(JsonParser.parseString(input).getAsJsonObject()));
        }
        return action;
    }

    /**
     * init runs before getInstance in every test, so neither test relies on the other having
     * initialised the shared instance.
     */
    private static ECAMapUtils eca() {
        ECAMapUtils.init();
        return ECAMapUtils.getInstance();
    }

    @Test
    public void actionIsFlaggedWhenItsTypesRequiredInputIsEmpty() {
        ECAMapUtils eca = eca();
        String weather = "actions.huawei.device.queryWeather";
        assertFalse(eca.judgeActionArray(action(weather, "{\"city\":\"Shenzhen\"}")));
        // An empty city and a missing city key are both flagged, so presence alone is not enough.
        assertTrue(eca.judgeActionArray(action(weather, "{\"city\":\"\"}")));
        assertTrue(eca.judgeActionArray(action(weather, "{\"province\":\"Guangdong\"}")));

        String route = "actions.huawei.vassistant.navigateGdMap";
        assertFalse(eca.judgeActionArray(
            action(route, "{\"destination\":{\"lat\":22.54,\"lon\":114.05},\"mode\":\"drive\"}")));
        // Dropping lat from the destination flags the route even though lon and mode are there.
        assertTrue(eca.judgeActionArray(action(route, "{\"destination\":{\"lon\":114.05},\"mode\":\"drive\"}")));

        // An action with no input list at all has nothing to fill in and passes.
        assertFalse(eca.judgeActionArray(action("actions.huawei.device.setWlan", null)));
        // An empty value passes here because this type has no rules.
        assertFalse(eca.judgeActionArray(action("actions.huawei.device.unknownThing", "{\"x\":\"\"}")));

        // The container's own type carries no input; only its child's empty city can flag it, and
        // a filled city clears it.
        ScenarioAction container = action("custom.action.speakWeather", null);
        container.setActions(Arrays.asList(action(weather, "{\"city\":\"\"}")));
        assertTrue(eca.judgeActionArray(container));
        container.setActions(Arrays.asList(action(weather, "{\"city\":\"Beijing\"}")));
        assertFalse(eca.judgeActionArray(container));
    }

    @Test
    public void cloudDeviceTargetAndActionConditionsMustBeFilledIn() {
        ECAMapUtils eca = eca();
        String lightOn = "actions.huawei.cloud.light.turnOn";
        // A cloud device action is flagged when targetEntity.destDeviceId is empty.
        assertTrue(eca.judgeActionArray(action(lightOn, "{\"targetEntity\":{\"destDeviceId\":\"\"}}")));
        assertFalse(eca.judgeActionArray(action(lightOn, "{\"targetEntity\":{\"destDeviceId\":\"dev-1\"}}")));

        // The action itself is complete, so only its wifiConnected condition can flag it.
        ScenarioAction guarded = action(lightOn, "{\"targetEntity\":{\"destDeviceId\":\"dev-1\"}}");
        ScenarioTriggerCondition wifi = new ScenarioTriggerCondition();
        wifi.setConditionType("conditions.huawei.device.wifiConnected");
        JsonObject params = JsonParser.parseString("{\"name\":{\"defaultValue\":\"\"}}").getAsJsonObject();
        wifi.setParams(params);
        guarded.setConditions(Collections.singletonList(wifi));
        assertTrue(eca.judgeActionArray(guarded));
        // params is changed after setParams, and the test expects the condition to see the new
        // defaultValue.
        params.getAsJsonObject("name").addProperty("defaultValue", "Home-WiFi");
        assertFalse(eca.judgeActionArray(guarded));
    }
}
