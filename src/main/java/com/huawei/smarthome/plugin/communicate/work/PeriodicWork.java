/*
 * Background WorkManager job that routes on the businessTag input value. For the storage type, it
 * looks up the device named by the deviceId input and binds the plugin service under the storage
 * key for that device. If the device no longer exists, the unique work named by that device id is
 * cancelled so the job stops repeating.
 */
package com.huawei.smarthome.plugin.communicate.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cafebabe.AppGlobals;
import cafebabe.DeviceEntityManager;
import cafebabe.Logger4;
import cafebabe.PluginServiceManager;
import cafebabe.StringUtil3;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 周期性后台任务，处理存储业务
 *
 */
public class PeriodicWork extends Worker {
    public static final String TAG = PeriodicWork.class.getSimpleName();

    public PeriodicWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @SuppressLint("RestrictedApi")
    @Override
    @NonNull
    public Result doWork() {
        Logger4.infoWithFile(true, TAG, "start doWork");
        // An empty tag fails the run; any tag other than storage succeeds without doing anything.
        String businessType = getInputData().getString("businessTag");
        if (StringUtil3.isEmpty(businessType)) {
            Logger4.warnWithFile(true, TAG, "businessTag is null");
            return new Result.Failure();
        }

        if (TextUtils.equals(businessType, "storage")) {
            return handleStorageWork();
        }

        return new Result.Success();
    }

    /**
     * Result.Failure and Result.Success are built with their restricted constructors, which is why
     * the lint check is suppressed.
     */
    @SuppressLint("RestrictedApi")
    public Result handleStorageWork() {
        String deviceId = getInputData().getString("deviceId");
        if (StringUtil3.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deviceId is null");
            return new Result.Failure();
        }
        Logger4.infoWithFile(true, TAG, "handleStorageWork: ", StringUtils3.maskText(deviceId));
        AiLifeDeviceEntity deviceInfo = DeviceEntityManager.getDeviceEntity(deviceId);
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "device is not exist, so return");
            //用户可能已经删除了设备，但由于某种原因任务未终止
            WorkManager.getInstance(AppGlobals.getAppContext()).cancelUniqueWork(deviceId);
            return new Result.Failure();
        }
        PluginServiceManager.getInstance().bindPluginService("storage", deviceInfo);
        return new Result.Success();
    }
}
