/*
 * Bridges the LogCollectAdapter operations to the IHiview system service, which the private
 * constructor looks up once. There are operations to open and close remote debug switches, capture
 * logs, upload logs, cancel work and list connected devices. Each request stores the caller's
 * callback in a field and hands the service one of three long-lived binder stubs. Those stubs turn
 * the uuid lists they receive into result maps with LogCollectorUtils.getResultMap and forward
 * them to whichever callback is stored at that moment. Open, close and cancel share one stub, and
 * mCurrent decides which stored callback its result reaches. Device listing parses the service's
 * JSON, keeps devices whose opt key matches the local one, and groups them by requested type.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import android.content.Context;
import android.os.ICaptureDistributedLogCallback;
import android.os.IDistributedLogCallback;
import android.os.IHiview;
import android.os.IUploadDistributedLogCallback;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil;
import cafebabe.PrivilegeApiConnector;
import cafebabe.TestModeUtils;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.LogCollectorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过HiView系统服务采集分布式设备日志
 *
 */
public class HiViewLogCollect implements LogCollectAdapter {
    private static final String TAG = "HiViewLogCollect";

    /**
     * JSON keys read from each device object in the string returned by GetDistributedDeviceInfo.
     */
    private static final String KEY_OPTA = "opta";

    private static final String KEY_OPTB = "optb";

    private static final String KEY_DEVICE_NAME = "DeviceName";

    private static final String KEY_DEVICE_TYPE = "DeviceType";

    private static final String KEY_UUID = "uuid";

    /**
     * System property names for the local device's opt values; DEFAULT_PROPERTY is the fallback
     * when a property is unset.
     */
    private static final String OPTA_CONFIG = "ro.config.hw_opta";

    private static final String OPTB_CONFIG = "ro.config.hw_optb";

    private static final String DEFAULT_PROPERTY = "0";

    /**
     * remote type
     */
    private static final int TYPE_REMOTE_LOG = 1;

    /**
     * Initial capacity hint for getUuidList; the list grows past it as needed.
     */
    private static final int DEFAULT_SIZE = 4;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HiViewLogCollect sInstance;

    /**
     * Assigned only in the constructor; when null, the open, close, collect and upload requests
     * return -100, cancel returns silently and device listing answers with an empty map.
     */
    private IHiview mHiview;

    /**
     * Records whether open or close was requested last; mDistributedLogCallback reads it when a
     * result arrives to choose the callback. Starts as OPEN.
     */
    private TaskRecord.LogTask mCurrent = TaskRecord.LogTask.OPEN;

    /**
     * Each callback field holds the callback of the latest call of its kind; a later call replaces
     * it, so results arriving afterwards go to the newer caller.
     */
    private OpenDeviceCallback mOpenDeviceCallback;

    private CloseDeviceCallback mCloseDeviceCallback;

    private CollectMultiLogCallback mCollectMultiLogCallback;

    private UploadMultiLogCallback mUploadMultiLogCallback;

