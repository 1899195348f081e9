/*
 * Background task that fetches home skills for a user and region from CloudApiClient, parses the
 * JSON body into HomeSkill objects, fills each skill's device-to-intent and intent-to-device maps,
 * stores them through HomeSkillDbManager and returns them. executeParallel runs doInBackground on
 * the ThreadPoolUtil executor, and onPostExecute casts the result back to SyncResult and passes
 * code, message and data to the callback. When the server code is non-zero or parsing yields null,
 * the callback gets an empty list and nothing is stored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceIntent;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HomeSkillsTask
 *
 */
public class HomeSkillTask2 extends BaseTask {
    public static final String TAG = "doe";

    public BaseCallback<List<HomeSkill>> mCallback;

    public String mUserId;

    public final String region;
    public final boolean forceRefresh;

    /**
     * constructor
     *
     * @param userId         userId
     * @param region         region
     * @param isForceRefresh isForceRefresh
     * @param callback       callback
     */
    public HomeSkillTask2(String userId, String region, boolean isForceRefresh, BaseCallback<List<HomeSkill>> callback) {
        mUserId = userId;
        mCallback = callback;
        this.region = region;
        this.forceRefresh = isForceRefresh;
    }

    /**
     * mCallback is called without a null check, so the task needs a non-null callback.
     */
    public void notifyResult(SyncResult<List<HomeSkill>> result) {
        super.onPostExecute(result);
        mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    /**
     * Per skill, each non-empty device id maps to a copy of its entry's intents, and each intent
     * maps to the devices of every entry that lists it; null entries and entries missing either
     * list are skipped.
     */
    public final void mapDeviceIntents(HomeSkill skillBean) {
        List<DeviceIntent> deviceIntents = skillBean.getDeviceIntents();
        if (deviceIntents == null) {
            return;
        }

        Map<String, List<String>> skillIntents = new HashMap<>();
        Map<String, List<String>> deviceWithIntent  = new HashMap<>();

        // 读取deviceIntent字段，转成新model
        for (DeviceIntent deviceIntent : deviceIntents) {
            if (deviceIntent == null) {
                continue;
            }

            List<String> devices = deviceIntent.getDevices();
            List<String> intents = deviceIntent.getIntents();

            if (devices == null || intents == null) {
                continue;
            }

            for (String deviceId : devices) {
                if (TextUtils.isEmpty(deviceId)) {
                    continue;
                }

                // put overwrites, so a device id in two entries keeps only the later entry's
                // intents: dev1 under [a] then under [b] ends with [b].
                deviceWithIntent.put(deviceId, new ArrayList<String>(intents));
            }

            // Devices are added here without the empty-id filter used above, and repeats
            // accumulate: intent a in two entries that both list dev1 yields [dev1, dev1].
            for (String intent : intents) {
                List<String> skillUuids = skillIntents.get(intent);
                // A list is created the first time an intent is seen; the put after addAll stores
                // it in that case.
                if (skillUuids == null) {
                    skillUuids = new ArrayList<>();
                }
                skillUuids.addAll(devices);
                skillIntents.put(intent, skillUuids);
            }
        }

        // Both maps replace what the skill held, even when they are empty because every entry was
        // skipped.
        skillBean.setDeviceWithIntent(deviceWithIntent);
        skillBean.setSkillIntents(skillIntents);
    }

    @Override
    public SyncResult<List<HomeSkill>> doInBackground() {
        Log.info(true, TAG, "get HomeSkillTask begin");
        SyncResult<String> result = CloudApiClient.getSkillServices(mUserId, region, forceRefresh);
        String homeSkillBodys = result.getData();
        int resultCode = result.getCode();
        // Any non-zero code returns the server's code and message with an empty list, skipping
        // parsing and storage.
        if (resultCode != 0) {
            return new SyncResult<>(result.getCode(), result.getMsg(),
                    CompatUtil.emptyList());
        }
        List<HomeSkill> skillBeans = JsonUtil.parseArray(homeSkillBodys, HomeSkill.class);
        // A null parse result keeps code 0, so the caller sees success with no skills.
        if (skillBeans == null) {
            return new SyncResult<>(result.getCode(), result.getMsg(),
                    CompatUtil.emptyList());
        }
        Log.info(true, TAG, "home skill size:", skillBeans.size());
        mapAllSkills(skillBeans);
        // Skills are stored after mapping, so the stored objects carry the derived maps.
        HomeSkillDbManager.getInstance().put(skillBeans);
        return new SyncResult<>(result.getCode(), result.getMsg(), skillBeans);
    }

    public final void mapAllSkills(List<HomeSkill> skills) {
        for (HomeSkill homeSkill : skills) {
            if (homeSkill == null) {
                continue;
            }

            mapDeviceIntents(homeSkill);
        }
    }

    @Override
    public void executeParallel() {
        // Uses the shared executor from ThreadPoolUtil, passing no arguments.
        executeOnExecutor(ThreadPoolUtil.getExecutor(), new Void[0]);
    }

    @Override
    public void onPostExecute(Object o) {
        // Unchecked cast; the object is what doInBackground returned.
        SyncResult<List<HomeSkill>> result = (SyncResult<List<HomeSkill>>) o;
        notifyResult(result);
    }
}
