/*
 * Verifies, after a device is added, that the cloud has registered it, and separately queries who
 * the device is bound to. checkDeviceRegister sets up a main-thread handler with a check message
 * after 4 s and a timeout message after 50 s. Each check fetches the cloud device list through
 * DeviceSyncManager. A miss sets up the check again while the timeout is still pending, so polling
 * repeats every 4 s until a match or the timeout. The bind-status path makes up to three queries,
 * by deviceId against the cloud or by product id and sn, and reports owner, member or failure
 * through the callback passed in.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ThirdMgrOpenApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.entity.DeviceBindStatusEntity;

import java.util.List;
import java.util.Locale;

/**
 * 用于操作设备添加成功后的注册结果校验
 *
 */
public class DeviceRegisterChecker {
    public static final String TAG = DeviceRegisterChecker.class.getSimpleName() + "-da-reg-hms";

    /**
     * Result codes passed to the bind-status callback; code 0 means the query failed or found no
     * active binding.
     */
    private static final int QUERY_STATUS_OWNER = 1;
    private static final int QUERY_STATUS_MEMBER = 2;

    public String productId;
    public String sn;
    public String deviceId;
    /**
     * Set only by checkDeviceRegister, after its checks pass; the timeout and registered paths
     * report to it.
     */
    public BaseCallback<Object> callback;

    /**
     * Only stores and logs, with sn masked in the log; no check starts until checkDeviceRegister
     * is called.
     */
    public DeviceRegisterChecker(String productId, String sn, String deviceId) {
        this.productId = productId;
        this.sn = sn;
        this.deviceId = deviceId;
        LogUtil4.infoWithFile(true, TAG, "productId: ", productId, " sn:", SecurityUtils2.maskText(sn));
    }

