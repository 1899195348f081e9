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
     * The local skill's block devices are updated only when the cloud call returns code 0. The
     * callback gets the cloud result either way.
     */
    public static void updateSkillBlockDevices(String str, Map map, String str2, List list, BaseCallback baseCallback) {
        SyncResult<String> updateSkillBlockDevices = CloudApiClient.updateSkillBlockDevices(str, JsonUtil.toJsonString(map));
        if (updateSkillBlockDevices.getCode() == 0) {
            HomeSkill skill = HomeSkillDbManager.getInstance().get(str2);
            if (skill != null) {
                skill.setBlockDevices(list);
            }
        }
        if (baseCallback != null) {
            baseCallback.onResult(updateSkillBlockDevices.getCode(), updateSkillBlockDevices.getMsg(), updateSkillBlockDevices.getData());
        }
    }

    /**
     * With no type filter, all stored skills are returned. Both paths report the result to the
     * callback.
     */
    public final List<HomeSkill> getSkillsByType(List<String> list, BaseCallback<String> baseCallback) {
        List<HomeSkill> list2 = HomeSkillDbManager.getInstance().get();
        if (list == null || list.isEmpty()) {
            if (baseCallback != null) {
                baseCallback.onResult(0, "success", JsonUtil.toJsonString(list2));
            }
            return list2;
        }
        ArrayList arrayList = new ArrayList();
        for (HomeSkill homeSkill : list2) {
            if (homeSkill != null && list.contains(homeSkill.getType())) {
                arrayList.add(homeSkill);
            }
        }
        if (baseCallback != null) {
            baseCallback.onResult(0, "success", JsonUtil.toJsonString(arrayList));
        }
        return arrayList;
    }

    /**
     * A null or empty skill list yields an empty list. A null or empty type list means no
     * filtering.
     */
    public final List<HomeSkill> filterSkills(List<HomeSkill> list, List<String> list2) {
        if (list == null || list.isEmpty()) {
            return CompatUtil.emptyList();
        }
        if (list2 == null || list2.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (HomeSkill homeSkill : list) {
            if (homeSkill != null && list2.contains(homeSkill.getType())) {
                arrayList.add(homeSkill);
            }
        }
        return arrayList;
    }

    public final Map<String, String> buildHeaders(Bundle bundle) {
        String str;
        Map<String, String> genAiLifeHeaders = SyncCloudApiUtil.genAiLifeHeaders();
        if (bundle == null) {
            Log.warn(true, TAG, "params is null");
            return genAiLifeHeaders;
        }
        String generateId = TraceIdUtil.generateId();
        // Source type 1 means an app version is available and becomes the control source. Type 2
        // falls back to the market name.
        int i = !TextUtils.isEmpty(AppContextHolder4.getAppVersion()) ? 1 : 2;
        if (TextUtils.isEmpty(AppContextHolder4.getAppVersion())) {
            str = RefSystemProperties.getMarketNameWithDisplayName(true);
        } else {
            str = AppContextHolder4.getAppVersion();
        }
        // The control type defaults to 1 when the bundle does not set it.
        String valueOf = String.valueOf(bundle.getInt("x-control-type", 1));
        genAiLifeHeaders.put("x-e2e-traceid", generateId);
        genAiLifeHeaders.put("x-control-source", str);
        genAiLifeHeaders.put("x-control-source-type", String.valueOf(i));
        if (TextUtils.isEmpty(valueOf)) {
            valueOf = String.valueOf(1);
        }
        genAiLifeHeaders.put("x-control-type", valueOf);
        return genAiLifeHeaders;
    }

    public final void onHomeSkillResult(BaseCallback baseCallback, List list, int i, String str, List list2) {
        Log.info(true, TAG, "get home skill:", Integer.valueOf(i), "; ", str);
        if (i != 0) {
            baseCallback.onResult(i, str, "");
        } else {
            baseCallback.onResult(0, "success", JsonUtil.toJsonString(filterSkills(list2, list)));
        }
    }

    /**
     * Source 0 reads local skills and source 1 queries subsystem skills. Any other source returns
     * without calling the callback.
     */
    public void getHomeSkills(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-1, "param invalid", "");
            return;
        }
        int i = bundle.getInt("source", 0);
        List parseArray = JsonUtil.parseArray(bundle.getString("skillType"), String.class);
        String string = bundle.getString("homeSkillId");
        boolean z = bundle.getBoolean("needSubsystemCard", false);
        Log.info(true, TAG, "get home skill source :", Integer.valueOf(i), " needSubsystemCard:", Boolean.valueOf(z));
        if (i != 0) {
            if (i != 1) {
                return;
            }
            getSubsystemSkills(str, string, parseArray, z, baseCallback);
            return;
        }
        getSkillsByType(parseArray, baseCallback);
    }

    public void runSkillTasks(String str, String str2, BaseCallback<String> baseCallback) {
        List parseArray = JsonUtil.parseArray(str2, SkillEntity.class);
        if (parseArray == null || parseArray.isEmpty()) {
            if (baseCallback != null) {
                baseCallback.onResult(-4, "invalid param", "");
                return;
            }
            return;
        }
        new SkillDataSyncTask2(str, parseArray, baseCallback).executeParallel();
    }

    /**
     * A null callback throws when the skill is missing. The local block devices change before the
     * cloud update runs, and a cloud failure does not roll them back.
     */
    public void setBlockDevices(String str, String str2, List<String> list, BaseCallback<String> baseCallback) {
        HomeSkill skill = HomeSkillDbManager.getInstance().get(str2);
        if (skill == null) {
            Log.info(true, TAG, "device service not found");
            baseCallback.onResult(-1, "device service not found", "");
            return;
        }
        skill.setBlockDevices(list);
        HomeSkillDbManager.getInstance().put(skill);
        HashMap hashMap = new HashMap();
        hashMap.put("skillServiceId", str2);
        hashMap.put("blockDevices", list);
        ThreadPoolUtil.execute(() -> updateSkillBlockDevices(str, hashMap, str2, list, baseCallback));
    }

    public final void getSubsystemSkills(String str, String str2, List<String> list, boolean z, BaseCallback<String> baseCallback) {
        new HomeSkillTask2(str, str2, z, (i, str3, list2) -> onHomeSkillResult(baseCallback, list, i, str3, list2)).executeParallel();
    }

    public void executeSkillIntent(String str, Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
        } else if (bundle == null || TextUtils.isEmpty(str)) {
            Log.info(true, TAG, "executeSkillIntent param is invalid");
            baseCallback.onResult(-1, "executeSkillIntent param is invalid", "");
        } else {
            String string = bundle.getString("customData", "");
            Map<String, String> headers = buildHeaders(bundle);
            // The path placeholder for the home id is left for the request task to fill in.
            new SkillRequestTask.Builder2().setParamKey("httpBody").setExtra(str).setJsonSource(string).setBaseUrl(AppContextHolder4.getDomain()).setHeaders(headers).setPath("/smart-life/v3/home/${homeId}/skillservice/execution").setJsonKey("httpParam").setMethod("post").setCallback(baseCallback).build().executeParallel();
        }
    }

    public void getSkillDeviceList(String str, String str2, BaseCallback<List<HiLinkDeviceEntity>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "getSkillDeviceList callback is null");
        } else if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str)) {
            Log.info(true, TAG, "getSkillDeviceList param is invalid");
            baseCallback.onResult(-1, "getSkillDeviceList param is invalid", CompatUtil.emptyList());
        } else {
            new GetSkillDeviceListTask(str, str2, baseCallback).executeParallel();
        }
    }
}
