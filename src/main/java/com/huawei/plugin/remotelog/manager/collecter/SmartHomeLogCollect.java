/*
 * Implements LogCollectAdapter for one smart-home device through the diagnosis interface obtained
 * from SmartHomeServiceConnector. Each request uses only the first device in the list and reports
 * back through callbacks with a one-entry map from that device's id to 0 (SUCCESS) or -1 (FAIL).
 * Except for openMultiSwitch rejecting a null callback with FAIL, the request methods return
 * SUCCESS once the request is attempted. Failures reach the caller through the same callback,
 * synchronously when the binder call throws or the interface is null. A successful collection
 * stores the log file name in mFileName and the later upload sends that stored name, so collection
 * has to come first.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import android.content.Context;
import android.os.RemoteException;

import cafebabe.IRemoteCallback;
import cafebabe.LogUtil;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;
import com.huawei.plugin.remotelog.manager.SmartHomeServiceConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartHomeLogCollect implements LogCollectAdapter {
    private static final String TAG = "SmartHomeLogCollect";

    /**
     * Codes placed in every map sent to callers; any non-zero service code collapses to FAIL.
     */
    private static final int SUCCESS = 0;

    private static final int FAIL = -1;

    /**
     * Keys read from the JSON data of a successful collection result.
     */
    private static final String LOG_FILE_NAME = "logFileName";

    private static final String LOG_FILE_SIZE = "logFileSize";

    private static volatile SmartHomeLogCollect sInstance;

    /**
     * Log file name from the last successful collection, read by uploadMultiLog; null until one
     * succeeds, and shared by all callers of the singleton.
     */
    private String mFileName;

    private Context mContext;

    private SmartHomeLogCollect(Context context) {
        LogUtil.d(TAG, "smart home log collect instance");
        mContext = context;
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @return SmartHomeLogCollect
     */
    public static SmartHomeLogCollect getInstance(Context context) {
        // Only the first call's context is kept; later calls return the existing instance and
        // their context is ignored.
        if (sInstance == null) {
            synchronized (SmartHomeLogCollect.class) {
                if (sInstance == null) {
                    LogUtil.d(TAG, "instance smart home log collect");
                    sInstance = new SmartHomeLogCollect(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 取列表中的第一个设备
     *
     * @param deviceInfoList deviceInfoList
     * @return DeviceInfo
     */
    private DeviceInfo getSmartDeviceInfo(List<DeviceInfo> deviceInfoList) {
        // Only the first device is used. An empty list throws IndexOutOfBoundsException, and every
        // caller invokes this outside its try block, so that exception reaches the caller.
        return deviceInfoList.get(0);
    }

    /**
     * cancel task
     */
    @Override
    public void cancelMultiTask(List<DeviceInfo> deviceInfoList) {
        LogUtil.d(TAG, "cancelMultiTask");
        try {
            // The returned instance is discarded; the call is just made before the static
            // getDiagnosisInterface lookup. A null interface surfaces as the NullPointerException
            // caught below.
            SmartHomeServiceConnector.getInstance(mContext);
            IRemoteCallback cancelLogUpload = new IRemoteCallback.Stub() {
                @Override
                public void onResult(int errCode, String message, String data) throws RemoteException {
                    LogUtil.d(TAG, "cancel task:" + errCode);
                }
            };
            // A new stub that only logs errCode is passed to unregisterCallback; nothing is
            // reported to the caller and exceptions are only logged.
            SmartHomeServiceConnector.getDiagnosisInterface().unregisterCallback(cancelLogUpload);
        } catch (RemoteException | NullPointerException exp) {
            LogUtil.e(TAG, "cancel log upload is fail");
        }
    }

    /**
     * 关闭日志开关。
     *
     * @param deviceInfoList deviceInfoList
     * @param closeType      关闭日志类型
     * @param callback       关闭设备回调接口
     * @return 0表示成功，其他为失败
     */
    @Override
    public int closeMultiSwitch(List<DeviceInfo> deviceInfoList, int closeType,
            CloseDeviceCallback callback) {
        LogUtil.d(TAG, "closeMultiSwitch");
        DeviceInfo deviceInfo = getSmartDeviceInfo(deviceInfoList);
        Map<String, Integer> closeMap = new HashMap<>();
        try {
            SmartHomeServiceConnector.getInstance(mContext);
            IRemoteCallback closeCallback = new IRemoteCallback.Stub() {
                @Override
                public void onResult(int errCode, String message, String data1) throws RemoteException {
                    LogUtil.d(TAG, "return:" + errCode);
                    // The result is recorded from errCode.
                    closeMap.put(deviceInfo.getDeviceId(), errCode == SUCCESS ? SUCCESS : FAIL);
                    // closeMap is captured by the stub, so the caller receives one entry keyed by
                    // the device id, for example errCode 3 gives {id: -1}.
                    callback.closeRequest(closeMap);
                }
            };
            // closeType is passed as the id to setCallbackForId; the result arrives later on
            // closeCallback.
            SmartHomeServiceConnector.getDiagnosisInterface().setCallbackForId(closeType, closeCallback);
        } catch (RemoteException | NullPointerException exp) {
            LogUtil.e(TAG, "close log switch exception");
            // When the call throws, FAIL is reported at once on the calling thread, and the method
            // still returns SUCCESS.
            closeMap.put(deviceInfo.getDeviceId(), FAIL);
            callback.closeRequest(closeMap);
        }
        return SUCCESS;
    }

    /**
     * 收集多设备日志
     *
     * @param deviceInfoList deviceInfoList
     * @param type           收集类型
     * @param callback       收集日志回调接口
     * @return 0表示成功，其他为失败
     */
    @Override
    public int collectMultiLog(List<DeviceInfo> deviceInfoList, int type, CollectMultiLogCallback callback) {
        LogUtil.d(TAG, "collectMultiLog");
        DeviceInfo deviceInfo = getSmartDeviceInfo(deviceInfoList);
        // Built before the try so the catch block can report FAIL through the same completion
        // path.
        InnerCollectCallback mCaptureCallback = new InnerCollectCallback(deviceInfo, callback);
        try {
            LogUtil.d(TAG, "call collect log");
            SmartHomeServiceConnector.getInstance(mContext);
            // Registering the callback is the whole request; results arrive later on
            // InnerCollectCallback.onResult.
            SmartHomeServiceConnector.getDiagnosisInterface().registerCallback(mCaptureCallback);
        } catch (RemoteException | NullPointerException exp) {
            LogUtil.e(TAG, "collect log fault");
            mCaptureCallback.onResultCallback(deviceInfo.getDeviceId(), FAIL);
        }
        return SUCCESS;
    }

    /**
     * 日志采集结果回调
     */
    public class InnerCollectCallback extends IRemoteCallback.Stub {
        /**
         * The device this result belongs to; its id keys every map sent back.
         */
        private DeviceInfo mDeviceInfo;

        private CollectMultiLogCallback mCollectMultiCallback;

        public InnerCollectCallback(DeviceInfo deviceInfo, CollectMultiLogCallback callback) {
            mDeviceInfo = deviceInfo;
            mCollectMultiCallback = callback;
        }

        /**
         * 采集日志之后得结果回调
         *
         * @param errorCode 回调结果
         * @param message   消息
         * @param data      数据
         * @throws RemoteException 远程调用异常
         */
        @Override
        public void onResult(int errorCode, String message, String data) throws RemoteException {
            LogUtil.d(TAG, "mCaptureCallback:" + errorCode);
            // Success needs both errorCode 0 and a non-null callback; any other case reports FAIL.
            if (errorCode == SUCCESS && mCollectMultiCallback != null) {
                try {
                    JSONObject jsDataObject = new JSONObject(data);
                    // optString and optInt give an empty name and size 0 when keys are missing,
                    // and mFileName is overwritten even then, so the next upload sends that value.
                    mFileName = jsDataObject.optString(LOG_FILE_NAME);
                    int fileSize = jsDataObject.optInt(LOG_FILE_SIZE);
                    LogInfo logInfo = new LogInfo(mDeviceInfo, "", mFileName, fileSize);
                    // The per-device report goes first, then the one-entry completion map; a
                    // JSONException while parsing data reports FAIL instead.
                    mCollectMultiCallback.onDeviceCollectCallback(logInfo, mDeviceInfo.getDeviceId(), SUCCESS);
                    onResultCallback(mDeviceInfo.getDeviceId(), SUCCESS);
                } catch (JSONException exp) {
                    LogUtil.d(TAG, "response json parse error");
                    onResultCallback(mDeviceInfo.getDeviceId(), FAIL);
                }
            } else {
                LogUtil.e(TAG, "collect fail");
                onResultCallback(mDeviceInfo.getDeviceId(), FAIL);
            }
        }

        /**
         * 以单个设备的结果回调采集完成
         *
         * @param deviceId  deviceId
         * @param errorCode errorCode
         */
        public void onResultCallback(String deviceId, int errorCode) {
            // Example: deviceId d1 with FAIL sends {d1: -1} to onCollectCompleteCallback.
            Map<String, Integer> logCode = new HashMap<>();
            logCode.put(deviceId, errorCode);
            mCollectMultiCallback.onCollectCompleteCallback(logCode);
        }
    }

    /**
     * 不获取设备列表，仅记录日志
     *
     * @param deviceTypes            设备类型
     * @param connectDevicesCallback 连接设备回调
     */
    @Override
    public void getConnectedDevice(List<String> deviceTypes, ConnectDevicesCallback connectDevicesCallback) {
        // connectDevicesCallback is not invoked, so no device map is delivered from this
        // collector.
        LogUtil.d(TAG, "getConnectedDevice");
    }

    /**
     * smartScreenOpenSwitchUrl
     *
     * @param deviceInfoList    deviceInfoList
     * @param smartScreenUrl    smartScreenUrl
     * @param type              type
     * @param openDeviceCallback openDeviceCallback
     * @return int
     */
    @Override
    public int openMultiSwitch(List<DeviceInfo> deviceInfoList, String smartScreenUrl, int type,
            OpenDeviceCallback openDeviceCallback) {
        LogUtil.d(TAG, "openMultiSwitch");
        Map<String, Integer> mapParse = new HashMap<>();
        DeviceInfo deviceInfo = getSmartDeviceInfo(deviceInfoList);
        // Only this method checks its callback for null, returning FAIL (-1) without contacting
        // the service; the device lookup above still runs first, so an empty list throws before
        // this check.
        if (openDeviceCallback == null) {
            LogUtil.e(TAG, "callback is null");
            return FAIL;
        }
        try {
            SmartHomeServiceConnector.getInstance(mContext);
            IRemoteCallback openCallback = new IRemoteCallback.Stub() {
                @Override
                public void onResult(int errCode, String message, String data1) throws RemoteException {
                    LogUtil.d(TAG, "open log switch ret:" + errCode);
                    if (errCode == SUCCESS) {
                        mapParse.put(deviceInfo.getDeviceId(), SUCCESS);
                    } else {
                        mapParse.put(deviceInfo.getDeviceId(), FAIL);
                    }
                    openDeviceCallback.openRequest(mapParse);
                }
            };
            // The request goes through cancelDiagnose with openCallback; errCode 0 is recorded as
            // SUCCESS and anything else as FAIL in mapParse.
            SmartHomeServiceConnector.getDiagnosisInterface().cancelDiagnose(openCallback);
        } catch (RemoteException | NullPointerException exp) {
            LogUtil.e(TAG, "open log switch error");
            mapParse.put(deviceInfo.getDeviceId(), FAIL);
            openDeviceCallback.openRequest(mapParse);
        }
        return SUCCESS;
    }

    /**
     * upload MultiLog
     *
     * @param deviceInfoList deviceInfoList
     * @param fileName       fileName
     * @param startTime      startTime
     * @param uuidTime       uuidTime
     * @param callback       callback
     * @return int
     */
    @Override
    public int uploadMultiLog(List<DeviceInfo> deviceInfoList, String fileName, int startTime, int uuidTime,
                              UploadMultiLogCallback callback) {
        LogUtil.d(TAG, "uploadMultiLog");
        DeviceInfo deviceInfo = getSmartDeviceInfo(deviceInfoList);
        // Built before the try so the catch block can report FAIL through the same completion
        // path.
        InnerUploadCallback mUploadCallback = new InnerUploadCallback(deviceInfo, callback);
        try {
            LogUtil.d(TAG, "uploadMultiLog, interface not null");
            SmartHomeServiceConnector.getInstance(mContext);
            // Sends mFileName, the name stored by the last successful collection, together with
            // startTime; before any collection it is null.
            SmartHomeServiceConnector.getDiagnosisInterface().startDiagnose(mFileName, startTime, mUploadCallback);
        } catch (RemoteException | NullPointerException exp) {
            LogUtil.e(TAG, "upload log file error");
            mUploadCallback.onResultCallback(deviceInfo.getDeviceId(), FAIL);
        }
        return SUCCESS;
    }

    /**
     * 日志上传结果回调
     */
    public class InnerUploadCallback extends IRemoteCallback.Stub {
        /**
         * The device this upload belongs to; its id keys both the per-device report and the
         * completion map.
         */
        private DeviceInfo mDeviceInfo;

        private UploadMultiLogCallback mUploadMultCallback;

        public InnerUploadCallback(DeviceInfo deviceInfo, UploadMultiLogCallback callback) {
            mDeviceInfo = deviceInfo;
            mUploadMultCallback = callback;
        }

        /**
         * 上传日志文件之后策结果回调
         *
         * @param errorCode  回调结果
         * @param message    消息
         * @param extraInfo  数据
         * @throws RemoteException 远程调用异常
         */
        @Override
        public void onResult(int errorCode, String message, String extraInfo) throws RemoteException {
            LogUtil.d(TAG, "resultState:" + errorCode);
            // Success needs a non-null callback and errorCode 0; the per-device report then
            // carries SUCCESS and 0, followed by the completion map.
            if (mUploadMultCallback != null && errorCode == SUCCESS) {
                mUploadMultCallback.onLogUploadCallback(mDeviceInfo.getDeviceId(), SUCCESS, 0);
                onResultCallback(mDeviceInfo.getDeviceId(), SUCCESS);
            } else {
                LogUtil.e(TAG, "upload fail");
                onResultCallback(mDeviceInfo.getDeviceId(), FAIL);
            }
        }

        /**
         * 以单个设备的结果回调上传完成
         *
         * @param deviceId  deviceId
         * @param errorCode errorCode
         */
        public void onResultCallback(String deviceId, int errorCode) {
            // Example: deviceId d1 with SUCCESS sends {d1: 0} to onUploadCompleteCallback.
            Map<String, Integer> logCode = new HashMap<>();
            logCode.put(deviceId, errorCode);
            mUploadMultCallback.onUploadCompleteCallback(logCode);
        }
    }
}
