/*
 * Forwards remote-log commands to the Hiview system service and fans multi-device commands out to
 * per-group collector adapters. Single-device calls (open or close switch, capture, upload,
 * cancel, attributes) get a cached IHiview through getHiview and return NULL_ERROR (-100) when the
 * service is unavailable or the remote call throws. Capture and upload events arrive on two stub
 * callbacks that forward them to whichever CollectCallback was stored last. Multi-device calls
 * group the device list by key with DeviceInfoUtils and call the adapter for each group with one
 * shared aggregate callback built with the group count. parseResultData then reduces the per-group
 * return codes to one.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.Context;
import android.os.ICaptureLogCallback;
import android.os.IHiview;
import android.os.IUploadLogCallback;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil;
import cafebabe.PrivilegeApiConnector;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.CollectCallback;
import com.huawei.plugin.remotelog.callback.MultiCollectCallback;
import com.huawei.plugin.remotelog.callback.impl.CloseDeviceCallbackImpl;
import com.huawei.plugin.remotelog.callback.impl.CollectLogCallbackImpl;
import com.huawei.plugin.remotelog.callback.impl.OpenDeviceCallbackImpl;
import com.huawei.plugin.remotelog.callback.impl.UploadLogCallbackImpl;
import com.huawei.plugin.remotelog.manager.collecter.LogCollectAdapter;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程日志搜集主要的功能类
 *
 */
public class LogCollectManager {
    /**
     * Key for the file name in each upload JSON entry built by getUploadLogsJson.
     */
    public static final String JSON_FILE_NAME = "FileName";

    /**
     * Common failure code: returned for empty input, a missing Hiview, a remote call that throws,
     * or multi-device groups whose codes differ.
     */
    public static final int NULL_ERROR = -100;

    /**
     * Initial capacity of the merged device map in getConnectedDevice.
     */
    private static final int DEFAULT_SIZE = 4;

    /**
     * Returned by getLogAttributes when Hiview is missing, the type is unknown or the call throws.
     */
    private static final long EMPTY_TIME = 0L;

    private static final String TAG = "LogCollectManager";

    private static final String JSON_UUID = "uuid";

    /**
     * Passed as the type argument of UploadLogFile in uploadLog.
     */
    private static final int REMOTE_TYPE = 1;

    /**
     * 多设备任务取消
     *
     * @param deviceInfo devices
     */
    public void cancelMultiTask(List<DeviceInfo> deviceInfo) {
        // Grouping by key gives each adapter one cancel call that holds only its own devices.
        Map<String, List<DeviceInfo>> devicesByDevices = DeviceInfoUtils.getDevicesByDevices(deviceInfo);
        devicesByDevices.forEach((key, value) -> {
            CollectorPolicyManager.getLogCollectorAdapter(mContext, key).get().cancelMultiTask(value);
        });
    }

    /**
     * 获取已连设备
     *
     * @param context  context
     * @param typeList type list
     * @param callback 获取结果回调
     */
    public static void getConnectedDevice(Context context, List<String> typeList, LogCollectCallback callback) {
        LogUtil.info(TAG, "get connected devices");
        // Each key names an adapter and its value is the type list handed to that adapter, so each
        // adapter is queried once.
        Map<String, List<String>> filteredResult = DeviceInfoUtils.getAdaptersByTypes(typeList);
        Map<String, List<DeviceInfo>> deviceDataMap = new HashMap<>(DEFAULT_SIZE);
        AtomicInteger counter = new AtomicInteger();
        filteredResult.forEach((key, value) -> {
            Optional<LogCollectAdapter> optional = CollectorPolicyManager.getLogCollectorAdapter(context, key);
            optional.get().getConnectedDevice(value, deviceData -> {
                counter.getAndIncrement();
                // Merging with putAll means that, if two adapters report the same key, the answer
                // that arrives later wins.
                deviceDataMap.putAll(deviceData);
                // Adapters answer asynchronously, so the counter is compared with the number of
                // adapter keys. With 3 keys the callback runs on the third answer. With no keys it
                // never runs.
                if (counter.get() == filteredResult.size()) {
                    callback.getDeviceData(typeList, deviceDataMap);
                }
            });
        });
    }