    private HiViewLogCollect() {
        LogUtil.i(TAG, "HiViewLogCollect instance");
        try {
            // A RemoteException or a null return leaves mHiview null, and because the singleton is
            // built once the lookup is not retried.
            mHiview = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException error) {
            LogUtil.e(TAG, "RemoteException");
        }
        if (mHiview == null) {
            LogUtil.e(TAG, "HiView is null");
        }
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return singleton
     */
    public static HiViewLogCollect getInstance(Context context) {
        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock stops two racing threads from each constructing one.
        if (sInstance == null) {
            synchronized (HiViewLogCollect.class) {
                if (sInstance == null) {
                    sInstance = new HiViewLogCollect();
                }
            }
        }
        return sInstance;
    }

    /**
     * Completion stub shared by openMultiSwitch, closeMultiSwitch and cancelMultiTask; the service
     * reports uuids, which getResultMap converts into the map the callbacks take.
     */
    private IDistributedLogCallback mDistributedLogCallback = new IDistributedLogCallback.Stub() {
        /**
         * 打开或关闭日志开关的结果回调
         * @param uuidList 设备uuid
         * @throws RemoteException 异常
         */
        @Override
        public void OnComplete(List<String> uuidList) throws RemoteException {
            // Routing uses mCurrent when the result arrives, not when the request was sent: after
            // openMultiSwitch then closeMultiSwitch, a late open result goes to
            // mCloseDeviceCallback.
            switch (mCurrent) {
                case OPEN:
                    // A null stored callback (none set yet, or null passed in) drops the result
                    // without any log.
                    if (mOpenDeviceCallback == null) {
                        return;
                    }
                    mOpenDeviceCallback.openRequest(LogCollectorUtils.getResultMap(uuidList));
                    break;
                case CLOSE:
                    if (mCloseDeviceCallback == null) {
                        return;
                    }
                    mCloseDeviceCallback.closeRequest(LogCollectorUtils.getResultMap(uuidList));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stub for capture requests: OnDeviceComplete reports each device and OnComplete reports the
     * whole uuid list.
     */
    private ICaptureDistributedLogCallback mCaptureDistributedLogCallback = new ICaptureDistributedLogCallback.Stub() {
        /**
         * 采集设备日志的结果
         * @param uuidList 设备uuid
         * @throws RemoteException 异常
         */
        @Override
        public void OnComplete(List<String> uuidList) throws RemoteException {
            if (mCollectMultiLogCallback == null) {
                return;
            }
            mCollectMultiLogCallback.onCollectCompleteCallback(LogCollectorUtils.getResultMap(uuidList));
        }

        /**
         * 采集单个设备日志的结果
         * @param uuid 设备uuid
         * @param uuidList 设备uuid列表
         * @param deviceLogPath 设备日志的路径
         * @throws RemoteException 异常
         */
        @Override
        public void OnDeviceComplete(String uuid, String uuidList, int deviceType, String deviceLogPath, int layoutType)
                throws RemoteException {
            if (mCollectMultiLogCallback == null) {
                return;
            }
            // uuid, the uuid list string and device type are packed into LogInfo with 0 as its
            // last argument; deviceLogPath and layoutType are passed to the caller unchanged.
            LogInfo logInfo = new LogInfo(uuid, uuidList, deviceType, 0);
            mCollectMultiLogCallback.onDeviceCollectCallback(logInfo, deviceLogPath, layoutType);
        }

    };

    /**
     * Stub for upload requests, giving a per-device result by uuid and a final result for the
     * whole set.
     */
    private IUploadDistributedLogCallback mUploadDistributedLogCallback =
            new IUploadDistributedLogCallback.Stub() {
        /**
         * 上传日志回调
         * @param uuid uuid集合
         * @throws RemoteException 异常
         */
        @Override
        public void OnComplete(List<String> uuid) throws RemoteException {
            if (mUploadMultiLogCallback == null) {
                return;
            }
            mUploadMultiLogCallback.onUploadCompleteCallback(LogCollectorUtils.getResultMap(uuid));
        }

        /**
         * 每个设备上传日志回调
         * @param uuid 设备uuid
         * @param retCode 结果码
         * @throws RemoteException 异常
         */
        @Override
        public void OnDeviceComplete(String uuid, int retCode) throws RemoteException {
            if (mUploadMultiLogCallback == null) {
                return;
            }
            // retCode is passed through unchanged, and the third argument is always 0 from this
            // collector.
            mUploadMultiLogCallback.onLogUploadCallback(uuid, retCode, 0);
        }
    };

    /**
     * 打开设备日志
     *
     * @param deviceInfoList 设备信息列表
     * @param type 开启类型
     * @param log 日志
     * @param openDeviceCallback 打开日志回调
     * @return code
     */
    @Override
    public int openMultiSwitch(List<DeviceInfo> deviceInfoList, String log, int type,
            OpenDeviceCallback openDeviceCallback) {
        LogUtil.i(TAG, "openMultiSwitch");
        if (mHiview == null) {
            // -100 is returned when the service is missing or the binder call throws; otherwise
            // the service's own return code is passed back.
            return -100;
        }
        int ret = -100;
        // The callback and mCurrent are set before the request is posted, so a completion arriving
        // quickly on a binder thread already finds them in place.
        mOpenDeviceCallback = openDeviceCallback;
        try {
            mCurrent = TaskRecord.LogTask.OPEN;
            ret = mHiview.PostDistributedDeviceDebugCmd(getUuidList(deviceInfoList), log, type,
                    mDistributedLogCallback);
        } catch (RemoteException error) {
            LogUtil.e(TAG, "open multi switch error");
        }
        return ret;
    }

    /**
     * 关闭多设备日志开关
     *
     * @param deviceInfoList 设备信息列表
     * @param type 关闭类型
     * @param closeDeviceCallback 关闭设备回调
     * @return code
     */
    @Override
    public int closeMultiSwitch(List<DeviceInfo> deviceInfoList, int type,
            CloseDeviceCallback closeDeviceCallback) {
        LogUtil.i(TAG, "closeMultiSwitch");
        int ret = -100;
        if (mHiview == null) {
            return ret;
        }
        mCloseDeviceCallback = closeDeviceCallback;
        try {
            // From here on, results from the shared stub are routed to mCloseDeviceCallback,
            // including any open result still pending.
            mCurrent = TaskRecord.LogTask.CLOSE;
            ret = mHiview.CloseDistributedRemoteDebug(getUuidList(deviceInfoList), type,
                    mDistributedLogCallback);
        } catch (RemoteException error) {
            LogUtil.e(TAG, "close multi switch error");
        }
        return ret;
    }

    /**
     * 收集多设备日志
     *
     * @param deviceInfoList 设备信息
     * @param type 采集类型
     * @param collectMultiLogCallback 采集日志回调
     * @return 返回收集日志结果
     */
    @Override
    public int collectMultiLog(List<DeviceInfo> deviceInfoList, int type,
            CollectMultiLogCallback collectMultiLogCallback) {
        LogUtil.i(TAG, "collectMultiLog");
        int ret = -100;
        if (mHiview == null) {
            LogUtil.e(TAG, "HiView is null");
            return ret;
        }
        mCollectMultiLogCallback = collectMultiLogCallback;
        try {
            // Per-device and final capture results arrive on mCaptureDistributedLogCallback, not
            // in this return value.
            ret = mHiview.CaptureDistributeDeviceDebugLog(getUuidList(deviceInfoList), type,
                    mCaptureDistributedLogCallback);
        } catch (RemoteException error) {
            LogUtil.e(TAG, "collect multi log error");
        }
        return ret;
    }

    /**
     * 上传多日志
     *
     * @param deviceInfoList 设备信息列表
     * @param fieldName 字段名
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param uploadMultiLogCallback 上传多设备日志的回调
     * @return code
     */
    @Override
    public int uploadMultiLog(List<DeviceInfo> deviceInfoList, String fieldName, int startTime, int endTime,
                              UploadMultiLogCallback uploadMultiLogCallback) {
        LogUtil.i(TAG, "uploadMultiLog");
        int ret = -100;
        if (mHiview == null) {
            return ret;
        }
        mUploadMultiLogCallback = uploadMultiLogCallback;
        try {
            // The request carries fieldName, the start and end times and TYPE_REMOTE_LOG (1), with
            // no uuid list; per-device results come back by uuid through the upload stub.
            ret = mHiview.UploadDistributedLogFile(fieldName, TYPE_REMOTE_LOG, startTime, endTime,
                    mUploadDistributedLogCallback);
        } catch (RemoteException error) {
            LogUtil.e(TAG, "upload multi log error");
        }
        return ret;
    }

    /**
     * 取消上传设备日志
     *
     * @param deviceInfoList 设备信息
     */
    @Override
    public void cancelMultiTask(List<DeviceInfo> deviceInfoList) {
        LogUtil.i(TAG, "cancelMultiTask");
        if (mHiview == null) {
            return;
        }
        try {
            // Uses the open/close stub, so any completion is routed by mCurrent to the open or
            // close callback; a RemoteException is only logged.
            mHiview.CancelDistributedRdebugProcess(getUuidList(deviceInfoList), mDistributedLogCallback);
        } catch (RemoteException error) {
            LogUtil.e(TAG, "cancel multi task error");
        }
    }

    /**
     * 获取连接设备信息
     *
     * @param deviceTypes 设备类型
     * @param connectDevicesCallback 连接设备回调
     */
    @Override
    public void getConnectedDevice(List<String> deviceTypes, ConnectDevicesCallback connectDevicesCallback) {
        LogUtil.i(TAG, "getConnectedDevice");
        // One map instance is handed to the callback on each of the four exits; it stays empty
        // unless the JSON parse succeeds.
        Map<String, List<DeviceInfo>> connDeviceMap = new HashMap<>();
        if (mHiview == null) {
            LogUtil.w(TAG, "mHiview is null");
            connectDevicesCallback.requestDevices(connDeviceMap);
            return;
        }
        String devices = null;
        try {
            devices = mHiview.GetDistributedDeviceInfo();
        } catch (RemoteException error) {
            LogUtil.e(TAG, "get connected devices error");
        }
        // A RemoteException leaves devices null, which TextUtils.isEmpty treats the same as an
        // empty string.
        if (TextUtils.isEmpty(devices)) {
            LogUtil.w(TAG, "devices is null");
            connectDevicesCallback.requestDevices(connDeviceMap);
            return;
        }
        // Local opt key built from the two system properties; an empty key ends the lookup with an
        // empty map, since no remote key could be compared to it.
        String localOpt = TestModeUtils.buildOptKey(SystemPropertiesEx.get(OPTA_CONFIG, DEFAULT_PROPERTY),
            SystemPropertiesEx.get(OPTB_CONFIG, DEFAULT_PROPERTY));
        if (TextUtils.isEmpty(localOpt)) {
            LogUtil.w(TAG, "mLocalUrl is null or empty");
            connectDevicesCallback.requestDevices(connDeviceMap);
            return;
        }
        setConnectDevices(deviceTypes, connDeviceMap, devices, localOpt);
        connectDevicesCallback.requestDevices(connDeviceMap);
    }

    /**
     * 解析可连接设备信息
     *
     * @param deviceTypes 设备类型
     * @param connDeviceMap 连接设备信息
     * @param devices 设备信息
     * @param localOpt 本机opta与optb组成的标识
     */
    private void setConnectDevices(List<String> deviceTypes, Map<String, List<DeviceInfo>> connDeviceMap,
                                   String devices, String localOpt) {
        try {
            // The payload is expected to be a JSON array of device objects. Non-object entries are
            // skipped, and so are entries missing DeviceName or DeviceType.
            JSONArray jsonObject = new JSONArray(devices);
            // Two passes: first gather the accepted devices in JSON order, then group them by
            // requested type.
            List<DeviceInfo> deviceInfoList = new ArrayList<>();
            for (int i = 0; i < jsonObject.length(); i++) {
                Object deviceInfoObj = jsonObject.get(i);
                if (deviceInfoObj instanceof JSONObject) {
                    JSONObject deviceInfoJsonObject = (JSONObject) deviceInfoObj;
                    // optString returns an empty string for absent keys, so a device lacking uuid,
                    // opta or optb reaches isAvailableDevice with empty values.
                    String uuid = deviceInfoJsonObject.optString(KEY_UUID);
                    String opta = deviceInfoJsonObject.optString(KEY_OPTA);
                    String optb = deviceInfoJsonObject.optString(KEY_OPTB);
                    // has() guards against absent keys, but a DeviceType that is present and not
                    // an integer makes getInt throw, which abandons the whole parse.
                    if (isAvailableDevice(localOpt, uuid, opta, optb) && deviceInfoJsonObject.has(KEY_DEVICE_NAME)
                            && deviceInfoJsonObject.has(KEY_DEVICE_TYPE)) {
                        String deviceName = deviceInfoJsonObject.getString(KEY_DEVICE_NAME);
                        int deviceType = deviceInfoJsonObject.getInt(KEY_DEVICE_TYPE);
                        // Devices whose type string is not among deviceTypes are dropped here,
                        // before grouping.
                        if (deviceTypes.contains(DeviceInfoUtils.getDeviceStringType(deviceType))) {
                            deviceInfoList.add(new DeviceInfo(deviceType, deviceName, uuid));
                        }
                    }
                }
            }
            // Example: deviceTypes [A, B] with devices d1 and d2 of type A yields {A: [d1, d2]}; B
            // gets no key because its sublist is empty. A type listed twice is grouped twice and
            // its entry overwritten with an equal list.
            deviceTypes.forEach(deviceType -> {
                List<DeviceInfo> subList = new ArrayList<>();
                deviceInfoList.forEach(deviceInfo -> {
                    if (deviceType.equals(DeviceInfoUtils.getDeviceStringType(deviceInfo.getDeviceType()))) {
                        subList.add(deviceInfo);
                    }
                });
                if (!EmptyCheckUtils.isEmptyList(subList)) {
                    connDeviceMap.put(deviceType, subList);
                }
            });
        } catch (JSONException error) {
            LogUtil.e(TAG, "parse device json error");
        }
    }

    /**
     * 设备是否可用
     *
     * @param localOpt 本机opta与optb组成的标识
     * @param uuid 设备uuid
     * @param opta 连接设备返回字段
     * @param optb 连接设备返回字段
     * @return 是否可用
     */
    private boolean isAvailableDevice(String localOpt, String uuid, String opta, String optb) {
        // Rules: an empty uuid rejects the device; a device reporting neither opt value is
        // accepted whatever localOpt is; otherwise its own key must equal localOpt exactly.
        if (TextUtils.isEmpty(uuid)) {
            LogUtil.d(TAG, "uuid is null");
            return false;
        }
        if (TextUtils.isEmpty(opta) && TextUtils.isEmpty(optb)) {
            LogUtil.d(TAG, "opta and optb are all null or empty");
            return true;
        }
        // Built with the same helper as localOpt so both keys are compared in the same form.
        String connOpt = TestModeUtils.buildOptKey(opta, optb);
        return localOpt.equals(connOpt);
    }

    /**
     * 解析设备信息
     *
     * @param deviceInfoList 设备信息
     * @return 设备uuid列表
     */
    private List<String> getUuidList(List<DeviceInfo> deviceInfoList) {
        // Keeps list order and duplicates; deviceInfoList is iterated directly and must not be
        // null.
        List<String> uuidList = new ArrayList<>(DEFAULT_SIZE);
        for (DeviceInfo deviceInfo : deviceInfoList) {
            uuidList.add(deviceInfo.getDeviceId());
        }
        return uuidList;
    }
}
