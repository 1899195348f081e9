/*
 * Keeps, per home, the device IDs marked for PLC status on the home page. They are stored as one
 * colon-joined string under isSupportDeviceHomePageShow-<homeId>, both in local storage and as
 * cloud customer data. Loading reads the local copy first and then replaces it with the cloud
 * value. Saving and removing rebuild the whole joined string, write it to the cloud and, on
 * success, to local storage. IDs are looked up, added and removed in their sha256Hex form. All
 * callers share the static deviceIds, deviceIdString and loadedSeqKey, and each successful load
 * rewrites them.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 首页显示plc状态的设备缓存
 */

public class PlcShowDeviceCache {
    /**
     * 日志TAG
     */
    public static final String LOG_TAG = "y59";
    public static PlcShowDeviceCache instance;
    /**
     * 所有支持plc显示的设备
     */
    public static List<String> deviceIds = Collections.synchronizedList(new ArrayList<>(10));
    /**
     * Raw joined string from the last load; saveData builds the new cloud value by appending to
     * it.
     */
    public static String deviceIdString;
    /**
     * Storage key of the home whose list is currently held in deviceIds.
     */
    private static String loadedSeqKey;
    /**
     * Guards only the creation of the instance; list access locks on deviceIds itself.
     */
    public static final Object lock = new Object();

    /**
     * 构造时加载plc首页显示设备
     */
    public PlcShowDeviceCache() {
        // Construction starts a load for the current home: local storage is read at once, then
        // CommControl is asked for the cloud value.
        loadPlcShowDevice(true, null);
    }

