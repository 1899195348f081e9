/*
 * Edits the JSON of a smart-home device control action template for the scene editor. It relies on
 * state inherited from ActionTitleEditor, such as instance, actions, subActionTitles, devId,
 * devType, prodId and devName. It marks actions so the device selection page is part of their UI
 * flow, rewrites device-name placeholders in titles into device-selector expressions, and writes
 * the chosen device's MAC address into each action's address parameter.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.secure.android.common.util.SafeString;

/**
 * 家居-设备操作
 */
public class SmartHomeDeviceParamHandler extends ActionTitleEditor {
    @Override
    public final boolean isFirstMatch() {
        return false;
    }

    /**
     * 设置标题，并在eventUiid中补充设备选择页
     *
     * @param action 设备控制action
     * @param title 设备控制场景告警名称
     */
    @Override
    public final void setActionTitle(JsonObject action, String title) {
        GsonUtils.put(action, "title", title);
        String oldEventUiid = GsonUtils.optString(action, "eventUiid");
        // eventUiid is a comma-separated list; the selector id is set when the list is empty and
        // appended only when absent. For example, "a" gains the selector as a second entry, and
        // repeated calls never duplicate it.
        if (oldEventUiid.isEmpty()) {
            GsonUtils.put(action, "eventUiid", "ui.huawei.selectIoTDevice");
            return;
        }
        if (!oldEventUiid.contains("ui.huawei.selectIoTDevice")) {
            GsonUtils.put(action, "eventUiid", oldEventUiid.concat(",ui.huawei.selectIoTDevice"));
        }
    }

    /**
     * 设备操作需要全部字段都替换
     *
     * @param title 设备控制场景名称字符串
     * @return 替换后的字符串
     */
    @Override
    public String replacePlaceholder(String title) {
        // Both placeholder spellings are replaced: deviceName with a deviceId expression and
        // devName with a devId expression. Each carries devType, prodId and devName as its
        // default, and getDestDevicePath later detects which form was used.
        return SafeString.replace(SafeString.replace(title, "#{context.deviceName}",
                "${deviceId.defaultValue:ui.huawei.selectIoTDevice:devTypes(" + devType + ")&prodIds(" + prodId
                    + ")=" + devName + "}"), "#{context.devName}",
            "${devId.defaultValue:ui.huawei.selectIoTDevice:devTypes(" + devType + ")&prodIds(" + prodId + ")="
                + devName + "}");
    }

    @Override
    public final void prepareSubActions() {
        DeviceInfo deviceInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(devId);
        // Without a known device for devId or without its MAC, the address params are left
        // untouched.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac())) {
            return;
        }
        JsonPath addressPath = JsonPath.from(getAddressPath());
        // Writes the device MAC into the address path of every action.
        IterableX.forEach(actions, action -> addressPath.setValue(
            action.getAsJsonObject(), deviceInfo.getMac(), deviceInfo.getMac()));
    }

    @Override
    public String getDestDevicePath() {
        // Picks the destination path from the first sub-action title: a devId expression selects
        // the devId path, and anything else, including a null or empty list, selects the deviceId
        // path.
        return subActionTitles != null
            && subActionTitles.size() > 0
            && subActionTitles.get(0).contains("devId.defaultValue")
            ? "params.devId.defaultValue"
            : "params.deviceId.defaultValue";
    }

    /**
     * 将events作为actions加入
     */
    public void moveEventsToActions() {
        JsonArray eventsJsonArray;
        try {
            // A failure to read events becomes an unchecked IllegalStateException.
            eventsJsonArray = GsonUtils.getJsonArray(instance, "events");
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        // JsonObject.add replaces any existing actions member.
        instance.add("actions", eventsJsonArray);
    }

    public String getAddressPath() {
        return "params.address.defaultValue";
    }

    @Override
    public final void appendActionPath(final StringBuilder path, final String capabilityId,
        final String paramKey) {
        // Appends a selector to the caller's builder, e.g. capability c1 and key p give
        // actions[capabilityId|c1].params.p.
        path.append("actions[capabilityId|")
            .append(capabilityId)
            .append("].params.")
            .append(paramKey);
    }
}
