/*
 * Serves home skill queries and actions. getHomeSkills reads its Bundle and then either filters
 * the skills in the local HomeSkillDbManager store (source 0) or fetches them with HomeSkillTask2
 * (source 1), filtering them in onHomeSkillResult. setBlockDevices saves the change locally first,
 * then syncs it to the cloud on a ThreadPoolUtil thread. Skill execution, data sync and device
 * listing each build a task and start it with executeParallel. Results reach the caller through
 * its BaseCallback.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSkillManager2 {
    public static final String TAG = "znd";

    public static class Holder {
        public static final HomeSkillManager2 INSTANCE = new HomeSkillManager2();

        public static HomeSkillManager2 get() {
            return INSTANCE;
        }
    }

    public HomeSkillManager2() {
    }

    public static HomeSkillManager2 getInstance() {
        return Holder.get();
    }

    /**
     * Runs on a pool thread started by setBlockDevices. When the cloud code is 0, it reloads the
     * skill and sets its block devices. The callback then receives the cloud code, message and
     * data, whatever the code was.
     */
    public static void updateSkillBlockDevices(String homeId, Map map, String skillServiceId, List blockDevices, BaseCallback baseCallback) {
        SyncResult<String> result = CloudApiClient.updateSkillBlockDevices(homeId, JsonUtil.toJsonString(map));
        if (result.getCode() == 0) {
            HomeSkill skill = HomeSkillDbManager.getInstance().get(skillServiceId);
            if (skill != null) {
                skill.setBlockDevices(blockDevices);
            }
        }
        if (baseCallback != null) {
            baseCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * With no type filter, all stored skills are returned. Both paths report the result to the
     * callback.
     */
    public final List<HomeSkill> getSkillsByType(List<String> list, BaseCallback<String> baseCallback) {
        List<HomeSkill> allSkills = HomeSkillDbManager.getInstance().get();
        if (list == null || list.isEmpty()) {
            if (baseCallback != null) {
                baseCallback.onResult(0, "success", JsonUtil.toJsonString(allSkills));
            }
            return allSkills;
        }
        // Keeps the store order; null entries and skills whose type is not listed are dropped.
        ArrayList matchedSkills = new ArrayList();
        for (HomeSkill homeSkill : allSkills) {
            if (homeSkill != null && list.contains(homeSkill.getType())) {
                matchedSkills.add(homeSkill);
            }
        }
        if (baseCallback != null) {
            baseCallback.onResult(0, "success", JsonUtil.toJsonString(matchedSkills));
        }
        return matchedSkills;
    }

    /**
     * Returns an empty list for null or empty input, and returns the input list itself, not a
     * copy, when no types are given. Otherwise it builds a new list of the non-null skills whose
     * type is listed. Example: types [a] over skills typed a, b, a keeps the first and the third.
     */
    public final List<HomeSkill> filterSkills(List<HomeSkill> list, List<String> skillTypes) {
        if (list == null || list.isEmpty()) {
            return CompatUtil.emptyList();
        }
        if (skillTypes == null || skillTypes.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (HomeSkill homeSkill : list) {
            if (homeSkill != null && skillTypes.contains(homeSkill.getType())) {
                arrayList.add(homeSkill);
            }
        }
        return arrayList;
    }

    /**
     * Starts from the common AI-life headers. When a bundle is given, it adds a fresh trace id,
     * the control source, the source type and the control type; a null bundle gets only the common
     * headers.
     */
    public final Map<String, String> buildHeaders(Bundle bundle) {
        String controlSource;
        Map<String, String> genAiLifeHeaders = SyncCloudApiUtil.genAiLifeHeaders();
        if (bundle == null) {
            Log.warn(true, TAG, "params is null");
            return genAiLifeHeaders;
        }
        String traceId = TraceIdUtil.generateId();
        // Source type 1 means an app version is available and is used as the control source; 2
        // means there is none, and the device market name is used instead.
        int sourceType = !TextUtils.isEmpty(AppContextHolder4.getAppVersion()) ? 1 : 2;
        if (TextUtils.isEmpty(AppContextHolder4.getAppVersion())) {
            controlSource = RefSystemProperties.getMarketNameWithDisplayName(true);
        } else {
            controlSource = AppContextHolder4.getAppVersion();
        }
        // Defaults to 1 when the bundle has no x-control-type entry.
        String controlType = String.valueOf(bundle.getInt("x-control-type", 1));
        genAiLifeHeaders.put("x-e2e-traceid", traceId);
        genAiLifeHeaders.put("x-control-source", controlSource);
        genAiLifeHeaders.put("x-control-source-type", String.valueOf(sourceType));
        if (TextUtils.isEmpty(controlType)) {
            controlType = String.valueOf(1);
        }
        genAiLifeHeaders.put("x-control-type", controlType);
        return genAiLifeHeaders;
    }

    public final void onHomeSkillResult(BaseCallback baseCallback, List skillTypes, int errorCode, String message, List skills) {
        Log.info(true, TAG, "get home skill:", Integer.valueOf(errorCode), "; ", message);
        // A failure passes the code and message on with empty data; success sends the fetched
        // skills, filtered by the requested types, as JSON.
        if (errorCode != 0) {
            baseCallback.onResult(errorCode, message, "");
        } else {
            baseCallback.onResult(0, "success", JsonUtil.toJsonString(filterSkills(skills, skillTypes)));
        }
    }

    public void getHomeSkills(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        // With no callback there is nowhere to report to, so the method returns at once; a null
        // bundle is reported as -1.
        if (baseCallback == null) {
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-1, "param invalid", "");
            return;
        }
        // Source 0 reads the local store and 1 asks the subsystem task; any other value returns
        // without ever calling the callback.
        int source = bundle.getInt("source", 0);
        // skillType holds a JSON array of type strings; a null or empty result means no type
        // filtering further down.
        List skillTypes = JsonUtil.parseArray(bundle.getString("skillType"), String.class);
        String homeSkillId = bundle.getString("homeSkillId");
        boolean needSubsystemCard = bundle.getBoolean("needSubsystemCard", false);
        Log.info(true, TAG, "get home skill source :", Integer.valueOf(source), " needSubsystemCard:", Boolean.valueOf(needSubsystemCard));
        if (source != 0) {
            if (source != 1) {
                return;
            }
            getSubsystemSkills(str, homeSkillId, skillTypes, needSubsystemCard, baseCallback);
            return;
        }
        getSkillsByType(skillTypes, baseCallback);
    }

    /**
     * Parses skillsJson into SkillEntity items. A null or empty result is reported as -4 when a
     * callback exists and is otherwise dropped; a non-empty list goes to SkillDataSyncTask2, which
     * reports through the callback.
     */
    public void runSkillTasks(String token, String skillsJson, BaseCallback<String> baseCallback) {
        List skillList = JsonUtil.parseArray(skillsJson, SkillEntity.class);
        if (skillList == null || skillList.isEmpty()) {
            if (baseCallback != null) {
                baseCallback.onResult(-4, "invalid param", "");
                return;
            }
            return;
        }
        new SkillDataSyncTask2(token, skillList, baseCallback).executeParallel();
    }

    /**
     * baseCallback must not be null, because the missing-skill path calls it directly. The skill
     * is updated and saved with put before the cloud request is queued, and the map holding
     * skillServiceId and blockDevices becomes the JSON body sent to the cloud.
     */
    public void setBlockDevices(String homeId, String skillServiceId, List<String> blockDevices, BaseCallback<String> baseCallback) {
        HomeSkill skill = HomeSkillDbManager.getInstance().get(skillServiceId);
        if (skill == null) {
            Log.info(true, TAG, "device service not found");
            baseCallback.onResult(-1, "device service not found", "");
            return;
        }
        skill.setBlockDevices(blockDevices);
        HomeSkillDbManager.getInstance().put(skill);
        HashMap hashMap = new HashMap();
        hashMap.put("skillServiceId", skillServiceId);
        hashMap.put("blockDevices", blockDevices);
        ThreadPoolUtil.execute(() -> updateSkillBlockDevices(homeId, hashMap, skillServiceId, blockDevices, baseCallback));
    }

    /**
     * Wraps the caller's callback so that the task's result passes through onHomeSkillResult for
     * type filtering before it is delivered.
     */
    public final void getSubsystemSkills(String str, String homeSkillId, List<String> skillTypes, boolean needSubsystemCard, BaseCallback<String> baseCallback) {
        new HomeSkillTask2(str, homeSkillId, needSubsystemCard, (errorCode, message, skills) -> onHomeSkillResult(baseCallback, skillTypes, errorCode, message, skills)).executeParallel();
    }

    public void executeSkillIntent(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        // Needs a callback, a bundle and a non-empty str. With no callback it only logs; a missing
        // bundle or str is reported as -1.
        if (baseCallback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
        } else if (bundle == null || TextUtils.isEmpty(str)) {
            Log.info(true, TAG, "executeSkillIntent param is invalid");
            baseCallback.onResult(-1, "executeSkillIntent param is invalid", "");
        } else {
            String customData = bundle.getString("customData", "");
            Map<String, String> headers = buildHeaders(bundle);
            // Posts to the skill execution path on the app domain with the built headers.
            // customData supplies the JSON source, str is passed as extra, and the task reports
            // straight to the caller's callback.
            new SkillRequestTask.Builder2().setParamKey("httpBody").setExtra(str).setJsonSource(customData).setBaseUrl(AppContextHolder4.getDomain()).setHeaders(headers).setPath("/smart-life/v3/home/${homeId}/skillservice/execution").setJsonKey("httpParam").setMethod("post").setCallback(baseCallback).build().executeParallel();
        }
    }

    public void getSkillDeviceList(String skillIdentifier, String param, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        // With no callback it only logs. An empty param or identifier gets -1 and an empty list;
        // otherwise GetSkillDeviceListTask does the work.
        if (baseCallback == null) {
            Log.warn(true, TAG, "getSkillDeviceList callback is null");
        } else if (TextUtils.isEmpty(param) || TextUtils.isEmpty(skillIdentifier)) {
            Log.info(true, TAG, "getSkillDeviceList param is invalid");
            baseCallback.onResult(-1, "getSkillDeviceList param is invalid", CompatUtil.emptyList());
        } else {
            new GetSkillDeviceListTask(skillIdentifier, param, baseCallback).executeParallel();
        }
    }
}
