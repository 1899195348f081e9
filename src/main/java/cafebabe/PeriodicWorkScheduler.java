/*
 * Handles a plugin request that schedules a periodic WorkManager job for one device. handleCall
 * validates the request in order and stores each parsed value in an instance field. enqueueWork
 * reads those fields, so it depends on handleCall having filled them first, and overlapping calls
 * on one instance share them. Every rejection is reported to the callback with code -1004 and a
 * message. Jobs are unique by name, and a new request replaces an existing one.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.plugin.communicate.work.PeriodicWork;

import java.util.concurrent.TimeUnit;

/**
 * 添加周期任务类
 */
public class PeriodicWorkScheduler implements PluginCallHandler2 {
    public static final String TAG = "gx3";

    public String uniqueWorkName;

    public NetworkType networkType;

    public String businessTag;

    public int repeatInterval;

    public boolean requiresCharging;

    public String deviceId;

    @Override
    public void handleCall(String pkgName, String info, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(info) || pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "param is invalid.");
            return;
        }

        // The device must exist in the local database. Its product id, together with the calling
        // package, decides access below.
        deviceId = CallbackResponder.getJsonString(info, "deviceId");
        if (StringUtils5.isEmpty(deviceId)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "device id is empty.");
            return;
        }
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfo == null) {
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "deviceInfo is empty.");
            return;
        }
        if (!PluginUtil.isAccessMethod(deviceInfo.getProductId(), pkgName)) {
            LogUtil4.warnWithFile(true, TAG, "handlePluginCall: no permission to access this method");
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                    "no permission");
            return;
        }

        // The business tag is checked against PluginServiceManager's allowed set before any
        // scheduling values are read.
        businessTag = CallbackResponder.getJsonString(info, "businessTag");
        if (!PluginServiceManager.getInstance().isBusinessTagAllowed(businessTag)) {
            LogUtil4.warnWithFile(true, TAG, "businessTag not supported.");
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "businessTag not supported.");
            return;
        }
        uniqueWorkName = CallbackResponder.getJsonString(info, "uniqueWorkName");
        if (StringUtils5.isEmpty(uniqueWorkName)) {
            LogUtil4.warnWithFile(true, TAG, "uniqueWorkName is empty.");
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "uniqueWorkName is empty");
            return;
        }
        try {
            // An empty value means NOT_REQUIRED. Any other value must match a NetworkType constant
            // name exactly, so "CONNECTED" passes and "connected" throws IllegalArgumentException,
            // which is reported as invalid.
            networkType =
                parseNetworkType(CallbackResponder.getJsonString(info, "networkType"));
        } catch (IllegalArgumentException e) {
            LogUtil4.warnWithFile(true, TAG, "networkType is invalid.");
            CallbackResponder.callbackFailure(pluginCallback, -1004,
                "networkType is invalid");
            return;
        }

        // Success is reported once the enqueue call returns, not when the work runs.
        enqueueWork(info);
        CallbackResponder.callbackOperationSuccess(pluginCallback, "success");
        LogUtil4.infoWithFile(true, TAG, SecurityUtils2.maskText(uniqueWorkName), " enqueueUniquePeriodicWork success");
    }

    public final void enqueueWork(String info) {
        // The charging flag and the interval are read here without validation. The interval is in
        // minutes, and values below WorkManager's 15-minute periodic minimum are raised to it by
        // the library.
        requiresCharging =
                CallbackResponder.isJsonFieldEqual(info, "isRequiresCharging");
        repeatInterval =
                CallbackResponder.getQueryIntParameter(info, "repeatInterval");
        LogUtil4.infoWithFile(true, TAG, "repeatInterval: ",
                repeatInterval, "isRequiresCharging: ", requiresCharging);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .setRequiresCharging(requiresCharging)
                .build();
        // The business tag and device id are the only inputs handed to PeriodicWork when it runs.
        Data.Builder builder = new Data.Builder();
        builder.putString("businessTag", businessTag);
        builder.putString("deviceId", deviceId);
        Data data1 = builder.build();
        PeriodicWorkRequest request = new PeriodicWorkRequest
                .Builder(PeriodicWork.class, repeatInterval, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setInputData(data1)
                .build();
        // REPLACE means a later call with the same uniqueWorkName cancels the existing schedule
        // and installs this request.
        WorkManager.getInstance(AppGlobals.getAppContext())
                .enqueueUniquePeriodicWork(uniqueWorkName,
                        ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public final NetworkType parseNetworkType(String networkTypeJson)
        throws IllegalArgumentException {
        NetworkType networkType;
        if (StringUtils5.isEmpty(networkTypeJson)) {
            LogUtil4.warnWithFile(true, TAG, "networkType is not required");
            networkType = NetworkType.NOT_REQUIRED;
        } else {
            LogUtil4.infoWithFile(true, TAG, "networkType: ", networkTypeJson);
            networkType = NetworkType.valueOf(networkTypeJson);
        }
        return networkType;
    }
}
