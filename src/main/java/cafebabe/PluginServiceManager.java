/*
 * Binds to a device plugin's remote service and, once bound, sends it one JSON command describing
 * the device and user. bindPluginService looks up the plugin's package and binder action by
 * product id, stores them in shared fields and asks the PluginBindManager to bind. Only a callback
 * code of 0 leads on to invokePluginMethod. isBusinessTagAllowed is a separate check of a tag
 * against a fixed allowlist.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Arrays;

/**
 * plugin service manager
 *
 */
public class PluginServiceManager {
    public static final String TAG = PluginServiceManager.class.getSimpleName();
    public static final Object LOCK = new Object();
    private static final String COMMAND_FUNCTION_NAME = "functionName";
    private static final String PARAM_KEY_USER_ID = "key_user_id";
    private static final String PARAM_KEY_DEVICE_INFO = "deviceInfo";
    private static final String PARAM_KEY_ACCESS_ID = "accessId";
    private static final String START_BACKGROUND_BACKUP = "startBackgroundBackup";
    // 允许拉起的插件businessTag
    public static final String[] ALLOWLIST = new String[] {"storage"};
    /**
     * volatile makes the instance written inside the lock visible to threads reading it in the
     * unlocked first check of getInstance.
     */
    public static volatile PluginServiceManager instance;
    public final PluginBindManager serviceConnector;
    /**
     * These two fields are overwritten by each bindPluginService call that finds an installed
     * plugin, so they hold the values from the latest such call.
     */
    public String packageName;
    public String binderAction;

    public PluginServiceManager() {
        serviceConnector = new PluginBindManager();
    }

    public static PluginServiceManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * bindPluginService
     *
     * @param businessTag businessTag
     * @param deviceEntity deviceEntity
     */
    public void bindPluginService(String businessTag, AiLifeDeviceEntity deviceEntity) {
        Logger4.infoWithFile(true, TAG, "bindPluginService: ", businessTag);
        PluginInfoTable allPluginTable = PluginManager2.getAppVirtualSamePluginInfoTable(deviceEntity.getProdId());
        if (allPluginTable == null) {
            Logger4.warnWithFile(true, TAG, "plugin not installed");
            // With no plugin table for this product, the unique WorkManager work named after the
            // device id is cancelled and no bind is tried.
            WorkManager.getInstance(AppGlobals.getAppContext()).cancelUniqueWork(deviceEntity.getDeviceId());
            return;
        }
        packageName = allPluginTable.getPackageName();
        binderAction = allPluginTable.getBinderAction();
        Logger4.infoWithFile(true, TAG, "pkg: ", packageName, ", binderAction: ", binderAction);
        serviceConnector.bindService(packageName, binderAction, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                Logger4.infoWithFile(true, TAG, "bindRemoteService errorCode = ", errorCode);
                // Only code 0 goes on to send the command; any other code is logged and nothing is
                // sent.
                if (errorCode == 0) {
                    invokePluginMethod(businessTag, deviceEntity);
                } else {
                    Logger4.warnWithFile(true, TAG, "plugin bind service failed", errorCode);
                }
            }
        });
    }

    /**
     * invokePluginMethod
     *
     * @param businessTag businessTag
     * @param deviceEntity deviceEntity
     */
    public void invokePluginMethod(String businessTag, AiLifeDeviceEntity deviceEntity) {
        Logger4.infoWithFile(true, TAG, "invokePluginMethod: ", businessTag);
        JSONObject commandJsonObject = new JSONObject();
        commandJsonObject.put(PARAM_KEY_ACCESS_ID, PluginUtil.getAccessId(deviceEntity.getDevId()));
        // The user id is read from internal storage under "last_id", and the device entity is
        // serialized to a JSON string nested as one value of the command.
        commandJsonObject.put(PARAM_KEY_USER_ID, DataBaseApi.getInternalStorage("last_id"));
        commandJsonObject.put(PARAM_KEY_DEVICE_INFO, JsonUtils3.serializeToJson(deviceEntity));
        // Only the "storage" tag adds functionName startBackgroundBackup; any other tag sends the
        // command without a functionName.
        if (TextUtils.equals(businessTag, "storage")) {
            commandJsonObject.put(COMMAND_FUNCTION_NAME, START_BACKGROUND_BACKUP);
        }
        serviceConnector.callService(commandJsonObject.toString(), new ArkCallback.RemoteResultListener() {
            @Override
            public void onFailure(int errorCode, String failedInfo, String tag) {
                Logger4.warnWithFile(true, TAG, "onFailure errorCode = ", "errorMsg", errorCode, failedInfo);
            }

            @Override
            public void onSuccess(int code, String infoSuc, String invokeTag) {
                Logger4.infoWithFile(true, TAG, "onSuccess errorCode = ", code);
            }
        });
    }

    /**
     * isBusinessTagAllowed
     *
     * @param businessTag businessTag
     * @return is allow to pull up
     */
    public boolean isBusinessTagAllowed(String businessTag) {
        if (TextUtils.isEmpty(businessTag)) {
            Logger4.warnWithFile(true, TAG, "businessTag is null");
            return false;
        }
        // The match uses List.contains, so it is exact and case-sensitive: with the list
        // {"storage"} only that string returns true, and "Storage" is refused.
        if (Arrays.asList(ALLOWLIST).contains(businessTag)) {
            Logger4.infoWithFile(true, TAG, "businessTag is in allowlist: ", businessTag);
            return true;
        }
        Logger4.infoWithFile(true, TAG, "businessTag not in allowlist: ", businessTag);
        return false;
    }
}