    /**
     * get实例
     *
     * @return 单例对象
     */
    public static PlcShowDeviceCache getInstance() {
        // Double-checked creation: the unlocked check skips the lock once the instance exists, and
        // the locked check keeps two threads from both constructing it.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PlcShowDeviceCache();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载云端plc首页显示数据
     */
    public void loadPlcShowDevicesAsync() {
        ThreadPoolUtils.execute(() -> loadPlcShowDeviceDefault());
    }

    public static void loadPlcShowDeviceDefault() {
        getInstance().loadPlcShowDevice(true, null);
    }

    /**
     * 获取重新获取云端plc首页显示设备
     *
     * @param homeId home id
     */
    public void fetchHomeShowDevicesAsync(String homeId) {
        ThreadPoolUtils.execute(() -> fetchHomeShowDevices(homeId));
    }

    public static void fetchHomeShowDevices(String homeId) {
        getInstance().fetchPlcShowDevice(homeId, true, null);
    }

    public final String getSeqKey(String homeId) {
        String currentHomeId = homeId;
        // An empty homeId falls back to the current home, and if that is also empty the key is the
        // empty string; for example, home h1 gives isSupportDeviceHomePageShow-h1.
        if (TextUtils.isEmpty(currentHomeId)) {
            currentHomeId = DataBaseApi.getCurrentHomeId();
        }
        if (TextUtils.isEmpty(currentHomeId)) {
            LogUtil.error(true, LOG_TAG, "getIsSaveDeviceCardSeqKey homeId is null");
            return "";
        }
        return String.format(Locale.ROOT, "isSupportDeviceHomePageShow-%s", currentHomeId);
    }

    /**
     * 是否已加入PLC首页显示
     *
     * @param deviceId          deviceId
     * @param resultCallback    resultCallback
     * @return isHomeShow
     */
    public boolean isHomeShow(String deviceId, ResultCallback14 resultCallback) {
        // The callback gets 0 and the method returns false for an empty hash or an empty list; a
        // found ID gives 1 and true.
        String shaDeviceId = SecurityUtils.sha256Hex(deviceId);
        if (TextUtils.isEmpty(shaDeviceId)) {
            LogUtil.error(true, LOG_TAG, "isHomeShow, deviceId is null");
            notifyResult(resultCallback, 0);
            return false;
        }
        if (CollectionUtils.isEmpty(deviceIds)) {
            notifyResult(resultCallback, 0);
            return false;
        }
        boolean isSupport = deviceIds.contains(shaDeviceId);
        notifyResult(resultCallback, isSupport ? 1 : 0);
        return isSupport;
    }

    /**
     * 根据设备类型和品牌判断是否支持在首页显示plc状态
     *
     * @param type  设备类型
     * @param brand 品牌
     * @return true/false：是否支持在首页显示plc状态
     */
    public boolean isDeviceShowable(int type, String brand) {
        // Type 1 is always showable, type 2 only with brand 11, and no other type is.
        return type == 1
                || (type == 2 &&
                TextUtils.equals(brand, "11"));
    }

    /**
     * 保存数据
     * deviceId
     *
     * @param deviceId         deviceId
     * @param resultCallback   resultCallback
     */
    public void saveDeviceIfLoaded(String deviceId, ResultCallback14 resultCallback) {
        // Reloads the list first so the append uses the latest value; the save runs only when that
        // load's cloud fetch returned 0, otherwise its code is passed on.
        String shaDeviceId = SecurityUtils.sha256Hex(deviceId);
        if (TextUtils.isEmpty(shaDeviceId)) {
            LogUtil.error(true, LOG_TAG, "shaDeviceId is null");
            notifyResult(resultCallback, -1);
            return;
        }
        loadPlcShowDevice(true, new ResultCallback14() {
            @Override
            public void onResult(int code, String message, Object data) {
                if (code == 0) {
                    saveData(shaDeviceId, resultCallback);
                } else {
                    notifyResult(resultCallback, code);
                }
            }
        });
    }

    public final void saveData(String deviceId, ResultCallback14 resultCallback) {
        // On a successful save the ID is added to the in-memory list before the caller is told; on
        // failure only the code is passed on.
        ResultCallback14 callback = new ResultCallback14() {
            @Override
            public void onResult(int code, String message, @Nullable Object data) {
                LogUtil.info(true, getLogTag(), "savePlcShowDeviceData to cloud, errorCode:", code);
                if (code == 0) {
                    getDeviceIds().add(deviceId);
                }
                notifyResult(resultCallback, code);
            }
        };
        // With an empty list, the new ID alone becomes the stored value.
        if (CollectionUtils.isEmpty(deviceIds)) {
            saveToCloud(deviceId, callback);
            return;
        }
        // A duplicate ID is refused with -1, and nothing is written.
        if (deviceIds.contains(deviceId)) {
            LogUtil.error(true, LOG_TAG, "saveData, contains device");
            notifyResult(resultCallback, -1);
            return;
        }
        // Otherwise the new ID is appended to the old joined string, so a:b plus c gives a:b:c.
        saveToCloud(deviceIdString + ":" + deviceId, callback);
    }

    /**
     * The parameter is the whole colon-joined value for the loaded home, not a single ID.
     */
    public final void saveToCloud(String deviceId, ResultCallback14 resultCallback) {
        LogUtil.info(true, LOG_TAG, "savePlcShowDeviceData");
        // Writes under the key of the home whose list is in memory, falling back to the current
        // home.
        String saveKey = TextUtils.isEmpty(loadedSeqKey) ? getSeqKey("") : loadedSeqKey;
        // The callback is notified before the local storage write happens, and that write only
        // follows a 0 code.
        CommControl.getInstance().storeStringCustomerData(saveKey, deviceId,
            (int code, String message, Object value) -> {
                LogUtil.warn(true, LOG_TAG, "savePlcShowDeviceData to cloud errorCode = ", code);
                notifyResult(resultCallback, code);
                if (code == 0) {
                    // 保存数据到数据库
                    LogUtil.warn(true, LOG_TAG, "savePlcShowDeviceData to cloud success and write to database");
                    DataBaseApi.setInternalStorage(saveKey, deviceId);
                }
            });
    }

    /**
     * Passes an empty homeId, so the key comes from the current home.
     */
    public final void loadPlcShowDevice(boolean useCache, ResultCallback14 callback) {
        fetchPlcShowDevice("", useCache, callback);
    }

    public final void fetchPlcShowDevice(String homeId, boolean useCache, ResultCallback14 callback) {
        LogUtil.info(true, LOG_TAG, "getPlcShowDevice enter");
        // useCache decides only whether local storage is read first; the cloud request is made in
        // every case.
        String seqKey = getSeqKey(homeId);
        if (useCache) {
            String oldData = DataBaseApi.getInternalStorage(seqKey);
            // An empty local value leaves the list and loadedSeqKey as they were until the cloud
            // answers.
            if (!TextUtils.isEmpty(oldData)) {
                setDeviceIds(oldData);
                loadedSeqKey = seqKey;
                LogUtil.info(true, LOG_TAG, "getCustomData from database");
            }
        }

        CommControl.getInstance().getCustomerDataAsync(seqKey,
            (int code, String message, String value) -> {
                LogUtil.info(true, LOG_TAG, "getCustomData from cloud value = ", code);
                // A non-zero code keeps the cached or previous list; the callback, if given, gets
                // the code either way.
                if (code == 0) {
                    // 保存数据到数据库
                    DataBaseApi.setInternalStorage(seqKey, value);
                    setDeviceIds(value);
                    loadedSeqKey = seqKey;
                }
                notifyResult(callback, code);
            });
    }

    public final void setDeviceIds(String value) {
        // Clears and refills the list under its lock, so other list calls see the old or the new
        // list, never a half-filled one.
        synchronized (deviceIds) {
            deviceIds.clear();
            deviceIdString = value;
            // Examples: null, an empty string or the text null give an empty list; abc gives
            // [abc]; and a::b gives [a, b], because empty pieces are skipped.
            if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                return;
            }
            if (!value.contains(":")) {
                deviceIds.add(value);
                return;
            }
            String[] split = value.split(":");
            for (String deviceId : split) {
                if (!TextUtils.isEmpty(deviceId)) {
                    deviceIds.add(deviceId);
                }
            }
        }
    }

