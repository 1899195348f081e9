/*
 * Turns a HomeSkillExecutor's intent map into SceneCardConfig cards and its profile JSON into
 * environment and alarm readings. buildSkillIntents and buildEnvironmentIntents pick cards by the
 * skill's type and the intent key through buildIntentCard, while SunshadeSubsystem skills go
 * through addCurtainIntents and buildCurtainCard. saveIntentCache and loadCachedIntents write and
 * read intent strings in HomeSkillStorage under a key from buildCacheKey. The single shared
 * instance keeps no state between calls.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SkillIntentParser {
    public static final SkillIntentParser instance = new SkillIntentParser();

    public static SkillIntentParser getInstance() {
        return instance;
    }

    /**
     * Returns null when there is nothing to parse; otherwise readings absent from every profile
     * keep the EnvironmentState defaults, and a later profile of the same intent type overwrites
     * an earlier one.
     */
    public EnvironmentState parseEnvironmentState(HomeSkillExecutor homeSkill2) {
        List<HomeSkill.SkillProfile> list;
        if (homeSkill2 == null || (list = homeSkill2.getSkillProfile()) == null || list.isEmpty()) {
            return null;
        }
        EnvironmentState environmentState = new EnvironmentState();
        for (HomeSkill.SkillProfile skillProfile : list) {
            if (!(skillProfile == null || TextUtils.isEmpty(skillProfile.getData()))) {
                fillProfileData(skillProfile.getData(), skillProfile, environmentState);
            }
        }
        return environmentState;
    }

    /**
     * Unlike parseEnvironmentState, null profiles and empty data are filtered inside
     * parseGasProfile rather than here.
     */
    public DeviceAlarms parseGasState(HomeSkillExecutor homeSkill2) {
        List<HomeSkill.SkillProfile> list;
        if (homeSkill2 == null || (list = homeSkill2.getSkillProfile()) == null || list.isEmpty()) {
            return null;
        }
        DeviceAlarms deviceAlarms = new DeviceAlarms();
        for (HomeSkill.SkillProfile skillProfile : list) {
            parseGasProfile(skillProfile, deviceAlarms);
        }
        return deviceAlarms;
    }

    /**
     * Both air-conditioner keys produce the same switch_air_conditioner card, but only when
     * shouldAddAirConditioner allows it; purifier cards have no device check.
     */
    public final void addEnvironmentIntents(Map.Entry<String, List<String>> entry, List<SceneCardConfig> list, HomeSkillExecutor homeSkill2) {
        if ((TextUtils.equals(entry.getKey(), "switch_air_conditioner") || TextUtils.equals(entry.getKey(), "environment_intent_open_air_conditioner")) && shouldAddAirConditioner(entry.getValue())) {
            list.add(buildIntentCard(homeSkill2, "switch_air_conditioner", "switch_air_conditioner", entry.getValue()));
        }
        if (TextUtils.equals(entry.getKey(), "switch_air_purifier") || TextUtils.equals(entry.getKey(), "environment_intent_open_air_purifier")) {
            list.add(buildIntentCard(homeSkill2, "switch_air_purifier", "switch_air_purifier", entry.getValue()));
        }
    }

    /**
     * Each early exit, whether from empty arguments, no stored entry, an empty value or a null
     * parse result, returns a new empty list; for a key written by saveIntentCache the strings are
     * on-intents joined with skill types.
     */
    public List<String> loadCachedIntents(String keyPrefix, String keyName, boolean selected) {
        ArrayList arrayList = new ArrayList();
        if (TextUtils.isEmpty(keyPrefix) || TextUtils.isEmpty(keyName)) {
            return arrayList;
        }
        InternalStorageEntry queryByKey = HomeSkillStorage.queryByKey(buildCacheKey(keyPrefix, keyName, selected));
        if (queryByKey == null) {
            return arrayList;
        }
        String value = queryByKey.getValue();
        if (TextUtils.isEmpty(value)) {
            return arrayList;
        }
        List parseArray = JsonUtil.parseArray(value, String.class);
        if (parseArray == null) {
            return arrayList;
        }
        return parseArray;
    }

    public final SceneCardConfig buildIntentCard(HomeSkillExecutor homeSkill2, String intentOn, String intentOff, List<String> list) {
        SceneCardConfig sceneCardConfig = new SceneCardConfig();
        sceneCardConfig.setIntentOn(intentOn);
        sceneCardConfig.setIntentOff(intentOff);
        sceneCardConfig.setService(homeSkill2);
        sceneCardConfig.setDevicesList(list);
        // The inner card size is the device count capped at 2, with 1 for a null or empty list: 5
        // devices give 2, one device gives 1.
        if (list == null || list.isEmpty()) {
            sceneCardConfig.setInnerCardSize(1);
        } else {
            int size = list.size();
            if (size > 2) {
                size = 2;
            }
            sceneCardConfig.setInnerCardSize(size);
        }
        return sceneCardConfig;
    }

    /**
     * Concatenates without separators, e.g. prefix "home", name "hall" and selected true give
     * "homehallselect_".
     */
    public final String buildCacheKey(String keyPrefix, String keyName, boolean selected) {
        return keyPrefix + keyName + (selected ? "select_" : "unSelect_");
    }

    /**
     * Expects JSON whose deviceControlResp field is itself parsed as JSON into SkillExeResult;
     * null when the input or that field is empty.
     */
    public SkillExeResult parseExeResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String string = JsonUtil.getString(result, "deviceControlResp");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JsonUtil.parseObject(string, SkillExeResult.class);
    }

    public List<SceneCardConfig> buildSkillIntents(HomeSkillExecutor homeSkill2) {
        ArrayList arrayList = new ArrayList();
        if (homeSkill2 == null) {
            return arrayList;
        }
        // Only the entry key is checked for emptiness below; a null device list is passed on and
        // gives an inner size of 1.
        Map<String, List<String>> skillIntents = homeSkill2.getSkillIntents();
        if (skillIntents == null || skillIntents.isEmpty()) {
            return arrayList;
        }
        for (Map.Entry<String, List<String>> entry : skillIntents.entrySet()) {
            if (!(entry == null || TextUtils.isEmpty(entry.getKey()))) {
                // A null type makes this string switch throw NullPointerException, so a skill with
                // intents needs a type; unmatched types add no card.
                String type = homeSkill2.getType();
                switch (type) {
                    case "Sunshade":
                        if (TextUtils.equals(entry.getKey(), "switch") || TextUtils.equals(entry.getKey(), "sunshade_intent_open_curtain")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch", "switch", entry.getValue()));
                        }
                        break;
                    case "SunshadeSubsystem":
                        addCurtainIntents(homeSkill2, arrayList, entry);
                        break;
                    case "Light":
                        // Each matching key adds its own card, so a map holding both switch and
                        // light_intent_open yields two switch cards with different device lists.
                        if (TextUtils.equals(entry.getKey(), "switch") || TextUtils.equals(entry.getKey(), "light_intent_open") || TextUtils.equals(entry.getKey(), "sunshade_intent_open_curtain")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch", "switch", entry.getValue()));
                        }
                        break;
                    case "Environment":
                        addEnvironmentIntents(entry, arrayList, homeSkill2);
                        break;
                    default:
                        break;
                }
            }
        }
        return arrayList;
    }

    /**
     * Differs from buildSkillIntents: no SunshadeSubsystem case, Light ignores
     * sunshade_intent_open_curtain, and Environment matches only the exact switch_ keys, adds
     * humidity and skips the air-conditioner device check.
     */
    public List<SceneCardConfig> buildEnvironmentIntents(HomeSkillExecutor homeSkill2) {
        ArrayList arrayList = new ArrayList();
        if (homeSkill2 == null) {
            return arrayList;
        }
        Map<String, List<String>> skillIntents = homeSkill2.getSkillIntents();
        if (skillIntents == null || skillIntents.isEmpty()) {
            return arrayList;
        }
        for (Map.Entry<String, List<String>> entry : skillIntents.entrySet()) {
            if (!(entry == null || TextUtils.isEmpty(entry.getKey()))) {
                String type = homeSkill2.getType();
                switch (type) {
                    case "Sunshade":
                        if (TextUtils.equals(entry.getKey(), "switch") || TextUtils.equals(entry.getKey(), "sunshade_intent_open_curtain")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch", "switch", entry.getValue()));
                        }
                        break;
                    case "Light":
                        if (TextUtils.equals(entry.getKey(), "switch") || TextUtils.equals(entry.getKey(), "light_intent_open")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch", "switch", entry.getValue()));
                        }
                        break;
                    case "Environment":
                        if (TextUtils.equals(entry.getKey(), "switch_air_conditioner")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch_air_conditioner", "switch_air_conditioner", entry.getValue()));
                        }
                        if (TextUtils.equals(entry.getKey(), "switch_air_purifier")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch_air_purifier", "switch_air_purifier", entry.getValue()));
                        }
                        if (TextUtils.equals(entry.getKey(), "switch_humidity")) {
                            arrayList.add(buildIntentCard(homeSkill2, "switch_humidity", "switch_humidity", entry.getValue()));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return arrayList;
    }

    /**
     * The off intent is always switch and the inner size is fixed at 2 whatever the group's device
     * count; the group must be non-null.
     */
    public final SceneCardConfig buildCurtainCard(HomeSkillExecutor homeSkill2, String intentOn, DeviceGroup2 deviceGroup2) {
        SceneCardConfig sceneCardConfig = new SceneCardConfig();
        sceneCardConfig.setIntentOn(intentOn);
        sceneCardConfig.setIntentOff("switch");
        sceneCardConfig.setCurtainGroupDevice(deviceGroup2);
        sceneCardConfig.setService(homeSkill2);
        sceneCardConfig.setDevicesList(deviceGroup2.getDeviceList());
        sceneCardConfig.setInnerCardSize(2);
        return sceneCardConfig;
    }

    public final void addCurtainIntents(HomeSkillExecutor homeSkill2, List<SceneCardConfig> list, Map.Entry<String, List<String>> entry) {
        List<DeviceGroup2> curtainList = homeSkill2.getCurtainList();
        if (curtainList != null && !curtainList.isEmpty()) {
            for (DeviceGroup2 deviceGroup2 : curtainList) {
                // Every group whose name equals the intent key gets a card, so groups sharing a
                // name yield several cards.
                if (deviceGroup2 != null && TextUtils.equals(deviceGroup2.getGroupName(), entry.getKey())) {
                    list.add(buildCurtainCard(homeSkill2, deviceGroup2.getGroupName(), deviceGroup2));
                }
            }
        }
    }

    /**
     * Only a list of exactly one device is checked; null, empty or longer lists always allow the
     * card, and the single device is excluded only when its product id is in
     * DeviceCodes.secondaryCodes.
     */
    public final boolean shouldAddAirConditioner(List<String> list) {
        if (list == null || list.size() != 1) {
            return true;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(list.get(0));
        String productId = device != null ? device.getProductId() : "";
        if (DeviceCodes.secondaryCodes.contains(productId)) {
            return false;
        }
        return true;
    }

    public final void fillProfileData(String data, HomeSkill.SkillProfile skillProfile, EnvironmentState environmentState) {
        String intentType = skillProfile.getIntentType();
        // A null intent type throws NullPointerException in this string switch; unknown types
        // leave the state unchanged.
        switch (intentType) {
            case "temperature":
                // Float.MIN_VALUE and Integer.MIN_VALUE mark a missing reading; Float.MIN_VALUE is
                // the smallest positive float, not a negative number, so test for it by exact
                // equality.
                environmentState.setTemperature(FastJsonUtils2.getFloatFromJsonString(data, "current", Float.MIN_VALUE));
                return;
            case "pm25":
                environmentState.setAirQuality(FastJsonUtils2.getIntFromJsonString(data, "current", Integer.MIN_VALUE));
                return;
            case "luminance":
                int level = JsonUtil.getInt(data, "level", Integer.MIN_VALUE);
                environmentState.setAmbientLight(level);
                // The description is derived only for a real level, using the profile's prodId
                // field alongside the level.
                if (level != Integer.MIN_VALUE) {
                    environmentState.setAmbientLightDesc(DeviceUtil2.getLuminanceDesc(level, JsonUtil.getString(data, "prodId")));
                    return;
                }
                return;
            case "humidity":
                environmentState.setHumidity(FastJsonUtils2.getFloatFromJsonString(data, "current", Float.MIN_VALUE));
                return;
            default:
                return;
        }
    }

    public void saveIntentCache(String keyPrefix, String keyName, boolean selected, List<SceneCardConfig> list) {
        if (!TextUtils.isEmpty(keyPrefix) && !TextUtils.isEmpty(keyName) && list != null) {
            JSONArray jSONArray = new JSONArray();
            // An empty list is stored as the single entry switch, so a later load returns
            // ["switch"] rather than an empty list.
            if (list.isEmpty()) {
                jSONArray.add("switch");
            } else {
                for (SceneCardConfig sceneCardConfig : list) {
                    if (sceneCardConfig != null && sceneCardConfig.getService() != null && !TextUtils.isEmpty(sceneCardConfig.getIntentOn())) {
                        // Stores the on-intent joined with the skill type, e.g. switch and Light
                        // become switchLight; cards without a service or on-intent are dropped.
                        jSONArray.add(sceneCardConfig.getIntentOn() + sceneCardConfig.getService().getType());
                    }
                }
            }
            InternalStorageEntry internalStorageEntry = new InternalStorageEntry();
            internalStorageEntry.setKey(buildCacheKey(keyPrefix, keyName, selected));
            internalStorageEntry.setValue(JsonUtil.toJsonString(jSONArray));
            // The key matches the one loadCachedIntents builds for the same prefix, name and
            // selected flag.
            HomeSkillStorage.insert(internalStorageEntry);
        }
    }

    /**
     * Single-profile form of the loop in parseEnvironmentState, with the same null and empty-data
     * guards.
     */
    public void parseProfile(HomeSkill.SkillProfile skillProfile, EnvironmentState environmentState) {
        if (skillProfile != null && environmentState != null && !TextUtils.isEmpty(skillProfile.getData())) {
            fillProfileData(skillProfile.getData(), skillProfile, environmentState);
        }
    }

    /**
     * Alarm intents read the alarm field and valvesSwitch reads the switch field, each
     * Integer.MIN_VALUE when absent; a null intent type throws in the switch.
     */
    public void parseGasProfile(HomeSkill.SkillProfile skillProfile, DeviceAlarms deviceAlarms) {
        if (skillProfile != null && deviceAlarms != null) {
            String data = skillProfile.getData();
            if (!TextUtils.isEmpty(data)) {
                String intentType = skillProfile.getIntentType();
                switch (intentType) {
                    case "waterAlarm":
                        deviceAlarms.setWaterAlarm(JsonUtil.getInt(data, "alarm", Integer.MIN_VALUE));
                        return;
                    case "smokeAlarm":
                        deviceAlarms.setSmokeAlarm(JsonUtil.getInt(data, "alarm", Integer.MIN_VALUE));
                        return;
                    case "gasAlarm":
                        deviceAlarms.setGasAlarm(JsonUtil.getInt(data, "alarm", Integer.MIN_VALUE));
                        return;
                    case "valvesSwitch":
                        deviceAlarms.setValvesSwitch(JsonUtil.getInt(data, "switch", Integer.MIN_VALUE));
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
