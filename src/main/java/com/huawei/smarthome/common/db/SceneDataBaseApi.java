package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

import java.util.List;

/**
 * Static facade for hand-triggered rule records. Any write through this class posts a change
 * event.
 */
public class SceneDataBaseApi {

    private SceneDataBaseApi() {
    }

    /**
     * 删除单条手工联动数据
     *
     * @param userId     用户ID
     * @param homeId     当前家庭ID
     * @param ruleInfoId 手工联动ID
     * @return >=0删除成功
     */
    public static long deleteSingleRuleInfo(String userId, String homeId, String ruleInfoId) {
        // userId and homeId are ignored, and rules are keyed only by ruleInfoId.
        if (TextUtils.isEmpty(ruleInfoId)) {
            return -1;
        }
        long status = RuleInfoManager.delete(ruleInfoId);
        // Posted after every delete attempt, whatever the status, so listeners should reload
        // instead of assuming a change happened.
        EventBus4.post(new EventBus4.Event2("DataBaseApi_HandRule_Change"));
        return status;
    }

    /**
     * 获取单条手工联动数据
     *
     * @param userId     用户ID
     * @param homeId     当前家庭ID
     * @param ruleInfoId 手工联动ID
     * @return 手工联动数据表
     */
    public static RuleInfoTable getSingleRuleInfo(String userId, String homeId, String ruleInfoId) {
        if (TextUtils.isEmpty(ruleInfoId)) {
            return null;
        }
        return RuleInfoManager.get(ruleInfoId);
    }

    /**
     * 批量删除手工联动数据
     *
     * @param ruleInfoIdList 批量删除的手工联动ID列表
     * @return >=0删除成功
     */
    public static long delRuleInfos(List<String> ruleInfoIdList) {
        // A null or empty list returns -1 without touching the table. As with the single delete, a
        // change event is posted after every delete attempt.
        if (ruleInfoIdList == null || ruleInfoIdList.isEmpty()) {
            return -1;
        }
        long status = RuleInfoManager.delete(ruleInfoIdList);
        EventBus4.post(new EventBus4.Event2("DataBaseApi_HandRule_Change"));
        return status;
    }

    /**
     * 插入或刷新手工联动数据
     *
     * @param ruleInfo 手工联动数据
     * @return >=0更新成功
     */
    public static long updateRuleInfo(RuleInfoTable ruleInfo) {
        if (ruleInfo == null) {
            return -1;
        }
        long status;
        // Chooses between update and insert so that one call covers both cases.
        if (RuleInfoManager.isExist(ruleInfo)) {
            status = RuleInfoManager.update(ruleInfo);
        } else {
            status = RuleInfoManager.insert(ruleInfo);
        }
        // Posted after both insert and update, whatever the status.
        EventBus4.post(new EventBus4.Event2("DataBaseApi_HandRule_Change"));
        return status;
    }
}
