/*
 * Process-wide singleton holding wearable device data. It keeps an in-memory map of WearInfoEntity
 * objects keyed by device id, plus a list of local wear device ids. That list is saved to internal
 * storage as AES-encrypted JSON under a fixed key. preLoadLocalWearData reads the list back once
 * per process, guarded by a flag, and setLocalWearDeviceInfos replaces the list and writes it
 * through at once.
 */
package com.huawei.smarthome.common.db.manager;

import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据保存类
 *
 */
public class DataProcessManager {
    private static final DataProcessManager INSTANCE = new DataProcessManager();

    private static final String TAG = DataProcessManager.class.getName();

    private static final String WEAR_DEVICE_SET = "wear_device_id_set";

    /**
     * A ConcurrentHashMap rejects null keys and values, so setWearData throws NullPointerException
     * if either deviceId or the entity is null.
     */
    private Map<String, WearInfoEntity> mWearInfoEntityMap = new ConcurrentHashMap<>();

    /**
     * Stays null until the preload finds stored data that parses, or until the setter is called,
     * so readers must handle null.
     */
    private List<String> mLocalWearDeviceInfos;

    private boolean mIsGetDataSucceed;

    private boolean mIsPreLoad = false;

    private DataProcessManager() {
    }

    public static DataProcessManager getInstance() {
        return INSTANCE;
    }

    /**
     * 清除当前数据
     */
    public void clearData() {
        mWearInfoEntityMap.clear();
    }

    public List<String> getLocalWearDeviceInfos() {
        return this.mLocalWearDeviceInfos;
    }

    public Map<String, WearInfoEntity> getWearInfoEntityMap() {
        return mWearInfoEntityMap;
    }

    public boolean isGetDataSucceed() {
        return mIsGetDataSucceed;
    }

    /**
     * 加载本地穿戴数据
     */
    public void preLoadLocalWearData() {
        // The flag is set even when nothing was stored or parsing failed, so later calls never
        // retry. The setter does not reset it either.
        if (mIsPreLoad) {
            return;
        }
        String setList = AesCryptUtils.aesDecrypt(DataBaseApi.getInternalStorage(WEAR_DEVICE_SET));
        if (!TextUtils.isEmpty(setList)) {
            mLocalWearDeviceInfos = JsonUtil.parseArray(setList, String.class);
            if (mLocalWearDeviceInfos != null) {
                LogUtil4.infoWithFile(true, TAG, "local wearkit device size:", mLocalWearDeviceInfos.size());
            }
        }
        mIsPreLoad = true;
    }

    public void setGetDataSucceed(boolean getDataSucceed) {
        mIsGetDataSucceed = getDataSucceed;
    }

    public void setLocalWearDeviceInfos(List<String> localWearDeviceInfos) {
        // Null and empty input are both normalized to an empty list, so the persisted value always
        // describes a list and never null.
        if (localWearDeviceInfos == null || localWearDeviceInfos.isEmpty()) {
            mLocalWearDeviceInfos = CommonUtils2.newEmptyArrayList();
        } else {
            // The caller's list is kept by reference. Later changes made to it show up in memory
            // but are not persisted until the setter is called again.
            mLocalWearDeviceInfos = localWearDeviceInfos;
        }
        DataBaseApi.setInternalStorage(WEAR_DEVICE_SET,
            AesCryptUtils.aesEncrypt(JsonUtil.toJsonString(mLocalWearDeviceInfos)));
    }

    /**
     * 设置穿戴数据
     *
     * @param deviceId       设备id
     * @param wearInfoEntity 穿戴数据实体
     */
    public void setWearData(String deviceId, WearInfoEntity wearInfoEntity) {
        mWearInfoEntityMap.put(deviceId, wearInfoEntity);
    }
}
