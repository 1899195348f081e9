/*
 * Uploads a home's skill data to the cloud in the background. Once the cloud returns code 0, it
 * merges the same entries into the locally stored HomeSkill records. doInBackground sends the
 * data, then calls applySkillData, which runs mergeSkillData for each non-null entry.
 * onPostExecute then hands the SyncResult's code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.ailife.service.entity.SkillDataRequestEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 更新技能数据
 *
 */
public class SkillDataSyncTask extends BaseTask {
    public static final String TAG = "f4f";


    public String homeId;

    public List<SkillDataRequestEntity> skillDataList;

    public BaseCallback<String> callback;

    public SkillDataSyncTask(String homeId, List<SkillDataRequestEntity> skillDataRequest,
                             BaseCallback<String> callback) {
        this.skillDataList = skillDataRequest;
        this.callback = callback;
        this.homeId = homeId;
    }

    @Override
    public SyncResult<String> doInBackground() {
        // A null or empty list returns -1 with an empty string as data and makes no cloud call.
        if (skillDataList == null || skillDataList.isEmpty()) {
            return new SyncResult<>(-1, "invalid param", "");
        }
        SyncResult<String> result = CloudApiClient.updateSkillData
                (homeId, JsonUtil.toJsonString(skillDataList));
        // A null or non-zero result skips the local merge, so stored skills change only after the
        // cloud accepts them. A null result also leaves the callback uncalled.
        if (result == null || result.getCode() != 0) {
            Log.warn(TAG, "setHomeSkillData fail");
            return result;
        }
        applySkillData();
        return result;
    }

    public final void applySkillData() {
        List<SkillDataRequestEntity> requestEntities = this.skillDataList;
        if (requestEntities == null) {
            return;
        }
        for (SkillDataRequestEntity skillDataRequestEntity : requestEntities) {
            if (skillDataRequestEntity == null) {
                continue;
            }
            mergeSkillData(skillDataRequestEntity);
        }
    }

    /**
     * Skips entries whose service id has no stored HomeSkill or that carry no skill data. Each
     * request map with a non-null value overwrites the value of every stored map with an equal
     * key, and two null keys also count as equal. If no stored map matches, the request map itself
     * is appended. Example: stored [{key a, value 1}] and request [{key a, value 2}, {key b, value
     * 3}] give [{a, 2}, {b, 3}].
     */
    public final void mergeSkillData(@NonNull SkillDataRequestEntity skillDataRequest) {
        String serviceId = skillDataRequest.getSkillServiceId();
        HomeSkill homeSkill = HomeSkillDbManager.getInstance().get(serviceId);
        if (homeSkill == null) {
            return;
        }

        List<Map<String, String>> requestSkills = skillDataRequest.getSkillData();
        if (requestSkills == null || requestSkills.isEmpty()) {
            return;
        }

        List<Map<String, String>> dataBaseSkills = homeSkill.getSkillData();
        if (dataBaseSkills == null) {
            dataBaseSkills = new ArrayList<>();
            // The new list is attached before the loop so that entries appended below are saved
            // with the skill.
            homeSkill.setSkillData(dataBaseSkills);
        }

        for (Map<String, String> requestMap : requestSkills) {
            if (requestMap == null) {
                continue;
            }

            // value是必须且不能为null
            String value = requestMap.get("value");
            if (value == null) {
                continue;
            }

            String key = requestMap.get("key");
            boolean isContain = false;
            for (Map<String, String> dataBaseMap : dataBaseSkills) {
                if (dataBaseMap == null) {
                    continue;
                }
                if (TextUtils.equals(dataBaseMap.get("key"), key)) {
                    dataBaseMap.put("value",
                            requestMap.get("value"));
                    isContain = true;
                }
            }

            // 未找到相同key时追加
            if (!isContain) {
                dataBaseSkills.add(requestMap);
            }
        }
        // 保存数据到数据库
        HomeSkillDbManager.getInstance().put(homeSkill);
    }

    /**
     * BaseTask's onPostExecute runs before the callback is told the result.
     */
    public void handleResult(SyncResult<String> syncResult) {
        super.onPostExecute(syncResult);
        if (syncResult != null && callback != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public void onPostExecute(Object syncResult) {
        handleResult((SyncResult) syncResult);
    }
}
