/*
 * Fetches a home's skill list from the cloud in the background, then fills in each skill's details
 * and delivers the result to a callback. doInBackground reads the cloud response as a JSON array
 * of HomeSkill objects. fillSkillDetails stamps each skill with the home id and attaches device
 * and intent data, built from locally stored help entries and devices resolved by getDevicesByIds.
 * The filled list is written to the skill store before it is returned. onPostExecute then forwards
 * the code, message and data to the callback. When the cloud code is non-zero or the JSON does not
 * parse, the task returns an empty list with the cloud code and message, and stores nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.entity.deviceservice.DevicesWithIntent;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkillHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeSkillTask extends BaseTask {
    public static final String TAG = "l8e";
    public BaseCallback<List<HomeSkill>> callback;
    public String extraParam;
    public String homeId;

    public HomeSkillTask(String homeId, String extraParam, BaseCallback<List<HomeSkill>> baseCallback) {
        this.homeId = homeId;
        this.callback = baseCallback;
        this.extraParam = extraParam;
    }

    /**
     * Drops null entries and keeps the rest in their original order. Each kept skill is changed in
     * place, not copied. A skill whose type has no stored help entry, or whose built
     * DevicesWithIntent is null, is still kept, but without intents.
     */
    public final List<HomeSkill> fillSkillDetails(String homeId, List<HomeSkill> list) {
        List<HomeSkill> arrayList = new ArrayList<>();
        for (HomeSkill homeSkill : list) {
            if (homeSkill != null) {
                Log.info(true, TAG, "get home skill:", homeSkill.getType());
                homeSkill.setHomeId(homeId);
                HomeSkillHelpEntity homeSkillHelpEntity = HomeSkillHelpDbManager.getInstance().get(homeSkill.getType());
                if (homeSkillHelpEntity != null) {
                    // Device ids are turned into entities first; ids that cannot be resolved are
                    // silently left out of the intent build.
                    DevicesWithIntent buildDevicesWithIntent = DeviceControlApi.getInstance().buildDevicesWithIntent(getDevicesByIds(homeSkill.getDevices()), homeSkillHelpEntity);
                    if (buildDevicesWithIntent != null) {
                        homeSkill.setSkillIntents(buildDevicesWithIntent.getIntentWithDevice());
                        homeSkill.setDeviceWithIntent(buildDevicesWithIntent.getDeviceWithIntent());
                    }
                }
                arrayList.add(homeSkill);
            }
        }
        return arrayList;
    }

    /**
     * Returns the shared empty list for null or empty input. Blank ids and ids that DeviceManager
     * does not know are skipped. For example, ["a", "", "b"] where only "a" is stored gives
     * [device a].
     */
    public final List<HiLinkDeviceEntity> getDevicesByIds(List<String> list) {
        if (list == null || list.isEmpty()) {
            return CompatUtil.emptyList();
        }
        List<HiLinkDeviceEntity> arrayList = new ArrayList<>();
        for (String deviceId : list) {
            if (!TextUtils.isEmpty(deviceId)) {
                HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
                if (hiLinkDeviceEntity != null) {
                    arrayList.add(hiLinkDeviceEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Runs the base post-execute step before notifying the callback. The callback from the
     * constructor is used without a null check, so it must be supplied.
     */
    public void deliverResult(SyncResult<List<HomeSkill>> syncResult) {
        super.onPostExecute(syncResult);
        this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<List<HomeSkill>> doInBackground() {
        SyncResult skillServices = CloudApiClient.getSkillServices(this.homeId, this.extraParam, false);
        // The data is read and cast before the code is checked; it is only parsed when the code is
        // 0.
        String data = (String) skillServices.getData();
        // A non-zero cloud code skips both the parsing and the store write, so the store keeps its
        // previous skills.
        if (skillServices.getCode() != 0) {
            return new SyncResult<>(skillServices.getCode(), skillServices.getMsg(), CompatUtil.emptyList());
        }
        List parseArray = JsonUtil.parseArray(data, HomeSkill.class);
        if (parseArray == null) {
            return new SyncResult<>(skillServices.getCode(), skillServices.getMsg(), CompatUtil.emptyList());
        }
        List<HomeSkill> fillSkillDetails = fillSkillDetails(this.homeId, parseArray);
        Log.info(true, TAG, "home skill size:", Integer.valueOf(fillSkillDetails.size()));
        // The filled list is stored, so the store holds the home id and intents, not just the raw
        // cloud fields.
        HomeSkillDbManager.getInstance().put(fillSkillDetails);
        return new SyncResult<>(skillServices.getCode(), skillServices.getMsg(), fillSkillDetails);
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