    /**
     * Reads mCollectCallback when each event arrives, not when the call is made, so events go to
     * the callback set by the most recent collectLog or uploadLog. Events that arrive while the
     * field is null are dropped.
     */
    private ICaptureLogCallback mCaptureLogCallback = new ICaptureLogCallback.Stub() {
        @Override
        public void OnComplete(String t, String t1, int i) {
            if (mCollectCallback != null) {
                mCollectCallback.onCaptureComplete(t, t1, i);
            }
        }

        /**
         *
         * @param progress 日志拉取进度
         */
        @Override
        public void OnProgress(int progress) {
            if (mCollectCallback != null) {
                mCollectCallback.onCaptureProgress(progress);
            }
        }
    };

    private static final int LOG_ATTR_REMAIN_TIME = 1;

    private static final int LOG_ATTR_MAX_SIZE = 2;

    /**
     * Shared by both stubs; collectLog and uploadLog replace it before their remote call.
     */
    private CollectCallback mCollectCallback;

    private IUploadLogCallback mUploadLogCallback = new IUploadLogCallback.Stub() {

        /**
         * 日志上传结果回调函数
         *
         * @param flag 成功或者失败
         */
        @Override
        public void OnComplete(boolean flag) {
            if (mCollectCallback != null) {
                mCollectCallback.onUploadComplete(flag);
            }
        }

        /**
         *日志上传进度回调函数
         *
         * @param progress 日志上传进度
         */
        @Override
        public void OnProgress(int progress) {
            if (mCollectCallback != null) {
                mCollectCallback.onUploadProgress(progress);
            }
        }
    };

    /**
     * Cached proxy: once getHiview succeeds it keeps returning this instance, so the reassignments
     * in each method only retry while it is still null.
     */
    private IHiview mHiview;

    private Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文context
     */
    public LogCollectManager(Context context) {
        mContext = context;
        // May leave mHiview null if the privileged API fails; every public method calls getHiview
        // again before use.
        mHiview = getHiview();
    }

