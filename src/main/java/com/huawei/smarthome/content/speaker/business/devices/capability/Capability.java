/*
 * Wraps one device's capability JSON, whose device_skill_capability array lists interface entries.
 * Queries search that array for the entry whose interface field matches a name: getInterface does
 * the search, and the other getters read fields of the entry it finds. Each getter falls back to
 * null, 1 or false when any step along the way is missing.
 */
package com.huawei.smarthome.content.speaker.business.devices.capability;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 设备能力类.
 *
 */
public class Capability {
    private JSONObject mCapability;

    /**
     * 构造方法.
     *
     * @param json 初始化json.
     */
    public Capability(JSONObject json) {
        this.mCapability = json;
    }

    public JSONObject get() {
        return mCapability;
    }

    public JSONObject getConfigurations(String interfaceName) {
        JSONObject jsonObject = getInterface(interfaceName);
        return jsonObject != null ? jsonObject.getJSONObject("configurations") : null;
    }

    /**
     * Falls back to 1 when there is no AudioPlayer entry, no configurations or no
     * highestAudioQuality key. A present key is read with getIntValue, so a value of "3" yields 3.
     */
    public int getHighestAudioQuality() {
        JSONObject audioPlayConfig = getConfigurations("AudioPlayer");
        return audioPlayConfig != null && audioPlayConfig.containsKey("highestAudioQuality")
                ? audioPlayConfig.getIntValue("highestAudioQuality")
                : 1;
    }

    /**
     * 根据接口名获取值.
     *
     * @param interfaceName 接口名
     * @return JsonObject
     */
    public JSONObject getInterface(String interfaceName) {
        if (mCapability == null || TextUtils.isEmpty(interfaceName)) {
            return null;
        }
        JSONArray interfaces = mCapability.getJSONArray("device_skill_capability");
        if (interfaces == null) {
            return null;
        }
        // Linear scan that returns the first match, so a duplicated interface name resolves to its
        // earliest entry; null elements are skipped.
        for (int i = 0; i < interfaces.size(); i++) {
            JSONObject interfaceData = interfaces.getJSONObject(i);
            if (interfaceData == null) {
                continue;
            }
            if (interfaceName.equals(interfaceData.getString("interface"))) {
                return interfaceData;
            }
        }
        return null;
    }

    /**
     * 获取相关接口的版本信息.
     *
     * @param interfaceName 接口名称.
     * @return 版本信息
     */
    public String getVersion(String interfaceName) {
        JSONObject interfaceJson = getInterface(interfaceName);
        return interfaceJson != null ? interfaceJson.getString("version") : null;
    }

    /**
     * 是否支持定时播放.
     * 属于Alerts的能力.
     *
     * @return true if support.
     */
    public boolean isSupportTimerPlay() {
        JSONObject configurations = getConfigurations("Alerts");
        boolean isSupport = false;
        if (configurations != null) {
            // Only the text "true" counts. A boolean true also matches through getString, while
            // "TRUE" or "1" do not.
            String flag = configurations.getString("supportTimerPlay");
            isSupport = Boolean.TRUE.toString().equals(flag);
        }
        return isSupport;
    }
}
