/*
 * Keeps the score-service switch in internal storage and keeps it in line with the cloud
 * "beanswitch" customer data. The switch flag and a reset flag are stored as "true", "false" or
 * "". An empty switch flag counts as enabled, and an empty reset flag counts as no pending push.
 * setScoreServiceStatus saves locally first and then pushes to the cloud. A failed push sets the
 * reset flag, and the next checkScoreSwitch retries the push instead of fetching. Each local
 * change of the switch posts the credit-changed events. Also holds helpers for lottery-task events
 * and the stored random-task device id.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.entity.lottery.entity.RandomTaskEntity;

/**
 * 积分服务开关帮助类
 */
public class ScoreServiceHelper {

    public static final String LOG_TAG = ScoreServiceHelper.class.getSimpleName();

    public static void storeResetFlag(boolean isResetFlag) {
        DataBaseApi.setInternalStorage("score_service_switch_reset_flag", isResetFlag ? "true" : "false");
    }

    public static void storeSwitchFlag(boolean isFlag) {
        DataBaseApi.setInternalStorage("score_service_switch_flag", isFlag ? "true" : "false");
    }

    /**
     * A "beanswitch" of 1 means on; any other value, or a missing key, means off. The local flag
     * is rewritten and events posted only when the stored state differs, e.g. stored "" (on) with
     * cloud 0 stores "false" and publishes. The callback gets the cloud value either way. Input
     * that is not a JSONObject is only logged, and the callback is not called.
     */
    public static void handleCustomerData(@Nullable Object obj, SuccessCallback<Boolean> resultCallback) {
        boolean isSwitch = false;
        if (obj instanceof JSONObject) {
            JSONObject switchInfo = (JSONObject) obj;
            if (FastJsonUtils.getIntOrDefault(switchInfo, "beanswitch", 0) == 1) {
                isSwitch = true;
            }
            if (isScoreServiceEnabled() != isSwitch) {
                storeSwitchFlag(isSwitch);
                publishCreditChanged();
            }
            if (resultCallback != null) {
                resultCallback.onSuccess(isSwitch);
            }
        } else {
            LogUtil.i(true, LOG_TAG, "getCustomer data fail");
        }
    }

