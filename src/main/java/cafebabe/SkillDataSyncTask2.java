/*
 * Sends a list of skill entries to the cloud in the background and, when the cloud accepts them,
 * merges their key/value data into the locally stored skill records. doInBackground serializes the
 * whole list as JSON with the token and calls CloudApiClient.updateSkillData. Only a result with
 * code zero triggers updateLocalSkills, which writes each changed record back through
 * HomeSkillDbManager. onPostExecute hands the result to notifyResult, which forwards code, message
 * and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkill;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SkillDataSyncTask2 extends BaseTask {
    public BaseCallback<String> callback;
    public List<SkillEntity> skillList;
    public String token;

    public SkillDataSyncTask2(String token, List<SkillEntity> skillList, BaseCallback<String> callback) {
        this.token = token;
        this.skillList = skillList;
        this.callback = callback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<String> doInBackground() {
        List<SkillEntity> skills = this.skillList;
        if (skills != null && !skills.isEmpty()) {
            // Whatever the cloud call returns is passed on unchanged, including a null or a
            // non-zero code; notifyResult later skips the callback for null.
            SyncResult<String> updateSkillData = CloudApiClient.updateSkillData(this.token, JsonUtil.toJsonString(this.skillList));
            // A null result or any non-zero code leaves the local store untouched.
            if (updateSkillData != null && updateSkillData.getCode() == 0) {
                updateLocalSkills();
            }
            return updateSkillData;
        }
        // A null or empty list never reaches the cloud and yields code -1, message "invalid param"
        // and empty data.
        return new SyncResult<>(-1, "invalid param", "");
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }

    public void notifyResult(SyncResult<String> syncResult) {
        // A null result or a null callback means the callback is never called.
        super.onPostExecute(syncResult);
        if (syncResult != null && this.callback != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    /**
     * Entries that are null, or whose service id has no stored record, are skipped, so no new
     * records are created. An entry with null or empty data leaves its record unwritten.
     */
    private void updateLocalSkills() {
        HomeSkill homeSkill;
        List<SkillEntity> skills = this.skillList;
        if (skills != null) {
            for (SkillEntity skillEntity : skills) {
                if (!(skillEntity == null || (homeSkill = HomeSkillDbManager.getInstance().get(skillEntity.getSkillServiceId())) == null)) {
                    List<Map<String, String>> skillData = skillEntity.getSkillData();
                    if (skillData != null && !skillData.isEmpty()) {
                        List<Map<String, String>> localSkillData = homeSkill.getSkillData();
                        // A record with no data gets a fresh list before merging, so the merged
                        // items are kept when the record is put back.
                        if (localSkillData == null) {
                            localSkillData = new ArrayList<>();
                            homeSkill.setSkillData(localSkillData);
                        }
                        mergeSkillData(skillData, localSkillData);
                        HomeSkillDbManager.getInstance().put(homeSkill);
                    }
                }
            }
        }
    }

    /**
     * Matches items by their "key" entry and skips new items whose "value" is null. For example,
     * new [{key:a,value:1},{key:b,value:2}] against local [{key:a,value:0}] leaves local as
     * [{key:a,value:1},{key:b,value:2}].
     */
    public final void mergeSkillData(List<Map<String, String>> newData, List<Map<String, String>> localData) {
        for (Map<String, String> item : newData) {
            if (!(item == null || item.get("value") == null)) {
                String key = item.get("key");
                boolean found = false;
                // There is no break, so every local item with a matching key gets the new value,
                // not just the first. TextUtils.equals also treats two null keys as equal.
                for (Map<String, String> localItem : localData) {
                    if (localItem != null && TextUtils.equals(localItem.get("key"), key)) {
                        localItem.put("value", item.get("value"));
                        found = true;
                    }
                }
                if (!found) {
                    // The appended map is the same object as the new item, not a copy.
                    localData.add(item);
                }
            }
        }
    }
}