    /**
     * 开启远程日志与回传日志
     *
     * @param caseNum 日志信息编号
     * @return int
     */
    public int openLogSwitch(String caseNum) {
        // An empty case number is rejected before contacting the service.
        if (TextUtils.isEmpty(caseNum)) {
            LogUtil.warn(TAG, "cmd isEmpty");
            return NULL_ERROR;
        }

        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        // Stays -100 if the remote call throws, so callers see the same code as for a missing
        // service.
        int openLogSwitchResult = NULL_ERROR;
        try {
            openLogSwitchResult = mHiview.PostRemoteDebugCmd(caseNum);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "post remote cmd error");
        }
        return openLogSwitchResult;
    }

    /**
     * 关闭远程日志回传开关
     *
     * @param snId sn id
     * @return int
     */
    public int closeLogSwitch(int snId) {
        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        int result = NULL_ERROR;
        try {
            result = mHiview.CloseRemoteDebug(snId);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "close log switch error");
        }
        return result;
    }

    /**
     * Returns the cached proxy if present; otherwise it asks PrivilegeApiConnector once. A
     * RemoteException is logged and leaves null, which callers turn into their failure value.
     */
    private IHiview getHiview() {
        if (mHiview != null) {
            return mHiview;
        }
        try {
            mHiview = PrivilegeApiConnector.getInstance().getApi().getHiView();
        } catch (RemoteException e) {
            LogUtil.error(TAG, "RemoteException");
        }
        if (mHiview == null) {
            LogUtil.error(TAG, "hiView is null");
        }
        return mHiview;
    }


    /**
     * 远程日志文件拉取
     *
     * @param callback 采集日志完成回调
     * @return 拉取结果
     */
    public int collectLog(CollectCallback callback) {
        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        // Stored before the remote call so progress events raised during the capture already have
        // a receiver.
        mCollectCallback = callback;
        int result = NULL_ERROR;
        try {
            result = mHiview.CaptureRemoteDebugLog(mCaptureLogCallback);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "capture remote log error");
        }
        return result;
    }


    /**
     * 打开指定远程设备开关
     *
     * @param deviceInfo 设备信息
     * @param caseNum    日志信息编号
     * @param callback   开启调试开关多设备回调
     * @return 执行结果
     */
    public int openMultiSwitch(List<DeviceInfo> deviceInfo, String caseNum, int repairType,
            MultiCollectCallback callback) {
        // Each group's adapter returns a code into a set. parseResultData yields that code only
        // when every group returned the same one; otherwise it yields -100.
        Map<String, List<DeviceInfo>> map = DeviceInfoUtils.getDevicesByDevices(deviceInfo);
        Set<Integer> resultSet = new HashSet<>();
        // Built with the group count and shared by every group's adapter call.
        OpenDeviceCallbackImpl openDeviceCallback = new OpenDeviceCallbackImpl(map.size(), callback);
        map.forEach((key, value) -> {
            resultSet.add(CollectorPolicyManager.getLogCollectorAdapter(mContext, key).get()
                    .openMultiSwitch(value, caseNum, repairType, openDeviceCallback));
        });
        return parseResultData(resultSet);
    }

    /**
     * 关闭远程日志回传开关
     *
     * @param deviceInfo 设备信息
     * @param snId       读取获取sn ID
     * @param callback   多设备回调类
     * @return 执行结果
     */
    public int closeMultiSwitch(List<DeviceInfo> deviceInfo, int snId, MultiCollectCallback callback) {
        Map<String, List<DeviceInfo>> map = DeviceInfoUtils.getDevicesByDevices(deviceInfo);
        Set<Integer> resultSet = new HashSet<>();
        // Same pattern as openMultiSwitch: one close call per device group, and the codes are
        // reduced by parseResultData.
        CloseDeviceCallbackImpl closeDeviceCallback = new CloseDeviceCallbackImpl(map.size(), callback);
        map.forEach((key, value) -> {
            resultSet.add(CollectorPolicyManager.getLogCollectorAdapter(mContext, key).get()
                    .closeMultiSwitch(value, snId, closeDeviceCallback));
        });
        return parseResultData(resultSet);
    }

    /**
     * 多设备日志采集
     *
     * @param deviceInfo 设备信息
     * @param subId      采集编号，原样交给各采集适配器
     * @param callback   多设备回调类
     * @return 执行结果
     */
    public int collectMultiLog(List<DeviceInfo> deviceInfo, int subId, MultiCollectCallback callback) {
        Map<String, List<DeviceInfo>> map = DeviceInfoUtils.getDevicesByDevices(deviceInfo);
        Set<Integer> resultSet = new HashSet<>();
        // Like the open and close steps: one adapter call per device group, and the aggregate
        // callback answers once every group has reported.
        CollectLogCallbackImpl collectLogCallback = new CollectLogCallbackImpl(map.size(), callback);
        map.forEach((key, value) -> {
            resultSet.add(CollectorPolicyManager.getLogCollectorAdapter(mContext, key).get()
                    .collectMultiLog(value, subId, collectLogCallback));
        });
        // For example, if every group returns 0 the result is 0; if one group returns 0 and
        // another returns 1 the result is -100.
        return parseResultData(resultSet);
    }

    /**
     * 远程日志文件拉取
     *
     * @param callback 回调函数
     * @param caseNum  用例编号
     * @param picSize  截图数量
     * @return 拉取结果
     */
    public int collectLog(CollectCallback callback, String caseNum, int picSize) {
        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        mCollectCallback = callback;
        int result = NULL_ERROR;
        try {
            // Same flow as the one-argument collectLog, but the case number and picture count are
            // passed on to CaptureRemoteLog.
            result = mHiview.CaptureRemoteLog(picSize, caseNum, mCaptureLogCallback);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "capture remote log error");
        }
        return result;
    }

    /**
     * 获取远程回传最大等待时间/回退日志文件最大限制
     *
     * @param type 回传类型，1:最大拉取时间限制 2:日志内存最大限制
     * @return long 属性值
     */
    public long getLogAttributes(int type) {
        mHiview = getHiview();
        if (mHiview == null) {
            return EMPTY_TIME;
        }
        long result = EMPTY_TIME;
        try {
            // Type 1 is read through GetValueByType, type 2 through GetMaxSizeOfLogFile, and any
            // other type logs a warning and returns 0.
            if (type == LOG_ATTR_REMAIN_TIME) {
                result = mHiview.GetValueByType(type);
            } else if (type == LOG_ATTR_MAX_SIZE) {
                result = mHiview.GetMaxSizeOfLogFile();
            } else {
                LogUtil.warn(TAG, "other type: " + type);
            }
        } catch (RemoteException e) {
            LogUtil.error(TAG, "get log attr error");
        }
        return result;
    }

    /**
     * 开始上传日志文件
     *
     * @param fileName   远程日志文件名称
     * @param collectNum 远程日志采集编号
     * @param callback   回调函数
     * @return 上传结果
     */
    public int uploadLog(String fileName, int collectNum, CollectCallback callback) {
        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        // Replaces any callback set by an earlier capture, so capture events still pending would
        // also reach this callback.
        mCollectCallback = callback;
        int result = NULL_ERROR;
        try {
            result = mHiview.UploadLogFile(fileName, REMOTE_TYPE, collectNum, mUploadLogCallback);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "upload log file error");
        }
        return result;
    }

    /**
     * 拼接上传日志的json数据
     *
     * @param fileInfo   增量日志数据信息
     * @param deviceInfo 设备信息
     * @return status 上传日志json数据
     */
    private String getUploadLogsJson(Map<String, String> fileInfo, List<DeviceInfo> deviceInfo) {
        // Builds one entry per device, e.g. [{"uuid":"A","FileName":"a.log"}], taking the file
        // name from fileInfo by device id.
        JSONArray uploadLogJsonArray = new JSONArray();
        deviceInfo.forEach(element -> {
            String uuid = element.getDeviceId();
            try {
                JSONObject uploadLogJsonObject = new JSONObject();
                uploadLogJsonObject.put(JSON_UUID, uuid);
                // If fileInfo has no entry for the id, the value is null and org.json's put
                // removes the key, so that entry carries only "uuid".
                uploadLogJsonObject.put(JSON_FILE_NAME, fileInfo.get(uuid));
                uploadLogJsonArray.put(uploadLogJsonObject);
            } catch (JSONException error) {
                LogUtil.error(TAG, "put uuid or fileName error");
            }
        });
        return uploadLogJsonArray.toString();
    }

    /**
     * 上传远程回传接口
     *
     * @param deviceInfo    设备信息
     * @param fileInfo      增量日志数据信息
     * @param collectNum    远程日志采集编号
     * @param uploadMontage 拼图类型
     * @param callback      回调函数
     * @return 上传结果
     */
    public int uploadMultiLog(List<DeviceInfo> deviceInfo, Map<String, String> fileInfo, int collectNum,
            int uploadMontage, MultiCollectCallback callback) {
        // An empty device list returns -100 without contacting any adapter.
        if (EmptyCheckUtils.isEmptyList(deviceInfo)) {
            return NULL_ERROR;
        }
        Map<String, List<DeviceInfo>> deviceInfoMap = DeviceInfoUtils.getDevicesByDevices(deviceInfo);
        Set<Integer> devicesLog = new HashSet<>();
        UploadLogCallbackImpl uploadLogCallback = new UploadLogCallbackImpl(deviceInfoMap.size(), callback);
        deviceInfoMap.forEach((key, value) -> {
            // JSON is built per group, so each adapter receives entries only for its own devices.
            String uploadLogs = getUploadLogsJson(fileInfo, value);
            devicesLog.add(CollectorPolicyManager.getLogCollectorAdapter(mContext, key).get()
                    .uploadMultiLog(value, uploadLogs, collectNum, uploadMontage, uploadLogCallback));
        });
        return parseResultData(devicesLog);
    }

    /**
     * 取消上传日志文件
     *
     * @return int
     */
    public int cancelUploadLog() {
        mHiview = getHiview();
        if (mHiview == null) {
            return NULL_ERROR;
        }
        int result = NULL_ERROR;
        try {
            result = mHiview.CancelRdebugProcess();
        } catch (RemoteException e) {
            LogUtil.error(TAG, "cancel upload error");
        }
        return result;
    }

    /**
     * 通知回传参数
     *
     * @param obtainResultData 执行结果返回值
     */
    public void responseResultInfo(String obtainResultData) {
        // Empty data is not forwarded to Hiview; the method returns without any signal to the
        // caller.
        if (TextUtils.isEmpty(obtainResultData)) {
            LogUtil.warn(TAG, "paramsInfo isEmpty");
            return;
        }
        mHiview = getHiview();
        if (mHiview == null) {
            return;
        }

        try {
            LogUtil.debug(TAG, "responseResultInfo");
            mHiview.ProcessUploadParams(obtainResultData);
        } catch (RemoteException e) {
            LogUtil.error(TAG, "ProcessUploadParams error");
        }
    }

    /**
     * 解析执行结果
     *
     * @param resultData 执行结果返回值
     * @return int
     */
    private int parseResultData(Set<Integer> resultData) {
        // The set already removes duplicates, so size 1 means all groups agreed. For example, {0}
        // gives 0, while {0, -1} or an empty set gives -100.
        List<Integer> list = new ArrayList<>(resultData);
        if (list.size() == 1) {
            return list.get(0);
        } else {
            return NULL_ERROR;
        }
    }

    /**
     * 获取已连设备信息回调类
     *
     */
    public interface LogCollectCallback {
        /**
         * 获取已经设备信息的回调
         *
         * @param typeList 存放获取已连设备类型结果
         * @param map      存放获取已连设备结果
         */
        void getDeviceData(List<String> typeList, Map<String, List<DeviceInfo>> map);
    }
}