    /**
     * 获取云端积分服务开关状态并保存，仅在云端和缓存不一致的时候发消息
     *
     * @param resultCallback 返回回调 仅有网络返回成功时，才回调
     */
    public static void fetchScoreSwitchStatus(SuccessCallback<Boolean> resultCallback) {
        CommControl.getInstance()
            .getCustomerData("beanswitch", new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String resultMsg, @Nullable Object returnObj) {
                    // A non-zero result code is logged and dropped, so the callback is only called
                    // after a successful fetch.
                    if (resultCode != 0) {
                        LogUtil.w(true, LOG_TAG, "getCloudScoreServiceStatus  ", resultCode);
                        return;
                    }
                    ScoreServiceHelper.handleCustomerData(returnObj, resultCallback);
                }
            }, 3);
    }

    /**
     * 检测积分服务开关状态
     *
     * @param callback 返回回调
     */
    public static void checkScoreSwitch(SuccessCallback<Boolean> callback) {
        // The callback first gets the locally stored state at once. When a fetch follows and
        // succeeds, the same callback is called a second time with the cloud value.
        if (callback != null) {
            callback.onSuccess(isScoreServiceEnabled());
        }
        // While a push is pending, the local value is sent to the cloud instead of being
        // overwritten by a fetch.
        if (isScoreServiceResetting()) {
            pushScoreServiceStatus(isScoreServiceEnabled());
        } else {
            fetchScoreSwitchStatus(callback);
        }
    }

    public static void publishJoinTask(String taskId) {
        // Tasks are looked up under the id kept at "last_id" together with the task id.
        String allDevice = DataBaseApi.getInternalStorage("last_id");
        LotteryTaskTable lotteryTaskTable = new LotteryTaskManager().getTask(allDevice, taskId);
        if (lotteryTaskTable == null) {
            LogUtil.w(true, LOG_TAG, "publishJoinTask table is null");
            return;
        }
        int taskStatus = lotteryTaskTable.getStatus();
        int taskType = lotteryTaskTable.getTaskType();
        LogUtil.i(true, LOG_TAG, "publishJoinTask: taskId=", taskId,
            " taskName=", lotteryTaskTable.getTaskName(),
            " taskStatus=", taskStatus, " taskType=", taskType);
        // Posts when either the status is 0 or the type is 1; otherwise nothing is posted.
        if (taskStatus == 0 || taskType == 1) {
            EventBusUtil.post(new EventBusUtil.Event("join_task", taskId));
        }
    }

    public static void publishCreditChanged() {
        EventBusUtil.post(new EventBusUtil.Event("credit_sum_changed"));
        EventBusUtil.post(new EventBusUtil.Event("credit_task_changed"));
    }

    /**
     * Random-task data is stored as JSON under "random_device" followed by the "last_id" value.
     * "invalidDeviceId" is returned when nothing can be parsed.
     */
    public static String getRandomTaskDeviceId() {
        String lastId = DataBaseApi.getInternalStorage("last_id");

        String jsonStr = DataBaseApi.getInternalStorage("random_device" + lastId);
        RandomTaskEntity entity = FastJsonUtils.parseObjectOfClass(jsonStr, RandomTaskEntity.class);
        if (entity != null) {
            return entity.getDeviceId();
        }
        return "invalidDeviceId";
    }

    /**
     * 获取积分服务状态是否开启
     *
     * @return boolean 是否开启
     */
    public static boolean isScoreServiceEnabled() {
        String switchFlag = DataBaseApi.getInternalStorage("score_service_switch_flag");
        boolean isSwitch = false;
        // Missing or empty storage defaults to enabled; only a non-empty value other than "true"
        // disables.
        if (TextUtils.isEmpty(switchFlag)) {
            isSwitch = true;
        } else if ("true".equals(switchFlag)) {
            isSwitch = true;
        }
        return isSwitch;
    }

    /**
     * 获取积分服务开关状态是否需要重新推送到云端
     *
     * @return boolean 是否需要重新推送
     */
    public static boolean isScoreServiceResetting() {
        String resetFlag = DataBaseApi.getInternalStorage("score_service_switch_reset_flag");
        boolean isReset = false;
        // Only an exact "true" marks a pending push; empty or any other value means none.
        if (TextUtils.isEmpty(resetFlag)) {
            isReset = false;
        } else if ("true".equals(resetFlag)) {
            isReset = true;
        }
        return isReset;
    }

    public static void pushScoreServiceStatus(boolean isSwitch) {
        JSONObject beanSwitch = new JSONObject();
        // The switch is sent as 1 or 0, wrapped as a JSON string under "value", e.g.
        // {"value":"{\"beanswitch\":1}"}.
        beanSwitch.put("beanswitch", isSwitch ? 1 : 0);

        JSONObject data = new JSONObject();
        data.put("value", JSON.toJSONString(beanSwitch));
        CommControl.getInstance()
            .storeCustomerData("beanswitch", data, 3, new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String resultMsg, @Nullable Object returnObj) {
                    LogUtil.i(true, LOG_TAG, "setCloudScoreServiceStatus  ", resultCode);
                    // Success clears the pending-push mark and any failure sets it, so the next
                    // checkScoreSwitch retries the push.
                    if (resultCode == 0) {
                        storeResetFlag(false);
                    } else {
                        storeResetFlag(true);
                    }
                }
            });
    }

    /**
     * 保存积分服务状态并推送给云端
     *
     * @param switchFlag switchFlag
     */
    public static void setScoreServiceStatus(boolean switchFlag) {
        // 1.保存本地
        storeSwitchFlag(switchFlag);
        // Events are posted right after the local save, before the cloud push result is known.
        publishCreditChanged();

        // 2.推到云端 这一步失败后，设置重置标志位，之后重试推送
        pushScoreServiceStatus(switchFlag);
    }

    /**
     * 清除积分服务开关状态
     */
    public static void clearScoreSwitchFlags() {
        // Empty values bring back the defaults: the switch reads as enabled and no push is
        // pending.
        DataBaseApi.setInternalStorage("score_service_switch_flag", "");
        DataBaseApi.setInternalStorage("score_service_switch_reset_flag", "");
    }
}
