/*
 * Exposes two static getters that run a task through executeSync and return its list directly
 * instead of through a callback: one for the home list, one for the cloud device list. Both use
 * the same checks. A null result, a result whose isSuccess() is false, or a successful result with
 * null data is logged as a warning under TAG and replaced by CompatUtil.emptyList(). The methods
 * share no state beyond TAG.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import cafebabe.GetAllDeviceTask;
import cafebabe.HomeListTask;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * 对外提供的同步OpenApi
 *
 */

public class DeviceMgrSyncApi {
    public static final String TAG = "DeviceMgrSyncApi";

    /**
     * 同步获取家庭列表,失败时返回空列表
     */
    public static List<HomeInfoEntity> getHomes() {
        HomeListTask getHomeListSynctask = new HomeListTask(null);
        SyncResult<List<HomeInfoEntity>> syncResult = getHomeListSynctask.executeSync();
        if (syncResult == null) {
            Log.warn(true, TAG, "getHomes fail, no result");
        } else if (!syncResult.isSuccess()) {
            // The failure log carries the result's code and message so a failed request can be
            // told apart from a missing result.
            Log.warn(true, TAG, "getHomes fail : ", syncResult.getCode(), ", ", syncResult.getMsg());
        } else {
            List<HomeInfoEntity> homeInfoEntities = syncResult.getData();
            // A successful call can still carry null data; this check keeps callers from receiving
            // null.
            if (homeInfoEntities != null) {
                return homeInfoEntities;
            }
            Log.warn(true, TAG, "getHomes, homeInfoEntities is null");
        }
        return CompatUtil.emptyList();
    }

    /**
     * 同步获取云端设备列表,失败时返回空列表
     */
    public static List<HiLinkDeviceEntity> getCloudDevices() {
        GetAllDeviceTask getAllDevicesSyncTask = new GetAllDeviceTask(CompatUtil.emptyList(), null);
        SyncResult<List<HiLinkDeviceEntity>> resultEntity = getAllDevicesSyncTask.executeSync();
        if (resultEntity == null) {
            Log.warn(true, TAG, "getCloudDevices fail, no result");
        } else if (!resultEntity.isSuccess()) {
            Log.warn(true, TAG, "getCloudDevices fail : ", resultEntity.getCode(), ", ", resultEntity.getMsg());
        } else {
            List<HiLinkDeviceEntity> deviceEntities = resultEntity.getData();
            // Same null-data guard as in getHomes.
            if (deviceEntities != null) {
                return deviceEntities;
            }
            Log.warn(true, TAG, "getCloudDevices, deviceEntities is null");
        }
        return CompatUtil.emptyList();
    }
}
