/*
 * Reads and writes the device id held in scenario JSON, for trigger events and for actions. Event
 * parameters keep the id in the "defaultValue" of a "devId" or "deviceId" object, with the name
 * under "defaultValue~". Action inputs keep it under "targetEntity" as "destDeviceId", with the
 * name under "destDeviceId~". The getDeviceFor methods turn these into BubbleBeanDeviceInfo, and
 * the set methods write a new id back in place. checkSelect copies a dialog trigger's params onto
 * a matching trigger in a list, and a static hub id is kept for all callers.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.SafeArray;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Device Util
 *
 */
public class DeviceUtil {
    /**
     * Static, so one hub id is shared by every caller in the process until setHubId replaces it.
     */
    private static String sHubId = "";

    private DeviceUtil() {
    }

    public static String getHubId() {
        return sHubId;
    }

    public static void setHubId(String hubId) {
        sHubId = hubId;
    }

    /**
     * Writes into "devId" when the object has that key, else into "deviceId". In both cases it
     * writes only when the chosen sub-object exists and already holds "defaultValue", so no key is
     * created. A null object falls to the second branch and is dropped by ofNullable.
     */
    public static void setEventDeviceId(JsonObject jsonObject, String deviceId) {
        if (jsonObject != null && jsonObject.has("devId")) {
            OptionalX.ofNullable(jsonObject).map(obj -> GsonUtils.optJsonObject(obj, "devId"))
                .filter(devIdParam -> devIdParam.has("defaultValue"))
                .ifPresent(devIdParam -> GsonUtils.put(devIdParam, "defaultValue", deviceId));
        } else {
            OptionalX.ofNullable(jsonObject).map(obj -> GsonUtils.optJsonObject(obj, "deviceId"))
                .filter(devIdParam -> devIdParam.has("defaultValue"))
                .ifPresent(devIdParam -> GsonUtils.put(devIdParam, "defaultValue", deviceId));
        }
    }

    /**
     * Actions with no input list are skipped. Every other input list is handed to
     * setDeviceIdFromInput, so all actions get the same id.
     */
    public static void setActionDeviceId(List<ScenarioAction> action, String deviceId) {
        StreamX.streamNullable(action).map(ScenarioAction::getInput).filter(Objects::nonNull)
            .forEach(input -> DeviceUtil.setDeviceIdFromInput(input, deviceId));
    }

    public static void setDeviceIdFromInput(List<JsonObject> input, String deviceId) {
        // Only entries whose targetEntity already holds destDeviceId are overwritten; entries
        // without one are left as they are.
        StreamX.streamNullable(input).map(e -> GsonUtils.optJsonObject(e, "targetEntity"))
            .filter(e -> Objects.nonNull(e) && e.has("destDeviceId"))
            .forEach(d -> GsonUtils.put(d, "destDeviceId", deviceId));
    }

    public static void checkSelect(String scenarioBizType, List<ScenarioTriggerEvent> triggers,
                                   ScenarioTriggerEvent trigger, DialogParams params) {
        // Only these two business types take part; any other type leaves triggers and params
        // untouched.
        if (!"ZG0F".equals(scenarioBizType)
            && !"ZG1M".equals(scenarioBizType)) {
            return;
        }
        if (triggers == null || triggers.isEmpty() || StringUtils.isBlankOrEmpty(trigger.getCapabilityId())) {
            return;
        }
        // If a capability was already checked before the call, nothing is copied.
        if (!TextUtils.isEmpty(params.getCheckedCapabilityId())) {
            return;
        }
        for (ScenarioTriggerEvent scenarioTriggerEvent : triggers) {
            String triggerCapId = scenarioTriggerEvent.getCapabilityId();
            if (StringUtils.isBlankOrEmpty(triggerCapId)) {
                FastLogger.error("capabilityId is null.");
                continue;
            }
            // Both ids must split on underscores into exactly eight parts, or the entry is skipped
            // with a log.
            String[] trigParams = triggerCapId.split("_");
            String[] params1 = trigger.getCapabilityId().split("_");
            if (trigParams.length != params1.length || trigParams.length != 8) {
                FastLogger.error("capabilityId format error.");
                continue;
            }
            boolean isCmpPsum = true;
            // The first seven parts must match exactly; the eighth part is judged separately
            // below.
            for (int i = 0; i < trigParams.length - 1; i++) {
                if (!StringUtils.strEquals(trigParams[i], params1[i])) {
                    isCmpPsum = false;
                    break;
                }
            }
            if (isCmpPsum) {
                // Copies only when the listed trigger ends in "0" and the dialog trigger does not
                // end in the text "null". Example: listed a_b_c_d_e_f_g_0 and dialog
                // a_b_c_d_e_f_g_1 match, so the listed trigger takes the dialog's params and its
                // id is recorded. The loop does not stop, so a later match overwrites the recorded
                // id.
                if ("0".equals(SafeArray.get(trigParams, trigParams.length - 1).orElse(""))
                    && !"null".equals(SafeArray.get(params1, params1.length - 1).orElse(""))) {
                    scenarioTriggerEvent.setParams(trigger.getParams());
                    params.setCheckedCapabilityId(scenarioTriggerEvent.getCapabilityId());
                }
            }
        }
    }


