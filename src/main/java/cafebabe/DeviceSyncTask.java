/*
 * Fetches from the cloud the third-party devices linked to a package name and keeps only the
 * supported ones. It then refreshes their config, tags those that appear in the hub device list,
 * merges and saves them in the local device database, records their subscription info, and returns
 * the kept list. doInBackground runs these steps in that order and builds a SyncResult.
 * onPostExecute passes that result to deliverResult, which calls the callback. Hub tagging changes
 * the kept entities in place, and those same objects reach the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备同步任务
 */
public class DeviceSyncTask extends BaseTask {
    public static final String TAG = "tsf";

    /**
     * Receives the code, the message and the device list; when it is null, results are dropped.
     */
    public final BaseCallback<List<HiLinkDeviceEntity>> callback;

    public final String packageName;

    public DeviceSyncTask(String packageName, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.packageName = packageName;
        this.callback = callback;
    }

    /**
     * Devices are checked only when updateTopoType returns 1. Each fetched device whose id equals
     * a hub device's id gets the data source "hubData", and the nested loop compares every hub
     * device with every fetched device.
     */
    private void markHubDevices(List<HiLinkDeviceEntity> devices) {
        int topoType = TopoManager.getInstance().updateTopoType();
        Log.info(true, TAG, "markHubDevice getTopoType:", topoType);
        if (topoType != 1) {
            Log.info(true, TAG, "not cloud and hub");
            return;
        }
        String homeId = DeviceChannelPolicy.getInstance().getHubHomeId();
        List<HiLinkDeviceEntity> hubDevices = DeviceChannelPolicy.getInstance().getHubDevices(homeId);
        if (devices == null || devices.isEmpty() || hubDevices == null || hubDevices.isEmpty()) {
            return;
        }

        for (HiLinkDeviceEntity hubDevice : hubDevices) {
            if (hubDevice == null) {
                continue;
            }
            String hubDeviceId = hubDevice.getDeviceId();
            for (HiLinkDeviceEntity device : devices) {
                if (device == null) {
                    continue;
                }
                if (TextUtils.equals(hubDeviceId, device.getDeviceId())) {
                    device.setDataSource("hubData");
                }
            }
        }
    }

    /**
     * 用数据库中已有的设备信息融合新获取的设备信息
     *
     * @param entity 新获取的设备信息
     * @return 融合数据
     */
    public final HiLinkDeviceEntity mergeDeviceEntity(HiLinkDeviceEntity entity) {
        // Stored fields other than name, status, home id, room name, room id and services keep
        // their values. The returned object is the stored record, not the argument, which stays
        // unchanged.
        if (entity == null) {
            return entity;
        }
        HiLinkDeviceEntity db = DeviceManager.getInstance().get(entity.getDeviceId());
        if (db == null) { // 数据库中不存在则直接返回原数据
            return entity;
        }
        db.setDeviceName(entity.getDeviceName());
        db.setStatus(entity.getStatus());
        db.setHomeId(entity.getHomeId());
        db.setRoomName(entity.getRoomName());
        db.setRoomId(entity.getRoomId());
        db.setServices(entity.getServices());
        return db;
    }

    @Override
    public void onPostExecute(Object object) {
        SyncResult<List<HiLinkDeviceEntity>> result = (SyncResult<List<HiLinkDeviceEntity>>) object;
        deliverResult(result);
    }

    /**
     * deliverResult
     *
     * @param result rsp
     */
    public void deliverResult(SyncResult<List<HiLinkDeviceEntity>> result) {
        // Nothing is delivered unless both a callback and a result exist.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<HiLinkDeviceEntity>> doInBackground() {
        SyncResult<String> rsp = CloudApiClient.getThirdPartyDevices(packageName);
        // A failed call keeps the cloud's code and message but carries no device list.
        if (!rsp.isSuccess()) {
            Log.warn(true, TAG, "GetDeviceWithPackageTask fail:", rsp.getCode());
            return new SyncResult<>(rsp.getCode(), rsp.getMsg());
        }
        // A successful call whose message is "ErrorData" is turned into code -1 with that message.
        if (TextUtils.equals(rsp.getMsg(), "ErrorData")) {
            // 表示解析出错，属于异常数据
            Log.warn(true, TAG, "GetDeviceWithPackageTask data exception");
            return new SyncResult<>(-1, "ErrorData");
        }
        List<HiLinkDeviceEntity> entities = JsonUtil.parseArray(rsp.getData(), HiLinkDeviceEntity.class);
        // A null parse result becomes an empty list, so the later steps run on nothing and the
        // task still reports success with an empty list.
        if (entities == null) {
            entities = new ArrayList<>();
        }
        Log.info(true, TAG, "GetDeviceWithPackageTask, size:", entities.size());

        // 只保留NFC定制设备或MainHelpStore中存在的设备
        List<HiLinkDeviceEntity> needFilteredList = new ArrayList<>();
        for (HiLinkDeviceEntity entity : entities) {
            if (entity == null) {
                Log.warn(true, TAG, "entity is null");
                continue;
            }
            // An entity is kept only if its product id is a custom NFC product or is known to
            // MainHelpStore.
            if (CommonLibUtil.isCustomNfcDevice(entity.getProdId())
                || MainHelpStore.getInstance().isExist(entity.getProdId())) {
                needFilteredList.add(entity);
            } else {
                Log.warn(true, TAG, "MainHelpStore not exist, productId:", entity.getProdId());
            }
        }

        // Runs after filtering, so only kept devices go on to config checking, hub tagging, saving
        // and attach info.
        DeviceConfigManager.getInstance().checkUpdateDeviceConfig(needFilteredList);

        // 标记当前设备是否来源于HUB
        markHubDevices(needFilteredList);

        // 保存设备信息及订阅信息到数据库中
        saveDevices(needFilteredList);
        // Saving goes through mergeDeviceEntity, so the database receives merged records while the
        // returned list still holds the fetched entities.
        updateAttachInfo(needFilteredList);

        Log.info(true, TAG, "GetDeviceWithPackageTask, after main help filter size:", needFilteredList.size());
        return new SyncResult<>(0, "GetDeviceWithPackageTask success", needFilteredList);
    }

    public final void saveDevices(List<HiLinkDeviceEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        for (HiLinkDeviceEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            HiLinkDeviceEntity mergeEntity = mergeDeviceEntity(entity); // 融合数据
            if (mergeEntity == null) {
                continue;
            }
            DeviceManager.getInstance().put(mergeEntity);
        }
    }

    public final void updateAttachInfo(List<HiLinkDeviceEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Keyed by device id, so when an id appears twice only its last entry is kept. Subscribe
        // time and registry time are converted with CompatUtil.getLong, defaulting to 0. One
        // AttachInfoEntity covering the whole list is sent under this task's package name.
        Map<String, AttachInfoEntity.AttachInfo> attachInfos = new HashMap<>();
        for (HiLinkDeviceEntity device : entities) {
            if (device == null) {
                continue;
            }
            AttachInfoEntity.AttachInfo info = new AttachInfoEntity.AttachInfo();
            info.setDeviceId(device.getDeviceId());
            info.setTimeStamp(CompatUtil.getLong(device.getSubscribeTime(), 0L));
            info.setAttachState(device.getSubscribeStatus());
            info.setRegistryTime(CompatUtil.getLong(device.getRegistryTime(), 0L));
            attachInfos.put(device.getDeviceId(), info);
        }
        AttachInfoEntity entity = new AttachInfoEntity();
        entity.setPackageName(this.packageName);
        entity.setAttachInfo(attachInfos);
        AttachInfoManager.getInstance().update(entity);
    }
}
