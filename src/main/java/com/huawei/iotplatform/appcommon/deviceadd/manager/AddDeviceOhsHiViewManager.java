/*
 * A process-wide singleton that gathers facts about a device-add flow through setters and later
 * turns them into three event maps for CollectManager.event, each under a fixed event ID. Callers
 * set product ids, error codes and start/end timestamps as steps happen, call one of the record
 * methods, and call clear to reset. The four start/end pairs become seconds with two decimals only
 * when a record method runs. The result is cached in a string field, so a later record with
 * unusable times repeats the last computed value until clear. Only creation of the instance is
 * locked; setters and record methods are not synchronized.
 */
package com.huawei.iotplatform.appcommon.deviceadd.manager;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddDeviceOhsHiViewManager {
    /**
     * A start time equal to this value is treated as never set, so no duration is computed from
     * it.
     */
    private static final long DEFAULT_TIME = 0L;

    private static final String DEVICE_ADD_EVENT_ID = "980000040";

    private static final String DEVICE_CONTROL_EVENT_ID = "980000041";

    private static final int EVENT_PARAMS_MAP_INITIAL_SIZE = 20;

    /**
     * The duration helpers divide by this value and then round to hundredths with the two hundred
     * constants, so timestamps are expected in milliseconds.
     */
    private static final float MILLISECONDS = 1000.0F;

    private static final int ONE_HUNDRED_TIMES = 100;

    private static final float ONE_HUNDRED_TIMES_FLOAT = 100.0F;

    private static final String PARAM_CONFIG_TYPE = "cfgType";

    private static final String PARAM_DEVICE_STATUS_ERRCODE = "deviceStatusErrcode";

    private static final String PARAM_DEVICE_STATUS_QUERY_RESULT = "deviceStatus";

    private static final String PARAM_DEVICE_STATUS_TIME = "deviceStatusTime";

    private static final String PARAM_FA_ABILITY_NAME = "abilityName";

    private static final String PARAM_FA_PACKAGE_NAME = "packageName";

    private static final String PARAM_NAN_CONNECTION_ERRCODE = "nanConnectionErrcode";

    private static final String PARAM_NAN_CONNECTION_TIME = "nanConnectionTime";

    private static final String PARAM_NFC_FA_TIME = "nfcToFaTime";

    private static final String PARAM_PRODUCT_ID = "prodId";

    private static final String PARAM_SEND_DEVICE_CONTROL_WITH_NAN_TIME = "sendControlTime";

    private static final String PARAM_SOURCE_TYPE = "cfgSrcType";

    private static final String PARAM_SUB_PRODUCT_ID = "subProdId";

    private static final String PHONE_MANUFACTURER = "phone_manufacturer";

    private static final String PHONE_TYPE = "phonetype";

    private static final String START_FA_EVENT_ID = "980000039";

    private static final String TAG = AddDeviceOhsHiViewManager.class.getSimpleName();

    private static final String TIMESTAMP = "timestamp";

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private static volatile AddDeviceOhsHiViewManager sAddDeviceOhsHiViewManager;

    private static final Object LOCK = new Object();

    /**
     * clear does not reset this field or mFaAbilityName, so both carry over into the next flow
     * unless set again.
     */
    private String mDeviceNanConnectionErrcode;

    private String mDeviceProdId;

    private String mDeviceStatus;

    private String mDeviceStatusErrcode;

    private String mDeviceStatusQueryTime;

    private String mDeviceSubProdId;

    private String mErrorCode;

    private String mFaAbilityName;

    private String mFaPackageName;

    private String mNanConnectionTime;

    private String mNanDeviceControlTime;

    private String mNetworkConfigSourceType;

    private String mNetworkConfigType;

    private String mParamNfcFaTime;

    /**
     * Each start/end pair is read only by its matching duration helper, and clear puts each value
     * back to DEFAULT_TIME.
     */
    private long mQueryDeviceStatusStartTime;
    private long mQueryDeviceStatusEndTime;
    private long mNfcFaStartTime;
    private long mNfcFaEndTime;
    private long mNanConnectionStartTime;
    private long mNanConnectionEndTime;
    private long mNanDeviceControlStartTime;
    private long mNanDeviceControlEndTime;

    private AddDeviceOhsHiViewManager() {
        Log.debug(true, TAG, new Object[] {"AddDeviceOhsHiViewManager constructor"});
    }

    /**
     * Example: start 1000 and end 3456 give 2456 ms, which is 2.456 s; times 100 is 245.6, rounded
     * to 246, divided by 100 is 2.46, stored as "2.46". When end is not after start or start is 0,
     * the field keeps its old value, which is null before the first clear and "" after it, and
     * that value is still put in the map.
     */
    private void getAddNaNDeviceCostTime(Map<String, Object> map) {
        long endTime = this.mNanConnectionEndTime;
        long startTime = this.mNanConnectionStartTime;
        if (endTime > startTime && startTime != DEFAULT_TIME) {
            float round =
                    ((float) Math.round((((float) (endTime - startTime)) / MILLISECONDS) * ONE_HUNDRED_TIMES_FLOAT))
                            / ONE_HUNDRED_TIMES_FLOAT;
            mNanConnectionTime = String.valueOf(round);
        }
        map.put(PARAM_NAN_CONNECTION_TIME, mNanConnectionTime);
    }

    /**
     * Uses the same rounding and skip rule as the NaN connection time; the caller reaches it only
     * when the status error code is "success".
     */
    private void getDeviceStatusCostTime(Map<String, Object> map) {
        long endTime = this.mQueryDeviceStatusEndTime;
        long startTime = this.mQueryDeviceStatusStartTime;
        if (endTime > startTime && startTime != DEFAULT_TIME) {
            float round =
                    ((float) Math.round((((float) (endTime - startTime)) / MILLISECONDS) * ONE_HUNDRED_TIMES_FLOAT))
                            / ONE_HUNDRED_TIMES_FLOAT;
            mDeviceStatusQueryTime = String.valueOf(round);
        }
        map.put(PARAM_DEVICE_STATUS_TIME, mDeviceStatusQueryTime);
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static AddDeviceOhsHiViewManager getInstance() {
        if (sAddDeviceOhsHiViewManager == null) {
            synchronized (LOCK) {
                if (sAddDeviceOhsHiViewManager == null) {
                    sAddDeviceOhsHiViewManager = new AddDeviceOhsHiViewManager();
                }
            }
        }
        return sAddDeviceOhsHiViewManager;
    }

    /**
     * Uses the same rounding and skip rule; the result goes under "sendControlTime" in the
     * device-control event.
     */
    private void getNanDeviceControlTime(Map<String, Object> map) {
        long endTime = this.mNanDeviceControlEndTime;
        long startTime = this.mNanDeviceControlStartTime;
        if (endTime > startTime && startTime != DEFAULT_TIME) {
            float round =
                    ((float) Math.round((((float) (endTime - startTime)) / MILLISECONDS) * ONE_HUNDRED_TIMES_FLOAT))
                            / ONE_HUNDRED_TIMES_FLOAT;
            mNanDeviceControlTime = String.valueOf(round);
        }
        map.put(PARAM_SEND_DEVICE_CONTROL_WITH_NAN_TIME, mNanDeviceControlTime);
    }

    /**
     * Uses the same rounding and skip rule; the add-device event calls it on every path, so the
     * key "nfcToFaTime" is always present.
     */
    private void getNfcToFaTime(Map<String, Object> map) {
        long endTime = this.mNfcFaEndTime;
        long startTime = this.mNfcFaStartTime;
        if (endTime > startTime && startTime != DEFAULT_TIME) {
            float round =
                    ((float) Math.round((((float) (endTime - startTime)) / MILLISECONDS) * ONE_HUNDRED_TIMES_FLOAT))
                            / ONE_HUNDRED_TIMES_FLOAT;
            mParamNfcFaTime = String.valueOf(round);
        }
        map.put(PARAM_NFC_FA_TIME, mParamNfcFaTime);
    }

    /**
     * Sets the string fields to "" rather than null and the timestamps to DEFAULT_TIME, so every
     * duration helper is skipped until both new times are set.
     */
    public void clear() {
        this.mNetworkConfigType = "";
        this.mNetworkConfigSourceType = "";
        this.mFaPackageName = "";
        this.mDeviceProdId = "";
        this.mErrorCode = "";
        this.mDeviceSubProdId = "";
        this.mDeviceStatusErrcode = "";
        this.mParamNfcFaTime = "";
        this.mNanConnectionTime = "";
        this.mDeviceStatus = "";
        this.mDeviceStatusQueryTime = "";
        this.mNanDeviceControlTime = "";
        this.mQueryDeviceStatusStartTime = DEFAULT_TIME;
        this.mQueryDeviceStatusEndTime = DEFAULT_TIME;
        this.mNfcFaStartTime = DEFAULT_TIME;
        this.mNfcFaEndTime = DEFAULT_TIME;
        this.mNanConnectionStartTime = DEFAULT_TIME;
        this.mNanConnectionEndTime = DEFAULT_TIME;
        this.mNanDeviceControlStartTime = DEFAULT_TIME;
        this.mNanDeviceControlEndTime = DEFAULT_TIME;
    }

    public String getErrorCode() {
        return this.mErrorCode;
    }

    /**
     * The error code goes under the literal key "errcd", the same key the add-device event uses.
     */
    public void recordAddDeviceControlEventToHiView() {
        Map<String, Object> map = new LinkedHashMap<>(EVENT_PARAMS_MAP_INITIAL_SIZE);
        map.put(PARAM_FA_PACKAGE_NAME, this.mFaPackageName);
        map.put(PARAM_PRODUCT_ID, this.mDeviceProdId);
        map.put(PARAM_SUB_PRODUCT_ID, this.mDeviceSubProdId);
        map.put("errcd", this.mErrorCode);
        getNanDeviceControlTime(map);
        CollectManager.getInstance().event(DEVICE_CONTROL_EVENT_ID, map);
    }

    /**
     * LinkedHashMap keeps the keys in insertion order, so the order of the puts below is the order
     * in which the entries are handed to CollectManager.
     */
    public void recordAddDeviceEventToHiView() {
        Map<String, Object> map = new LinkedHashMap<>(EVENT_PARAMS_MAP_INITIAL_SIZE);
        map.put(PARAM_CONFIG_TYPE, this.mNetworkConfigType);
        // TextUtils.equals accepts null, so an unset config type simply skips the NaN connection
        // time and error code.
        if (TextUtils.equals(this.mNetworkConfigType, "nan")) {
            getAddNaNDeviceCostTime(map);
            map.put(PARAM_NAN_CONNECTION_ERRCODE, this.mDeviceNanConnectionErrcode);
        }
        map.put(PARAM_SOURCE_TYPE, this.mNetworkConfigSourceType);
        map.put(PARAM_FA_PACKAGE_NAME, this.mFaPackageName);
        map.put(PARAM_PRODUCT_ID, this.mDeviceProdId);
        map.put(PARAM_SUB_PRODUCT_ID, this.mDeviceSubProdId);
        map.put("errcd", this.mErrorCode);
        map.put(PARAM_DEVICE_STATUS_ERRCODE, this.mDeviceStatusErrcode);
        // Only a status error code of exactly "success" adds the status and its query time to the
        // event.
        if (TextUtils.equals(this.mDeviceStatusErrcode, "success")) {
            map.put(PARAM_DEVICE_STATUS_QUERY_RESULT, this.mDeviceStatus);
            getDeviceStatusCostTime(map);
        } else {
            // Nulls the stored field as well as leaving it out of this event, so a later success
            // needs setDeviceStatus called again.
            this.mDeviceStatus = null;
        }
        getNfcToFaTime(map);
        CollectManager.getInstance().event(DEVICE_ADD_EVENT_ID, map);
    }

    /**
     * Carries no durations; it adds the ability name, the device brand and model from Build, and
     * the wall-clock time at the moment of the call.
     */
    public void recordStartFaToHiView() {
        Map<String, Object> map = new LinkedHashMap<>(EVENT_PARAMS_MAP_INITIAL_SIZE);
        map.put(PARAM_PRODUCT_ID, this.mDeviceProdId);
        map.put(PARAM_SUB_PRODUCT_ID, this.mDeviceSubProdId);
        map.put(PARAM_SOURCE_TYPE, this.mNetworkConfigSourceType);
        map.put(PARAM_FA_PACKAGE_NAME, this.mFaPackageName);
        map.put(PARAM_FA_ABILITY_NAME, this.mFaAbilityName);
        map.put(PHONE_MANUFACTURER, Build.BRAND);
        map.put(PHONE_TYPE, Build.MODEL);
        map.put(TIMESTAMP, System.currentTimeMillis());
        CollectManager.getInstance().event(START_FA_EVENT_ID, map);
    }

    public void setDeviceNanConnectionErrcode(String deviceNanConnectionErrcode) {
        this.mDeviceNanConnectionErrcode = deviceNanConnectionErrcode;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.mDeviceProdId = deviceProdId;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.mDeviceStatus = deviceStatus;
    }

    public void setDeviceStatusErrcode(String deviceStatusErrcode) {
        this.mDeviceStatusErrcode = deviceStatusErrcode;
    }

    public void setDeviceSubProdId(String deviceSubProdId) {
        this.mDeviceSubProdId = deviceSubProdId;
    }

    public void setErrorCode(String errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setFaAbilityName(String faAbilityName) {
        this.mFaAbilityName = faAbilityName;
    }

    public void setFaPackageName(String faPackageName) {
        this.mFaPackageName = faPackageName;
    }

    /**
     * Start and end setters are separate; a duration is reported only once both are set and end is
     * greater than start.
     */
    public void setNanConnectionEndTime(long nanConnectionEndTime) {
        this.mNanConnectionEndTime = nanConnectionEndTime;
    }

    public void setNanConnectionStartTime(long nanConnectionStartTime) {
        this.mNanConnectionStartTime = nanConnectionStartTime;
    }

    public void setNanDeviceControlEndTime(long nanDeviceControlEndTime) {
        this.mNanDeviceControlEndTime = nanDeviceControlEndTime;
    }

    public void setNanDeviceControlStartTime(long nanDeviceControlStartTime) {
        this.mNanDeviceControlStartTime = nanDeviceControlStartTime;
    }

    public void setNetworkConfigSourceType(String networkConfigSourceType) {
        this.mNetworkConfigSourceType = networkConfigSourceType;
    }

    public void setNetworkConfigType(String networkConfigType) {
        this.mNetworkConfigType = networkConfigType;
    }

    public void setNfcFaEndTime(long nfcFaEndTime) {
        this.mNfcFaEndTime = nfcFaEndTime;
    }

    public void setNfcFaStartTime(long nfcFaStartTime) {
        this.mNfcFaStartTime = nfcFaStartTime;
    }

    public void setQueryDeviceStatusEndTime(long queryDeviceStatusEndTime) {
        this.mQueryDeviceStatusEndTime = queryDeviceStatusEndTime;
    }

    public void setQueryDeviceStatusStartTime(long queryDeviceStatusStartTime) {
        this.mQueryDeviceStatusStartTime = queryDeviceStatusStartTime;
    }
}