    /**
     * Collecting into a set drops ids that repeat across devices of the listed types.
     */
    public static Set<String> getDeviceIdByDevType(Set<String> devTypeSet) {
        return StreamX.stream(SceneFragmentHelper.getDataDeviceList())
            .filter(dev -> devTypeSet.contains(dev.getDeviceType()))
            .map(DeviceInfo::getDeviceId)
            .collect(Collectors.toSet());
    }

    /**
     * The dialog's own input is tried first, then each action's input in list order, and the first
     * non-empty device id wins. If none is found, or dialogParams is null, an empty id and name
     * are returned.
     */
    public static BubbleBeanDeviceInfo getDeviceForActions(DialogParams dialogParams) {
        if (dialogParams != null) {
            BubbleBeanDeviceInfo globalDevice = getBubbleBeanDeviceInfoFromInput(dialogParams.getInput());
            if (globalDevice != null) {
                return globalDevice;
            }

            if (dialogParams.getActions() != null) {
                for (ScenarioAction action : dialogParams.getActions()) {
                    if (action == null) {
                        continue;
                    }

                    BubbleBeanDeviceInfo deviceInfo = getBubbleBeanDeviceInfoFromInput(action.getInput());
                    if (deviceInfo != null) {
                        return deviceInfo;
                    }
                }
            }
        }

        return BubbleBeanDeviceInfo.builder().deviceId("").deviceName("").build();
    }

    /**
     * Conditions keep their device the same way events do, so this shares the event lookup.
     */
    public static BubbleBeanDeviceInfo getDeviceForConditions(DialogParams dialogParams) {
        return getDeviceForEvents(dialogParams);
    }

    public static BubbleBeanDeviceInfo getDeviceForEvents(DialogParams dialogParams) {
        String deviceId = "";
        String deviceName = "";
        // Stays true when devId is present or params are missing. It is set false only on the
        // deviceId fallback.
        boolean isCAEventDevice = true;
        JsonObject params = OptionalX.ofNullable(dialogParams)
                .map(DialogParams::getParams)
                .orElse(null);

        if (params != null) {
            JsonObject devIdObject = GsonUtils.optJsonObject(params, "devId");
            if (devIdObject == null) {
                devIdObject = GsonUtils.optJsonObject(params, "deviceId");
                isCAEventDevice = false;
            }
            if (devIdObject != null) {
                deviceId = GsonUtils.optString(devIdObject, "defaultValue");
                deviceName = GsonUtils.optString(devIdObject, "defaultValue~");
            }
        }

        return BubbleBeanDeviceInfo.builder().deviceId(deviceId).deviceName(deviceName)
                .isCAEventDevice(isCAEventDevice).build();
    }

    /**
     * Returns null for a null input or an empty id, letting the caller move on to the next source.
     */
    @Nullable
    private static BubbleBeanDeviceInfo getBubbleBeanDeviceInfoFromInput(List<JsonObject> input) {
        if (input != null) {
            BubbleBeanDeviceInfo deviceInfo = getDeviceIdFromInput(input);
            if (deviceInfo.getDeviceId().length() != 0) {
                return deviceInfo;
            }
        }

        return null;
    }

    /**
     * Reads only the first entry that has a targetEntity. Later entries are not consulted even if
     * that entry's id is empty.
     */
    private static BubbleBeanDeviceInfo getDeviceIdFromInput(List<JsonObject> input) {
        String deviceId = "";
        String deviceName = "";
        for (JsonObject object : input) {
            JsonObject targetEntity = GsonUtils.optJsonObject(object, "targetEntity");
            if (targetEntity == null) {
                continue;
            }
            deviceId = GsonUtils.optString(targetEntity, "destDeviceId");
            deviceName = GsonUtils.optString(targetEntity, "destDeviceId~");
            break;
        }

        return BubbleBeanDeviceInfo.builder().deviceId(deviceId).deviceName(deviceName).build();
    }
}
