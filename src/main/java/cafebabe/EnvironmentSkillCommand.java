/*
 * Loads a home's skills from the cloud through AiLifeProxy and merges environment subsystem
 * readings into the "Environment" skill before handing the list to the caller's callback.
 * requestAllSkills builds the query, requestSkills and onSkillsFetched retry on error, and on
 * success fetchHomeSystem, onHomeSystemResult, tryGetShareHomeSystem and onShareHomeSystemResult
 * chain asynchronous subsystem queries for the owner home and any linked shared home. Each merge
 * creates a placeholder Environment skill when needed, then adds or refreshes per-room profiles
 * and registers room device ids. The instance fields activatedDevicesAmount and newProfileAdded
 * carry state between these steps, so one instance should serve one request chain at a time.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 命令模式的基类command，将业务逻辑拆分的子类
 *
 */
public abstract class EnvironmentSkillCommand {
    /**
     * 环境技能中已激活的设备数量
     */
    public int activatedDevicesAmount = 0;
    /**
     * Skill types sent with every request from getEnvironmentSkills; the list is static and
     * mutable, so any change affects all subclasses and instances.
     */
    public static List<String> skillTypes = new ArrayList<>();

    static {
        skillTypes.add("Environment");
        skillTypes.add("Subsystem_environment"); // 空气子系统
        skillTypes.add("Water");
        skillTypes.add("Sunshade");
        skillTypes.add("Index");
        skillTypes.add("Light");
        skillTypes.add("Network");
        skillTypes.add("SecurityProtect");
        skillTypes.add("Scenario");
        skillTypes.add("KitchenProtect");
        skillTypes.add("Subsystem_energy"); // 能耗子系统
    }

    /**
     * 是否新增了技能配置
     */
    public boolean newProfileAdded = false;

    /**
     * 获取用于日志的tag
     *
     * @return 日志tag
     */
    public abstract String getLogTag();

    /**
     * Only "humidity", "temperature" and "pm25" count as environment readings; null or any other
     * id gives false.
     */
    public static boolean isEnvironmentService(String serviceId) {
        if (TextUtils.equals(serviceId, "humidity")) {
            return true;
        }
        if (TextUtils.equals(serviceId, "temperature")) {
            return true;
        }
        if (TextUtils.equals(serviceId, "pm25")) {
            return true;
        }
        return false;
    }

    /**
     * Appends one "type-maskedId-sequence;" entry, for example "Environment-<masked id>-3;" for a
     * skill with sequence 3.
     */
    public static void appendSkillSummary(StringBuilder builder, HomeSkill skill) {
        builder.append(skill.getType());
        builder.append("-");
        builder.append(SecurityUtils2.maskText(skill.getHomeSkillId()));
        builder.append("-");
        builder.append(skill.getSequence());
        builder.append(";");
    }

    /**
     * Null-safe: a null subsystem or base info gives false, and both type "environment" and scope
     * "room" must match.
     */
    public static boolean isRoomEnvironment(SubsystemEntity subsystem) {
        return subsystem != null && subsystem.getBaseInfo() != null
                && TextUtils.equals(subsystem.getBaseInfo().getType(), "environment")
                && TextUtils.equals(subsystem.getBaseInfo().getScope(), "room");
    }

    /**
     * True as soon as any subsystem in the list is a room-scoped environment subsystem; null or
     * empty lists log and return false.
     */
    public final boolean hasEnvironmentSubsystem(List<SubsystemEntity> systems) {
        if (systems == null || systems.isEmpty()) {
            Logger3.g(true, "BaseCommand", "hasEnvSubsystem system empty.");
            return false;
        }
        return systems.stream().filter(subsystem -> isRoomEnvironment(subsystem)).findFirst().isPresent();
    }

    /**
     * Reports active when the current home is flagged as having an environment subsystem,
     * otherwise when countActivatedDevices found at least one named room profile.
     */
    public boolean isEnvironmentActivated() {
        if (HomeSkillManager.getInstance().isEnvironmentSubsystemExist(DataBaseApi.getCurrentHomeId())) {
            return true;
        }
        if (activatedDevicesAmount == 0) {
            return false;
        }
        return true;
    }

