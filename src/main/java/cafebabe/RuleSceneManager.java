/*
 * Looks up and updates device scene rules and turns rule-operation error codes into calls on a
 * LogPrinter callback. getInstance lazily creates one shared instance with double-checked locking
 * on LOCK. updateSingleScene sends a rule through CommControl and routes the async result via
 * dispatchResponse into handleResponseCode, which picks the callback method and level from the
 * code. getSceneRulesByName filters the rules that getDeviceRulesFromDatabase reads.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 场景管理业务类
 *
 */
public class RuleSceneManager {
    public static final String TAG = "mra";
    public static final Object LOCK = new Object();
    /**
     * volatile makes the fully built instance visible to threads that skip the lock after the
     * first null check.
     */
    public static volatile RuleSceneManager instance;

    /**
     * <br>
     *
     * @param manager  RuleSceneManager
     * @param errCode  错误码
     * @param msg      提示信息
     * @param data     其他信息
     * @param callBack 共同回调
     */
    public static void dispatchResponse(RuleSceneManager manager, int errCode, String msg, Object data,
                                        LogPrinter callBack) {
        manager.handleResponseCode(errCode, msg, data, callBack);
    }

    /**
     * 获取单例 <br>
     *
     * @return RuleSceneManager
     */
    public static RuleSceneManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RuleSceneManager();
                }
            }
        }
        return instance;
    }

    public final void handleResponseCode(int errCode, String msg, @Nullable Object data, LogPrinter callBack) {
        if (callBack == null) {
            LogUtil4.errorWithFile(true, TAG, "dealWithResponseResult : callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealWithResponseResult : errCode = ", errCode);
        // The mapping is: 202264 to log level 4, 202006 to 5, 202260 to 6, -3 to 3, -2 to 2, and 0
        // to logDetail with 0. Any other code, such as 500, goes to log level 1. The default's
        // place among the cases does not change the matching.
        switch (errCode) {
            case 202264:
                callBack.log(4, msg, data);
                break;
            case 202006:
                callBack.log(5, msg, data);
                break;
            case 202260:
                callBack.log(6, msg, data);
                break;
            default:
                callBack.log(1, msg, data);
                break;
            case -3:
                callBack.log(3, msg, data);
                break;
            case -2:
                callBack.log(2, msg, data);
                break;
            case 0:
                callBack.logDetail(0, msg, data);
                break;
        }
    }

    /**
     * 根据规则名称查询规则 <br>
     * 返回名称包含sceneName且ruleType为2的规则。
     *
     * @param sceneName String
     * @return 返回场景
     */
    public List<RuleInfoEntity> getSceneRulesByName(String sceneName) {
        if (TextUtils.isEmpty(sceneName)) {
            // Empty results are immutable lists, so callers must not add to them.
            return Collections.emptyList();
        }

        List<RuleInfoEntity> allRules = getDeviceRulesFromDatabase();
        if (CommonUtils2.isListEmpty(allRules)) {
            return Collections.emptyList();
        }
        List<RuleInfoEntity> sceneRules = new ArrayList<>(allRules.size());
        for (RuleInfoEntity entity : allRules) {
            if (entity == null) {
                continue;
            }
            String ruleName = entity.getName();
            // Matching is a case-sensitive substring test: "Morning" finds "Good Morning" but not
            // "good morning". Only rules of type 2 are kept, in database order.
            if (TextUtils.isEmpty(ruleName) || !ruleName.contains(sceneName)) {
                continue;
            }
            if (entity.getRuleType() != 2) {
                continue;
            }
            sceneRules.add(entity);
        }
        return sceneRules;
    }

    /**
     * 给设备更新单个场景 <br>
     *
     * @param ruleInfoBean 场景实体
     * @param callBack     共同回调
     */
    public void updateSingleScene(RuleInfoEntity ruleInfoBean, LogPrinter callBack) {
        // A null callback stops the call before any update request is sent.
        if (callBack == null) {
            LogUtil4.errorWithFile(true, TAG, "updateSingleScene : callback is null");
            return;
        }
        CommControl.getInstance().updateRule(ruleInfoBean, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object errObject) {
                dispatchResponse(RuleSceneManager.this, errCode, msg, errObject, callBack);
            }
        });
    }

    /**
     * 从数据库获取设备规则 <br>
     *
     * @return 转化后的规则列表
     */
    public List<RuleInfoEntity> getDeviceRulesFromDatabase() {
        // Nothing is cached, so every name search reads and converts all device rule rows again.
        return RuleInfoManager.ruleTablesToEntitys(DeviceRuleInfoManager.getAllDeviceRules());
    }
}