    /**
     * A null callback is allowed and is simply skipped.
     */
    public final void notifyResult(ResultCallback14 resultCallback, int code) {
        if (resultCallback != null) {
            resultCallback.onResult(code, "", null);
        }
    }

    /**
     * Returns the shared synchronized list itself, not a copy.
     */
    public static List getDeviceIds() {
        return deviceIds;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * 删除plcdevice
     *
     * @param deviceId          deviceId
     */
    public void removeDeviceAsync(String deviceId, ResultCallback14 resultCallback) {
        // Without a callback, the removal is not started at all.
        if (resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            notifyResult(resultCallback, -1);
            return;
        }
        ThreadPoolUtils.execute(() -> removeDevice(deviceId, resultCallback));
    }

    public final void removeDevice(String deviceId, ResultCallback14 callback) {
        removeData(deviceId, callback);
    }

    public final void removeData(String deviceId, ResultCallback14 resultCallback) {
        if (CollectionUtils.isEmpty(deviceIds)) {
            notifyResult(resultCallback, -1);
            return;
        }
        // The raw ID is hashed here, unlike in saveData, which receives an ID that is already
        // hashed.
        String shaDeviceId = SecurityUtils.sha256Hex(deviceId);
        if (!deviceIds.contains(shaDeviceId)) {
            notifyResult(resultCallback, -1);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Iterating a synchronized list needs its lock held by hand, which this block provides.
        synchronized (deviceIds) {
            for (String storedId : deviceIds) {
                if (!TextUtils.isEmpty(storedId) && !TextUtils.equals(storedId, shaDeviceId)) {
                    stringBuilder.append(storedId).append(":");
                }
            }
        }
        String value = stringBuilder.toString();
        // Example: removing b from a, b, c builds a:c: and trims it to a:c; removing the only ID
        // builds an empty string, stored as the text null, which setDeviceIds reads as an empty
        // list.
        if (TextUtils.isEmpty(value)) {
            value = "null";
        } else if (stringBuilder.length() > 1) {
            value = value.substring(0, stringBuilder.length() - 1);
        } else {
            LogUtil.info(true, LOG_TAG, "removeData", value.length());
        }
        saveToCloud(value, new ResultCallback14() {
            @Override
            public void onResult(int code, String message, @Nullable Object data) {
                if (code == 0) {
                    // The in-memory list changes only after the cloud save succeeds, and the home
                    // status is then reported; a failed save leaves the list as it was.
                    getDeviceIds().remove(shaDeviceId);
                    reportHome(deviceId, resultCallback);
                } else {
                    notifyResult(resultCallback, code);
                }
            }
        });
    }

    public final void reportHome(String deviceId, ResultCallback14 callback) {
        // Uses the current home ID from DataBaseApi, and the caller gets the result code of this
        // call.
        DeviceSyncManager.getInstance().showStatusDialog(DataBaseApi.getCurrentHomeId(), deviceId,
                new ResultCallback14() {
                    @Override
                    public void onResult(int resultCode, String errInfo, @Nullable Object data) {
                        notifyResult(callback, resultCode);
                    }
                });
    }
}