    /**
     * Scans only room-scoped environment subsystems that have services and stops at the first
     * service with id "healthAir"; the list itself must be non-null.
     */
    public final boolean hasHealthAir(List<SubsystemEntity> subsystemList) {
        boolean isExistHealthAir = false;
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null || CommonUtils2.isListEmpty(
                    subsystem.getServices())) {
                continue;
            }
            if (!TextUtils.equals(subsystem.getBaseInfo().getScope(), "room") ||
                    !TextUtils.equals(subsystem.getBaseInfo().getType(), "environment")) {
                continue;
            }
            for (SubsystemEntity.ServiceEntity service : subsystem.getServices()) {
                if (service != null && TextUtils.equals(service.getServiceId(), "healthAir")) {
                    isExistHealthAir = true;
                    break;
                }
            }
            // Leaves the outer loop too once a match is found, so later subsystems are not
            // examined.
            if (isExistHealthAir) {
                break;
            }
        }
        Logger3.g(true, getLogTag(), "isExistHealthAir: ", isExistHealthAir);
        return isExistHealthAir;
    }

    /**
     * Returns true at the first humidity, temperature or pm25 service of a room-scoped environment
     * subsystem; reaching the end logs and returns false.
     */
    public final boolean hasEnvironmentData(List<SubsystemEntity> subsystemList) {
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null || CommonUtils2
                    .isListEmpty(subsystem.getServices())) {
                continue;
            }
            if (!TextUtils.equals(subsystem.getBaseInfo().getScope(), "room") ||
                    !TextUtils.equals(subsystem.getBaseInfo().getType(), "environment")) {
                continue;
            }
            for (SubsystemEntity.ServiceEntity service : subsystem.getServices()) {
                if (service == null) {
                    continue;
                }
                if (isEnvironmentService(service.getServiceId())) {
                    return true;
                }
            }
        }
        Logger3.g(true, getLogTag(), "subsystemData not have pm2.5 or temp or hum");
        return false;
    }

    /**
     * 查询指定家庭组下技能
     *
     * @param homeId 家庭组id
     * @param callback 回调
     * @param retryCount 重试次数
     */
    public void getEnvironmentSkills(String homeId, BaseCallback<List<HomeSkill>> callback, int retryCount) {
        // Always asks for the full static skillTypes list rather than only environment skills.
        requestAllSkills(homeId, skillTypes, callback, retryCount);
    }

    /**
     * Callback of each getHomeSkills request: on success it refreshes the Environment-skill flag
     * and device count from the cloud list and moves on to the subsystem query; on error it
     * retries with the same proxy and params or reports the error.
     */
    public final void onSkillsFetched(int retryCount, String homeId, BaseCallback<List<HomeSkill>> callback,
            AiLifeProxy ailifeProxy, Bundle params, int errCode, String errMsg, List<HomeSkill> skills) {
        Logger3.g(true, getLogTag(), "environment dealGetSkillFromCloud errorCode : ", errCode, "retryCount: ",
                retryCount);
        if (errCode == 0) {
            Logger3.g(true, "BaseCommand", "getHomeSkills message:", buildSkillSummary(skills));
            updateCustomSkillState(skills);
            countActivatedDevices(skills);
            fetchHomeSystem(homeId, callback, errCode, errMsg, skills);
            return;
        }
        // retryCount is the number of extra attempts: starting from 2, failures retry with 1 and
        // then 0, and the third failure is passed to the callback, three requests in all.
        if (retryCount > 0) {
            requestSkills(homeId, ailifeProxy, params, callback, retryCount - 1);
        } else {
            callback.onResult(errCode, errMsg, skills);
        }
    }

    /**
     * Merges owner-home subsystem data only when the query succeeded with a String payload; either
     * way the chain continues to the shared-home step.
     */
    public final void onHomeSystemResult(String homeId, List<HomeSkill> skills,
            BaseCallback<List<HomeSkill>> callback, int errCode, String errMsg, int resultCode, String resultDesc,
            Object data) {
        Logger3.g(true, getLogTag(), "environment getHomeSystem result: ", resultCode);
        if (resultCode == 0 && data instanceof String) {
            mergeOwnerSkills(homeId, skills, (String)data);
        }
        // errCode and errMsg still come from the skill fetch, so a failed subsystem query leaves
        // the final result as a success with unmerged skills.
        tryGetShareHomeSystem(homeId, callback, errCode, errMsg, skills);
    }

    /**
     * Final step of the chain; the share-home resultCode only decides whether merging happens, and
     * the callback always receives the errCode from the original skill fetch.
     */
    public final void onShareHomeSystemResult(BaseCallback<List<HomeSkill>> callback, int errCode, String errMsg,
            String homeId, List<HomeSkill> skills, int resultCode, String resultDesc, Object data) {
        Logger3.g(true, getLogTag(), "tryGetShareHomeSystem result: ", resultCode);
        if (resultCode == 0 && data instanceof String) {
            skills = mergeShareSkills(homeId, skills, (String)data);
        }
        callback.onResult(errCode, errMsg, skills);
    }

    /**
     * Adds or refreshes a profile on the given skill for each non-null service whose id is
     * humidity, temperature or pm25; other services are ignored.
     */
    public final void applyServiceProfiles(HomeSkill skill, SubsystemEntity subsystem) {
        if (subsystem.getServices() == null) {
            return;
        }
        subsystem.getServices().forEach(service -> {
            if (service == null) {
                return;
            }
            String serviceId = service.getServiceId();
            if (serviceId == null || serviceId.isEmpty()) {
                return;
            }
            if (isEnvironmentService(serviceId)) {
                addServiceProfile(skill, subsystem, service);
            }
        });
    }

    /**
     * Expects an Environment skill already in the list, which both merge callers guarantee through
     * ensureEnvironmentSkill, and updates that same skill object in place.
     */
    public final List<HomeSkill> mergeSubsystemSkill(List<HomeSkill> skills, List<SubsystemEntity> subsystemList) {
        HomeSkill environmentSkill = skills.stream()
                .filter(skill -> skill != null && TextUtils.equals(skill.getType(), "Environment"))
                .findFirst().orElse(null);
        HealthAirManager.getInstance().initHealthAirData(subsystemList);
        List<String> singleIdList = new ArrayList<>();
        for (SubsystemEntity subsystem : subsystemList) {
            if (subsystem == null || subsystem.getBaseInfo() == null) {
                continue;
            }
            // Only the type is checked here, so environment subsystems of any scope are merged,
            // unlike the room-only checks used to decide whether to merge.
            if (!TextUtils.equals(subsystem.getBaseInfo().getType(), "environment")) {
                continue;
            }

            // Reset per subsystem so addRoomDevices adds room devices only when this subsystem's
            // services created a new profile.
            newProfileAdded = false;
            applyServiceProfiles(environmentSkill, subsystem);
            addRoomDevices(subsystem, singleIdList);
        }
        // Device ids from all rooms are collected first and written to the skill once, after the
        // loop.
        updateEnvironmentSkill(singleIdList, environmentSkill);
        return skills;
    }

    /**
     * Parses the owner-home subsystem JSON, merges energy data, and records in HomeSkillManager
     * whether a healthAir service exists.
     */
    public final List<HomeSkill> mergeOwnerSkills(String homeId, List<HomeSkill> skills, String subsystemStr) {
        List<SubsystemEntity> subsystemList = JsonUtil.parseArray(subsystemStr, SubsystemEntity.class);
        EnergyDataManager.getInstance().mergeEnergySkillData(skills, subsystemList);
        // 空气子系统
        if (!hasEnvironmentSubsystem(subsystemList)) {
            Logger3.i(true, getLogTag(), "mergeOwnerHomeSkill subsystemData is null");
            // With no room environment subsystem the home is explicitly marked as not having one,
            // which isEnvironmentActivated later reads.
            HomeSkillManager.getInstance().setEnvironmentSubsystemExist(homeId, false);
            return skills;
        }
        boolean isExist = hasHealthAir(subsystemList);
        HomeSkillManager.getInstance().setEnvironmentSubsystemExist(homeId, isExist);
        // Merging happens when either healthAir exists or some room reports humidity, temperature
        // or pm25; otherwise the list is returned unchanged.
        if (!isExist && !hasEnvironmentData(subsystemList)) {
            Logger3.g(true, getLogTag(), "mergeOwnerHomeSkill subsystemData not merge to homeSkill");
            return skills;
        }
        // Must run before mergeSubsystemSkill, which looks up the Environment skill and would
        // otherwise find none.
        ensureEnvironmentSkill(homeId, skills);
        return mergeSubsystemSkill(skills, subsystemList);
    }

    /**
     * Same as mergeOwnerSkills but for the linked shared home, and keyed by the owner homeId;
     * without a room environment subsystem it leaves the flag set by the owner-home merge
     * untouched.
     */
    public final List<HomeSkill> mergeShareSkills(String homeId, List<HomeSkill> skills, String subsystemStr) {
        List<SubsystemEntity> subsystemList = JsonUtil.parseArray(subsystemStr, SubsystemEntity.class);
        EnergyDataManager.getInstance().mergeEnergySkillData(skills, subsystemList);
        // 空气子系统
        if (!hasEnvironmentSubsystem(subsystemList)) {
            Logger3.i(true, getLogTag(), "mergeShareHomeSkill subsystemData is null");
            return skills;
        }
        boolean isExist = hasHealthAir(subsystemList);
        HomeSkillManager.getInstance().setEnvironmentSubsystemExist(homeId, isExist);
        if (!isExist && !hasEnvironmentData(subsystemList)) {
            Logger3.g(true, getLogTag(), "mergeShareHomeSkill subsystemData not merge to homeSkill");
            return skills;
        }
        ensureEnvironmentSkill(homeId, skills);
        return mergeSubsystemSkill(skills, subsystemList);
    }

    /**
     * Adds the room's database device ids to roomIds only when a new profile was created for this
     * subsystem; a null id list is only logged.
     */
    public final void addRoomDevices(SubsystemEntity subsystem, List<String> roomIds) {
        if (newProfileAdded) {
            List<String> deviceIdList = queryRoomDeviceIds(subsystem.getBaseInfo().getHomdId(),
                    subsystem.getBaseInfo().getRoomId());
            if (deviceIdList == null) {
                Logger3.g(true, "BaseCommand", "mergeHomeSkill: roomId:",
                        SecurityUtils2.maskText(subsystem.getBaseInfo().getRoomId()), " deviceIdList is null");
            } else {
                Logger3.g(true, "BaseCommand", "mergeHomeSkill: roomId:",
                        SecurityUtils2.maskText(subsystem.getBaseInfo().getRoomId()), " deviceSize:",
                        deviceIdList.size());
                roomIds.addAll(deviceIdList);
            }
        }
    }

    /**
     * Hub homes, flagged "1", query the cloud for environment and energy subsystems and continue
     * asynchronously; others are marked as having no environment subsystem and get the unmerged
     * skills at once.
     */
    public final void fetchHomeSystem(String homeId, BaseCallback<List<HomeSkill>> callback, int errCode,
            String errMsg, List<HomeSkill> skills) {
        String isHubDevice = HubDeviceUtils.getCurrentHomeHubFlag();
        if (isHubDevice.equals("1")) {
            Logger3.g(true, getLogTag(), "environment dealGetSkillFromCloud : is home true");
            HomeManager2.getHomeSystem(homeId, Arrays.asList("environment", "energy"), true,
                    (resultCode, resultDesc, data) -> onHomeSystemResult(homeId, skills, callback, errCode, errMsg,
                            resultCode, resultDesc, data));
        } else {
            Logger3.g(true, getLogTag(), "environment dealGetSkillFromCloud : is home false");
            HomeSkillManager.getInstance().setEnvironmentSubsystemExist(homeId, false);
            callback.onResult(errCode, errMsg, skills);
        }
    }

    /**
     * Looks up a shared home linked to this owner home in the cache; with none, the callback fires
     * now, otherwise its subsystems are queried and merged into the same list.
     */
    public final void tryGetShareHomeSystem(String homeId, BaseCallback<List<HomeSkill>> callback,
            int errCode, String errMsg, List<HomeSkill> skills) {
        String shareHomeId = HomeCacheManager.getInstance().getShareHomeByOwnerHome(homeId);
        if (TextUtils.isEmpty(shareHomeId)) {
            Logger3.g(true, getLogTag(), "tryGetShareHomeSystem: not merged home");
            callback.onResult(errCode, errMsg, skills);
            return;
        }
        Logger3.g(true, getLogTag(), "tryGetShareHomeSystem begin");
        HomeManager2.getHomeSystem(shareHomeId, Arrays.asList("environment", "energy"), true,
                (resultCode, resultDesc, data) -> onShareHomeSystemResult(callback, errCode, errMsg, homeId, skills,
                        resultCode, resultDesc, data));
    }

    /**
     * 更新环境技能
     *
     * @param singleIdList 设备列表
     * @param environmentSkill 技能
     */
    public final void updateEnvironmentSkill(List<String> singleIdList, HomeSkill environmentSkill) {
        // Duplicates across rooms are dropped first, so ["a","a","b"] becomes ["a","b"].
        List<String> newIdList = singleIdList.stream().distinct().collect(Collectors.toList());
        if (StringUtil.isEmptyList(newIdList)) {
            Logger3.g(true, "BaseCommand", "updateEnvironmentSkill: singleIdList is empty");
            return;
        }

        Logger3.g(true, "BaseCommand", "updateEnvironmentSkill: singleIdList size:", newIdList.size());
        // Existing entries are kept with their intent lists; new ids get an empty list, so with
        // map {b=[...]} and ids ["a","b"] only a=[] is added.
        Map<String, List<String>> deviceMap = environmentSkill.getDeviceWithIntent();
        if (deviceMap == null) {
            deviceMap = new HashMap<>(10);
        }
        for (String deviceId : newIdList) {
            if (TextUtils.isEmpty(deviceId) || deviceMap.containsKey(deviceId)) {
                continue;
            }
            deviceMap.put(deviceId, new ArrayList<>());
        }
        environmentSkill.setDeviceWithIntent(deviceMap);
    }

    /**
     * Marks the current home as having an Environment skill only when a cloud one exists; a
     * missing skill or the local placeholder id "custom_environment_skill" sets false.
     */
    public final void updateCustomSkillState(List<HomeSkill> skills) {
        HomeSkill skill = skills.stream()
                .filter(skillTmp -> skillTmp != null && TextUtils.equals(skillTmp.getType(),
                        "Environment"))
                .findFirst().orElse(null);
        if (skill == null || TextUtils.equals(skill.getHomeSkillId(), "custom_environment_skill")) {
            HomeSkillManager.getInstance().setEnvironmentSkillExist(DataBaseApi.getCurrentHomeId(), false);
        } else {
            HomeSkillManager.getInstance().setEnvironmentSkillExist(DataBaseApi.getCurrentHomeId(), true);
        }
    }

    /**
     * Stores the reading on a profile: pm25 always goes through
     * DimensionBinaryStateUtils.toCurrentJson, while other types keep the raw JSON unless
     * "current" is -99 or -1.
     */
    public final void updateSkillData(String profileData, HomeSkill.SkillProfile profileToAdd, String intentType) {
        JSONObject profileJson = JsonUtils3.parseJsonObject(profileData);
        // Stays -1 when "current" cannot be read, which then falls into the error branch for
        // non-pm25 types.
        float current = -1.0f;
        try {
            current = profileJson.getFloatValue("current");
            Logger3.g(true, getLogTag(), "updateSkillData current is:", current);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            Logger3.d(true, getLogTag(), "updateSkillData get faultDetectionCode exception:",
                    SecurityUtils2.maskText(profileToAdd.getRoomName()), ",", intentType);
        }
        // Uses the profile's own intent type; for matched profiles it equals intentType because
        // matching requires that.
        if (profileToAdd.getIntentType().equals("pm25")) {
            String data = DimensionBinaryStateUtils.toCurrentJson(current);
            Logger3.g(true, getLogTag(), "updateSkillData ", intentType, " is=", data, ",",
                    SecurityUtils2.maskText(profileToAdd.getRoomName()), ",", intentType);
            profileToAdd.setData(data);
        } else {
            // A "current" of -99 or -1, including the parse-failure default, stores the fixed
            // string {"current":} instead of the received data.
            if (EnvironmentFormatter.floatEquals(current, -99.0F)
                    || EnvironmentFormatter.floatEquals(current, -1.0F)) {
                String str = "{\"current\":}";
                Logger3.d(true, getLogTag(), "updateSkillData ", intentType, " is=", str, ",",
                        SecurityUtils2.maskText(profileToAdd.getRoomName()),
                        ",environment data current is error");
                profileToAdd.setData(str);
            } else {
                Logger3.g(true, getLogTag(), "updateSkillData ", intentType, " is=", profileData, ",",
                        SecurityUtils2.maskText(profileToAdd.getRoomName()));
                profileToAdd.setData(profileData);
            }
        }
    }

    /**
     * Updates every existing profile matching this service's intent type, home and room; when none
     * match, appends a new room profile and sets newProfileAdded.
     */
    public final void addServiceProfile(HomeSkill skill,
            SubsystemEntity subsystemEntity, SubsystemEntity.ServiceEntity service) {
        String intentType = service.getServiceId();
        String profileData = service.getData();
        String homeId = subsystemEntity.getBaseInfo().getHomdId();
        String roomId = subsystemEntity.getBaseInfo().getRoomId();
        if (TextUtils.isEmpty(intentType) || TextUtils.isEmpty(profileData)
                || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            return;
        }
        // 已存在的配置直接更新数据，否则计入未匹配数
        int unmatchedCount = 0;
        List<HomeSkill.SkillProfile> skillProfiles = skill.getSkillProfile();
        for (HomeSkill.SkillProfile skillProfile : skillProfiles) {
            if (skillProfile != null) {
                String profileHomeId = skillProfile.getHomeId();
                String profileRoomId = skillProfile.getRoomId();
                String profileIntentType = skillProfile.getIntentType();
                if (intentType.equals(profileIntentType) && homeId.equals(profileHomeId)
                        && roomId.equals(profileRoomId)) {
                    Logger3.g(true, getLogTag(), "environment intentType data is :", profileIntentType);
                    updateSkillData(profileData, skillProfile, profileIntentType);
                    continue;
                }
            }
            unmatchedCount++;
        }
        // A new profile is added only when nothing matched: with 3 profiles and one match the
        // count is 2, not 3; an empty profile list gives 0 == 0 and adds one.
        if (unmatchedCount == skillProfiles.size()) {
            HomeSkill.SkillProfile newSkillProfile = new HomeSkill.SkillProfile();
            newSkillProfile.setCategory("room");
            newSkillProfile.setHomeId(homeId);
            newSkillProfile.setRoomId(roomId);
            newSkillProfile.setRoomName(RoomInfoManager.getRoomNameByRoomId(homeId, roomId));
            newSkillProfile.setIntentType(intentType);
            Logger3.g(true, getLogTag(), "add new newSkillProfile is :", intentType);
            updateSkillData(profileData, newSkillProfile, intentType);
            // Read by addRoomDevices to decide whether the room's devices are added to the skill.
            skill.getSkillProfile().add(newSkillProfile);
            newProfileAdded = true;
        }
    }

    /**
     * Builds the local placeholder Environment skill with id "custom_environment_skill" and an
     * empty mutable profile list so profiles can be appended.
     */
    public final HomeSkill createVirtualSkill(String homeId, List<HomeSkill> skills) {
        HomeSkill homeSkill = new HomeSkill();
        homeSkill.setRole("owner");
        homeSkill.setScope("home");
        homeSkill.setHomeId(homeId);
        homeSkill.setSequence(getVirtualSequence(skills));
        homeSkill.setHomeSkillId("custom_environment_skill");
        homeSkill.setType("Environment");
        homeSkill.setName("Environment");
        homeSkill.setSkillProfile(new ArrayList<>());
        return homeSkill;
    }

    /**
     * Appends a placeholder Environment skill when the list has none; an existing one is only
     * logged, and the list must accept additions.
     */
    public final void ensureEnvironmentSkill(String homeId, List<HomeSkill> skills) {
        HomeSkill environmentSkill = skills.stream()
                .filter(skill ->
                        skill != null && TextUtils.equals(skill.getType(), "Environment"))
                .findFirst().orElse(null);
        if (environmentSkill != null) {
            Logger3.g(true, getLogTag(), "mergeHomeSkill: find environment skill sequence:",
                    environmentSkill.getSequence());
        } else {
            Logger3.g(true, getLogTag(), "mergeHomeSkill: no environment skill");
            environmentSkill = createVirtualSkill(homeId, skills);
            skills.add(environmentSkill);
        }
    }

    /**
     * Each request's result goes to onSkillsFetched, which may call back here with a smaller
     * retryCount.
     */
    public final void requestSkills(String homeId, AiLifeProxy ailifeProxy,
            Bundle params, BaseCallback<List<HomeSkill>> callback, int retryCount) {
        ailifeProxy.getHomeSkills(homeId, params, (errCode, errMsg, skills) -> {
            onSkillsFetched(retryCount, homeId, callback, ailifeProxy, params, errCode, errMsg, skills);
        });
    }

    /**
     * Returns the sequence of the first "Subsystem_environment" skill, or 2147483646 for an empty
     * list or when none is present.
     */
    public final int getSubsystemSequence(List<HomeSkill> skills) {
        if (CollectionUtil2.isEmpty(skills)) {
            Logger3.i(true, "BaseCommand", "getSubsystemEnvironmentSequence homeSkills is empty");
            return 2147483646;
        }
        for (HomeSkill skill : skills) {
            if (skill != null && TextUtils.equals(skill.getType(), "Subsystem_environment")) {
                return skill.getSequence();
            }
        }
        Logger3.g(true, "BaseCommand",
                "getSubsystemEnvironmentSequence no type Subsystem_environment");
        return 2147483646;
    }

    /**
     * Counts profiles of the first Environment skill with a non-empty profile list, skipping
     * profiles with no room name or the no-select room name.
     */
    public final void countActivatedDevices(List<HomeSkill> skills) {
        for (HomeSkill skill : skills) {
            if (skill == null || !TextUtils.equals(skill.getType(), "Environment")) {
                continue;
            }
            List<HomeSkill.SkillProfile> profiles = skill.getSkillProfile();
            if (profiles == null) {
                Logger3.i(true, "BaseCommand", "profiles is null");
                continue;
            }
            if (profiles.isEmpty()) {
                Logger3.i(true, "BaseCommand", "profiles is empty");
                continue;
            }
            // Reset only when such a skill is reached, so if none qualifies the previous count is
            // kept.
            activatedDevicesAmount = 0;
            for (HomeSkill.SkillProfile skillProfile : profiles) {
                if (skillProfile == null) {
                    continue;
                }
                if (TextUtils.isEmpty(skillProfile.getRoomName())) {
                    continue;
                }
                // Example: profile room names ["Bedroom", "", the no-select string] give a count
                // of 1.
                if (TextUtils.equals(skillProfile.getRoomName(),
                        AppGlobals.getString3(R.string.no_select_name))) {
                    continue;
                }
                activatedDevicesAmount++;
            }
            Logger3.g(true, "BaseCommand", "activatedDevicesAmount:", activatedDevicesAmount);
            // Only the first qualifying Environment skill is counted.
            break;
        }
    }

    /**
     * With HomeSkillManager enabled the sequence comes from the cloud subsystem skill, otherwise
     * from a value stored in default preferences; both fall back to 2147483646.
     */
    public final int getVirtualSequence(List<HomeSkill> skills) {
        int sequence = 2147483646;
        if (HomeSkillManager.getInstance().isEnabled()) {
            sequence = getSubsystemSequence(skills);
            Logger3.g(true, "BaseCommand",
                    "createVirtualEnvironmentSkill environmentSkill cloud sequence:", sequence);
        } else {
            // The preference key is the SHA-256 hex string of the current home id followed by
            // "Environmentindex"; an unparsable stored value yields the fallback.
            String currentHomeKey = SecurityUtils2.sha256OfHexString(DataBaseApi.getCurrentHomeId())
                    + "Environmentindex";
            String storageStr = SharedPrefsHelper2.getStringFromDefaultPrefs(currentHomeKey);
            if (!TextUtils.isEmpty(storageStr)) {
                sequence = CommonUtils2.parseIntOrDefault(storageStr, 2147483646);
                Logger3.g(true, "BaseCommand",
                        "createVirtualEnvironmentSkill environmentSkill local sequence:", sequence);
            }
        }
        return sequence;
    }

    /**
     * A null callback ends silently; an empty homeId or type list, or no proxy, reports -1 with an
     * empty list and sends no request.
     */
    public void requestAllSkills(String homeId, List<String> skillList,
            BaseCallback<List<HomeSkill>> callback, int retryCount) {
        if (callback == null) {
            Logger3.g(true, getLogTag(), "getAllSkill callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || skillList == null || skillList.isEmpty()) {
            callback.onResult(-1, "getAllSkill parameter is null", CompatUtil.emptyList());
            return;
        }
        AiLifeProxy ailifeProxy = AppGlobals.getAiLifeProxy();
        if (ailifeProxy == null) {
            callback.onResult(-1, "getAllSkill ailifeProxy is null",
                    CompatUtil.emptyList());
            return;
        }
        // The type list is sent as a JSON string, and subsystem cards are requested only when
        // HomeSkillManager is enabled.
        Bundle params = new Bundle();
        params.putInt("source", 1);
        params.putString("skillType", JsonUtil.toJsonString(skillList));
        params.putBoolean("needSubsystemCard", HomeSkillManager.getInstance().isEnabled());
        requestSkills(homeId, ailifeProxy, params, callback, retryCount);
    }

    /**
     * Concatenates one entry per non-null skill for logging.
     */
    public final String buildSkillSummary(List<HomeSkill> skills) {
        StringBuilder skillStr = new StringBuilder(16);
        skills.stream()
                .filter(Objects::nonNull)
                .forEach(skill -> appendSkillSummary(skillStr, skill));
        return skillStr.toString();
    }

    /**
     * Reads the room's devices from the database for the stored "last_id"; null entries, empty ids
     * and local device ids are skipped, and no rows give an empty list.
     */
    public final List<String> queryRoomDeviceIds(String homeId, String roomId) {
        ArrayList<DeviceInfoTable> deviceInfoArrayList = DataBaseApi.getDeviceInfo(
                DataBaseApi.getInternalStorage("last_id"), homeId, CommonUtils2.parseLong(roomId));
        if (StringUtils.isEmptyList(deviceInfoArrayList)) {
            return CommonUtils2.newEmptyArrayList();
        }
        List<String> deviceIdList = new ArrayList<>();
        for (DeviceInfoTable deviceInfo : deviceInfoArrayList) {
            if (deviceInfo == null) {
                continue;
            }
            if (TextUtils.isEmpty(deviceInfo.getDeviceId()) || DeviceRules
                    .isLocalDeviceId(deviceInfo.getDeviceId())) {
                continue;
            }
            deviceIdList.add(deviceInfo.getDeviceId());
        }
        return deviceIdList;
    }
}