    /**
     * Field initializers run before the constructor body, so the handler exists before any call.
     * Bound to the main looper, so both timed steps run on the main thread: what 1 runs a poll and
     * what 2 ends the wait.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    checkDeviceState();
                    break;

                case 2:
                    onCheckTimeout();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Clearing all messages drops any pending check, so no poll runs after the timeout; the stored
     * callback then gets -2.
     */
    public final void onCheckTimeout() {
        LogUtil4.warnWithFile(true, TAG, "checkDeviceRegisterStateTimeout");
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            callback.onResult(-2, "check timeout", "");
        }
    }

    /**
     * A null callback returns silently, and an empty product id or sn reports -4 at once.
     * Otherwise any earlier schedule is dropped, so calling again restarts both the 4 s check and
     * the 50 s timeout.
     */
    public void checkDeviceRegister(BaseCallback<Object> cb) {

        if (cb == null) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceRegister fail, callback is null.");
            return;
        }

        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(sn)) {
            LogUtil4.warnWithFile(true, TAG, "checkDeviceRegister fail, productId or sn is error.");
            cb.onResult(-4, "invalid params", "");
            return;
        }

        this.callback = cb;

        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1,
            4000L);
        handler.sendEmptyMessageDelayed(2,
            50000L);
    }

    /**
     * A pending timeout message means the 50 s window is still open; once it has fired or been
     * cleared, no further poll is scheduled. removeMessages keeps at most one check pending.
     */
    public final void scheduleRecheck() {
        if (!handler.hasMessages(2)) {
            return;
        }

        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1,
            4000L);
        LogUtil4.infoWithFile(true, TAG, "wait to check device state again...");
    }

    public final void checkDeviceState() {
        LogUtil4.infoWithFile(true, TAG, "check device state...");
        // The list result comes back through the lambda to onCloudDeviceListResult, which either
        // finishes or schedules another check.
        DeviceSyncManager.getInstance().updateCardState("", (code, msg, object) -> {
            onCloudDeviceListResult(code, msg, object);
        }, true);
    }

    public final void onDeviceRegistered(AiLifeDeviceEntity entity) {

        // Removing all messages also drops the timeout, so a success is never followed by the -2
        // result.
        handler.removeCallbacksAndMessages(null);
        LogUtil4.infoWithFile(true, TAG, "check device state success, the device is registered.");
        if (callback != null) {
            callback.onResult(0, "check success.", entity);
        }
    }

    /**
     * 取消所有待执行的注册检查
     *
     **/
    public void cancelChecks() {
        handler.removeCallbacksAndMessages(null);
    }

    /** 查询设备归属状态，最多重试3次 */
    public void queryBindStatusDefault(BaseCallback<Object> cb) {
        if (cb == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null.");
            return;
        }
        // Three attempts: each failed query calls queryBindStatus with leftCount - 1, so counts 3,
        // 2 and 1 each run a query and 0 reports failure.
        queryBindStatus(3, cb);
    }

    /** 根据是否有deviceId选择查询方式 */
    public final void queryBindStatus(int leftCount, BaseCallback<Object> callback) {
        // Here callback is the parameter, not the field set by checkDeviceRegister. Reaching zero
        // reports code 0 with "query fail.", the same code as a query that found no active
        // binding.
        if (leftCount <= 0) {
            LogUtil4.warnWithFile(true, TAG, "query device bind status fail.");
            callback.onResult(0, "query fail.", null);
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "check device bind status without deviceid");
            queryBindStatusByUniqueId(leftCount, callback);
        } else {
            LogUtil4.infoWithFile(true, TAG, "check device bind status with deviceid");
            checkRegStatusFromCloud(leftCount, callback);
        }
    }

    public final void queryBindStatusByUniqueId(int leftCount, BaseCallback<Object> callback) {
        // A non-zero code or a non-String payload uses up one attempt. An active match goes on to
        // the ownership check, and anything else reports 0.
        ThirdMgrOpenApi.getThirdDeviceBindState(productId, sn,
            new com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback<Object>() {
                @Override
                public void onResult(int errorCode, String msg, Object data) {
                    LogUtil4.infoWithFile(true, TAG, "query device bind status code: ", errorCode, " msg: ",
                        msg);
                    if (errorCode != 0 || !(data instanceof String)) {
                        LogUtil4.warnWithFile(true, TAG, "query device bind status retry...");
                        queryBindStatus(leftCount - 1, callback);
                        return;
                    }

                    int queryStatus = parseBindStatusList((String) data);
                    // parseBindStatusList returns 2 only for an active matching record; 1 covers
                    // both a parse failure and no match.
                    if (queryStatus != 2) {
                        callback.onResult(0, "query success.", null);
                        return;
                    }
                    checkBindInCurrentUser(callback);
                }
            });
    }

    public final void checkRegStatusFromCloud(int leftCount, BaseCallback<Object> callback) {
        // 直接去云上查是否注册对应的deviceID
        LogUtil4.infoWithFile(true, TAG, "checkRegStatusFromCloud");
        // Any response other than success with a GetDeviceActiveStatusEntity uses up one attempt.
        // A success ends the retries and maps role "owner" to 1 and every other role to 2.
        IotCloudMsgUtils.getHealthDeviceRegStatus(productId, deviceId,
            new com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback<Object>() {
                @Override
                public void onResult(int errorCode, String msg, Object data) {
                    LogUtil4.infoWithFile(true, TAG, "switchOnOff: quickControlDevice code ", errorCode,
                        "msg", msg);
                    if (errorCode == 0 && (data instanceof GetDeviceActiveStatusEntity)) {
                        if (isOwnerRole((GetDeviceActiveStatusEntity) data)) {
                            callback.onResult(QUERY_STATUS_OWNER, "query owner", null);
                        } else {
                            callback.onResult(QUERY_STATUS_MEMBER, "query not owner", null);
                        }
                        return;
                    }

                    LogUtil4.warnWithFile(true, TAG, "checkRegStatusFromCloud retry...");
                    queryBindStatus(leftCount - 1, callback);
                }
            });
    }

    public final void checkBindInCurrentUser(BaseCallback<Object> callback) {
        // Product id and sn decide the result: true gives owner code 1, false gives member code 2.
        boolean isOwner = DeviceListFilter.bindOwnerDeviceId(null, productId, sn);
        if (isOwner) {
            LogUtil4.infoWithFile(true, TAG, "query device register status: bind in current user.");
            callback.onResult(QUERY_STATUS_OWNER, "query success.", null);
        } else {
            LogUtil4.infoWithFile(true, TAG, "query device register status: bind in other user.");
            callback.onResult(QUERY_STATUS_MEMBER, "query success.", null);
        }
    }

    public final int parseBindStatusList(String data) {
        List<DeviceBindStatusEntity> list = JsonUtil.parseArray(data, DeviceBindStatusEntity.class);
        if (list == null) {
            LogUtil4.warnWithFile(true, TAG, "query device bind status for trans entity fail.");
            return 1;
        }

        // A matching record that is not ACTIVE does not end the loop, so a later duplicate record
        // marked ACTIVE still returns 2.
        for (DeviceBindStatusEntity entity : list) {
            if (entity != null && TextUtils.equals(entity.getProductId(), productId)
                && TextUtils.equals(entity.getUniqueId(), sn)) {
                LogUtil4.infoWithFile(true, TAG, "query device register status: ", entity.getStatus());
                if (TextUtils.equals("ACTIVE", entity.getStatus())) {
                    // 设备已经绑定，查查看是否在owner
                    return 2;
                }
            }
        }

        LogUtil4.infoWithFile(true, TAG, "RESULT_QUERY_FAIL ");
        return 1;
    }

    /**
     * 判断设备归属角色是否为owner
     *
     **/
    public final boolean isOwnerRole(GetDeviceActiveStatusEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "checkDeviceRegisterStatus succeed");
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null");
            return false;
        }
        // The comparison is case-sensitive, so "Owner" counts as not owner; a null entity also
        // gives false.
        return TextUtils.equals(entity.getRole(), "owner");
    }

    public final void onCloudDeviceListResult(int errorCode, String detail, Object object) {
        LogUtil4.infoWithFile(true, TAG, "check device register, get cloud device errCode: ", errorCode);
        // Each failure case schedules another poll instead of reporting, so the final answer comes
        // from a later match or the timeout.
        if (object == null || errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "check device register, get cloud device list is null or code is error.");
            scheduleRecheck();
            return;
        }
        List<AiLifeDeviceEntity> entityList = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
        if (entityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "check device register, get cloud device list is empty.");
            scheduleRecheck();
            return;
        }

        for (AiLifeDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            if (!TextUtils.equals(productId, entity.getProdId())) {
                continue;
            }
            if (entity.getDeviceInfo() == null) {
                continue;
            }
            String deviceSn = entity.getDeviceInfo().getSn();
            if (TextUtils.isEmpty(deviceSn)) {
                continue;
            }
            // Case-insensitive suffix match: a stored sn of "ab12" matches a cloud sn of
            // "XYZAB12". The first match wins and ends the loop.
            if (deviceSn.toUpperCase(Locale.ENGLISH).endsWith(sn.toUpperCase(Locale.ENGLISH))) {
                onDeviceRegistered(entity);
                return;
            }
        }

        // No entry matched, so poll again while the window is open.
        scheduleRecheck();
    }
}
