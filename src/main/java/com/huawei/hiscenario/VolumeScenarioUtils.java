/*
 * Reads and rewrites volume settings inside a scenario's JSON action inputs, where volume data
 * sits under a "volume~" object and a plain "volume" value. The timestamp lookup and
 * setVolumeProgress take the first flow's first action and scan its child actions if it has any,
 * otherwise the first flow's top-level actions. setVolumeProgress writes a new level into those
 * inputs. It then uses updateVolumeInput to put the changed input on matching actions across every
 * flow and rewrite the percentage in their titles.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.detail.bean.DeviceStatusInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * volume scenario utils
 */
public final class VolumeScenarioUtils {
    public static String getVolumeTimestamp(ScenarioDetail scenarioDetail) {
        // Assumes at least one flow with at least one action; an empty list makes get(0) throw.
        List<ScenarioAction> actionList = scenarioDetail.getFlow().get(0).getActions();
        List<ScenarioAction> childActionList = actionList.get(0).getActions();
        for (ScenarioAction action : CollectionUtils.isNotEmpty(childActionList) ? childActionList : actionList) {
            List<JsonObject> input = action.getInput();
            if (CollectionUtils.isEmpty(input)) {
                // Skips an action with no input and moves on to the next action.
                continue;
            }
            for (JsonObject inputItem : input) {
                JsonObject jsonObject = GsonUtils.optJsonObject(inputItem, "volume~");
                if (jsonObject != null && jsonObject.has("ts")) {
                    // Returns the first "ts" found; the result is null when no input item has a
                    // "volume~" object containing one.
                    return GsonUtils.optString(jsonObject, "ts");
                }
            }
        }
        return null;
    }

    public static DeviceStatusInfo.ServicesBean.CharacteristicBean findVolumeCharacteristic(
            List<DeviceStatusInfo.ServicesBean> services) {
        if (CollectionUtils.isEmpty(services)) {
            return null;
        }
        for (DeviceStatusInfo.ServicesBean serviceBean : services) {
            // Only the first service whose sid is "sleepHelp" is examined; the break ends the
            // search there even if it has no "volume" characteristic.
            if ("sleepHelp".equals(serviceBean.getSid())) {
                if (!CollectionUtils.isEmpty(serviceBean.getCharacteristic())) {
                    for (DeviceStatusInfo.ServicesBean.CharacteristicBean characteristic
                            : serviceBean.getCharacteristic()) {
                        if ("volume".equals(characteristic.getCharacter())) {
                            return characteristic;
                        }
                    }
                }
                break;
            }
        }
        return null;
    }

    public static String getFirstDeviceId(List<ScenarioAction> actionList) {
        for (ScenarioAction action : actionList) {
            List<ScenarioAction> childActionList = action.getActions();
            if (CollectionUtils.isNotEmpty(childActionList)) {
                // Depth-first: the first action with child actions decides the result, and its
                // recursive result, even null, is returned without looking at later siblings.
                return getFirstDeviceId(childActionList);
            } else {
                List<JsonObject> input = action.getInput();
                if (CollectionUtils.isEmpty(input)) {
                    // Skips an action with no input and moves on to the next action.
                    continue;
                }
                for (JsonObject inputItem : input) {
                    if (inputItem.has("devId")) {
                        // Returns the first devId in the first action that has one; null if none
                        // do.
                        return GsonUtils.optString(inputItem, "devId");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs once per input item carrying "volume~": it sets newInput on childAction when given,
     * otherwise on action, and rewrites the action's title.
     */
    public static void updateVolumeInput(ScenarioAction action, ScenarioAction childAction, List<JsonObject> input, List<JsonObject> newInput, int progress) {
        String title = action.getTitle();
        for (JsonObject inputItem : input) {
            if (inputItem.has("volume~")) {
                if (childAction == null) {
                    action.setInput(newInput);
                } else {
                    childAction.setInput(newInput);
                }
                // Finds the last N% in the title. For "Volume 20% to 30%" and progress 55 that is
                // "30%", and String.replace swaps every occurrence of it, giving "Volume 20% to
                // 55%".
                Pattern pattern = Pattern.compile("([0-9]+)%");
                String lastSubString = "";
                Matcher matcher = pattern.matcher(title);
                while (matcher.find()) {
                    String subString = matcher.group(0);
                    if (subString == null) {
                        continue;
                    }
                    lastSubString = subString;
                }
                // A title with no percentage is left unchanged.
                if (!TextUtils.isEmpty(lastSubString)) {
                    action.setTitle(title.replace(lastSubString, progress + "%"));
                }
            }
        }
    }

    public static void setVolumeProgress(Object seekBarProgressObj, ScenarioDetail scenario) throws GsonUtilException {
        if (!(seekBarProgressObj instanceof Double)) {
            return;
        }
        // intValue drops the fraction, so a progress of 42.9 becomes 42; non-Double values already
        // returned above.
        int changeVolume = new BigDecimal(FindBugs.<Double>cast(seekBarProgressObj)).intValue();
        List<ScenarioAction> actionList = scenario.getFlow().get(0).getActions();
        List<ScenarioAction> childActions = actionList.get(0).getActions();
        List<JsonObject> volumeInput = null;
        for (ScenarioAction action : CollectionUtils.isNotEmpty(childActions) ? childActions : actionList) {
            List<JsonObject> input = action.getInput();
            if (CollectionUtils.isEmpty(input)) {
                continue;
            }
            for (JsonObject inputItem : input) {
                JsonObject jsonObject = GsonUtils.optJsonObject(inputItem, "volume~");
                if (jsonObject != null) {
                    // The level goes into both the "volume~" object's progress and a plain
                    // "volume" entry of the same input item.
                    jsonObject.addProperty("progress", changeVolume);
                }
                if (inputItem.has("volume")) {
                    inputItem.addProperty("volume", changeVolume);
                    // The break leaves only the inner loop, so later actions are updated too.
                    // volumeInput ends up as the input list of the last action holding a "volume"
                    // entry.
                    volumeInput = input;
                    break;
                }
            }
        }
        // replace volume value in title
        if (!CollectionUtils.isEmpty(scenario.getFlow()) && volumeInput != null) {
            // Runs only when some action got a "volume" entry. Actions with their own input are
            // handled directly, the others through their child actions.
            for (ScenarioInfo scenarioInfo : scenario.getFlow()) {
                if (CollectionUtils.isEmpty(scenarioInfo.getActions())) {
                    continue;
                }
                for (ScenarioAction action : scenarioInfo.getActions()) {
                    List<JsonObject> input = action.getInput();
                    List<ScenarioAction> childActionList = action.getActions();
                    if (CollectionUtils.isNotEmpty(input)) {
                        updateVolumeInput(action, null, input, volumeInput, changeVolume);
                    } else if (CollectionUtils.isNotEmpty(childActionList)) {
                        for (ScenarioAction childAction : childActionList) {
                            if (CollectionUtils.isEmpty(childAction.getInput())) {
                                continue;
                            }
                            // For a child action the child's input is replaced, but the title
                            // rewritten is the parent's.
                            updateVolumeInput(action, childAction, childAction.getInput(), volumeInput, changeVolume);
                        }
                    }
                }
            }
        }
    }
}
