/*
 * Holds a device's module switches and software capability flags as fastjson fills them from a
 * JSON payload. The public int fields bind to keys equal to their own names, and the boolean field
 * binds through a JSONField name. Seven of the eight int switches start at -1, so a key missing
 * from the payload can be told apart from a reported 0. The isSupport methods read the
 * softwareCapability map by string key, most of them through isSoftwareCapabilityOn. Each of them
 * returns false when the map is null.
 */
package com.huawei.hilink.framework.kit.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 设备全局模块开关（能力集）：字段名即设备上报的键；未上报的开关为 -1，softwareCapability 为按编号上报的软件能力
 */
public class GlobalModuleSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    public int hilink_online_update_enabled = -1;

    public int force_update_enabled = -1;

    public int websocket_enabled = -1;

    public int safeinfo_enable = -1;

    public int gdpr_version = -1;

    public int homeurl_enable = -1;

    /**
     * Unlike the other int switches, this one starts at 0, so an omitted key and a reported 0 read
     * the same.
     */
    public int cradle_enabled = 0;

    public int support_double_imsi_enabled = -1;

    /**
     * The annotation binds the snake_case key to this camelCase field. The field stays false when
     * the key is absent.
     */
    @JSONField(name = "support_smarthome_for_e5")
    public boolean supportSmartHomeForE5;

    /**
     * The keys are numbers held as strings. The map is null when the payload has no such object,
     * which is why every reader below checks for null first.
     */
    public Map<String, Integer> softwareCapability;

    /**
     * The getter has a camelCase name over a snake_case field. It returns -1 when the key was not
     * reported.
     */
    public int getHiLinkOnlineUpdateEnabled() {
        return hilink_online_update_enabled;
    }

    public int getSupportDoubleImsiEnabled() {
        return support_double_imsi_enabled;
    }

    public boolean getSupportSmartHomeForE5() {
        return supportSmartHomeForE5;
    }

    public boolean isSupportGdpr() {
        return isSoftwareCapabilityOn("65");
    }

    public boolean isSupportDoublePass() {
        // Unlike the helper, this method needs the value to equal exactly 1: a value of 2 gives
        // false here but true through isSoftwareCapabilityOn. Calling Integer.valueOf(1).equals on
        // the stored value avoids unboxing the null that a missing key returns.
        return softwareCapability != null && Integer.valueOf(1).equals(softwareCapability.get("62"));
    }

    public boolean isSupportSecureSetting() {
        return isSoftwareCapabilityOn("71");
    }

    public boolean isSupportNetRatio() {
        return isSoftwareCapabilityOn("90");
    }

    /**
     * Returns true only for a value that is present and above 0. For example, {"65":1} gives true,
     * while {"65":0}, {"65":-1} or a missing key give false. The null check on value guards the
     * unboxing in value > 0.
     */
    private boolean isSoftwareCapabilityOn(String key) {
        if (softwareCapability == null) {
            return false;
        }
        Integer value = softwareCapability.get(key);
        return value != null && value > 0;
    }

    public boolean isSupportRemoteUpdate() {
        return isSoftwareCapabilityOn("59");
    }
}
