/*
 * Drives remote log switching on other devices through a cross-device engine, in four phases per
 * request: open, collect, upload and close. The first open or collect call that finds the
 * connected-device cache empty asks the engine for connected devices and fills that cache. Each
 * phase matches the requested DeviceInfo ids against the cache and sends one command per match.
 * Each command's reply is recorded as 0 or -1 in a per-phase map, and an atomic counter fires the
 * phase's final callback when it reaches zero. Collect also arms a Handler timeout that completes
 * the phase with the devices still missing a reply marked failed.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import cafebabe.CrossDeviceEngine;
import cafebabe.CrossDeviceManager2;
import cafebabe.LogUtil;
import cafebabe.ICommonCallback;
import cafebabe.AppInfo2;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.bean.HiLinkDeviceInfo;
import com.huawei.plugin.remotelog.bean.LogInfo;
import com.huawei.plugin.remotelog.callback.CloseDeviceCallback;
import com.huawei.plugin.remotelog.callback.CollectMultiLogCallback;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.callback.OpenDeviceCallback;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;
import com.huawei.plugin.remotelog.utils.FeedbackLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鸿蒙设备log采集业务
 */
public class HiLinkLogCollect implements LogCollectAdapter {
    /**
     * Result codes stored per device id in every result map and passed to the callbacks; SUCCESS
     * doubles as the countdown target in the upload reply.
     */
    private static final int FAIL = -1;

    private static final int SUCCESS = 0;

    /**
     * Action codes open 0, collect 1, upload 2 and close 3 go into the command's action field, and
     * isSuccess only accepts a reply whose echoed action matches.
     */
    private static final int ACTION_OPEN_LOG = 0;

    private static final int ACTION_CLOSE_LOG = 3;

    private static final int MILLS = 1000;

    private static final int DEFAULT_LIST_SIZE = 10;

    private static final int LOG_TYPE = 9;

    /**
     * Default maxDuration sent with every command until openMultiSwitch replaces it.
     */
    private static final int COLLECTION_TIME = 6;

    private static final int LOG_REPORT = 3;

    private static final String LOG_REPORT_TYPE = "logReport";

    private static final String SUCCESS_STATUS = "Success";

    private static final String SUB_FILE_NAME = "SubDeviceFileName";

    private static final String FILE_NAME = "fileName";

    private static final String FILE_SIZE = "fileSize";

    private static final String K_SID = "sid";

    private static final String K_SERER_ID = "serviceId";

    private static final String K_DATA = "data";

    private static final String K_LOG_REPORT_TYPE = "logReportType";

    private static final String K_ACTION = "action";

    private static final String K_LOG_TYPE = "logType";

    private static final String RESULT = "result";

    private static final String KEY_MAX_DURATION = "maxDuration";

    /**
     * Raw text that only the close reply is searched for, on top of the parsed check in isSuccess.
     */
    private static final String RESULT_SUCCESS = "\"result\":0";

    private static final int ACTION_COLLECT_LOG = 1;

    private static final int ACTION_UPLOAD_LOG = 2;

    private static final String TAG = "HiLinkDeviceCollect";

    /**
     * Divisor applied to the value from FeedbackLogUtils.getTimeOut; integer division drops any
     * remainder.
     */
    private static final int ONE_HOUR = 60;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile HiLinkLogCollect sInstance;

    /**
     * Collect state kept in fields rather than locals so the timeout handler can read the most
     * recent collect request.
     */
    private CollectMultiLogCallback mCollectCallback;

    private List<DeviceInfo> mCollectDevices;

    private Context mContext;

    private CrossDeviceEngine mCrossDeviceEngine;

    /**
     * Cache of connected devices; a non-empty list is what initCrossDevice treats as already
     * initialised, and openMultiSwitch empties it to force a fresh query.
     */
    private List<HiLinkDeviceInfo> mConnectedDeviceList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Carried into every command as maxDuration, so close, collect and upload reuse whatever the
     * last openMultiSwitch set.
     */
    private int mTimeOut = COLLECTION_TIME;

    private Map<String, Integer> mCollectResultMap;

    /**
     * The context given here is the one used for every later engine initialisation.
     */
    private HiLinkLogCollect(Context context) {
        LogUtil.info(TAG, "HiLinkLogCollect instance");
        mContext = context;
    }

    /**
     * 获取HiLinkLogCollect实例
     *
     * @return HiLinkLogCollect对象
     */
    public static HiLinkLogCollect getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are ignored.
        if (sInstance == null) {
            synchronized (HiLinkLogCollect.class) {
                if (sInstance == null) {
                    sInstance = new HiLinkLogCollect(context);
                }
            }
        }
        return sInstance;
    }

    private void initCrossDevice(Context context, InitCallback callback) {
        // A non-empty cache short-circuits the engine query and runs the callback synchronously on
        // the caller's thread.
        if (!mConnectedDeviceList.isEmpty()) {
            callback.initCrossEngineSuccess();
            LogUtil.info(TAG, "cross engine already init");
            return;
        }
        LogUtil.info(TAG, "cross engine init");
        CrossDeviceManager2 manager = CrossDeviceManager2.getInstance();
        getCrossDevices(context, callback, manager);
    }

    /**
     * The callback runs only from onResult of the device query, so if the engine is not ready the
     * callback never fires and no command is sent.
     */
    private void getCrossDevices(Context context, InitCallback callback, CrossDeviceManager2 manager) {
        manager.runWhenReady(context, () -> {
            LogUtil.info(TAG, "manager init onReady");
            if (manager.isEngineReady()) {
                LogUtil.info(TAG, "getConnectedDevices is ready");
                // Stores the engine that every send method uses, so those methods rely on this
                // having run during an earlier open or collect.
                mCrossDeviceEngine = CrossDeviceManager2.getInstance().getCrossDeviceEngine();
                mCrossDeviceEngine.getConnectedDevices(4, new AppInfo2(), new ICommonCallback.Stub() {
                    @Override
                    public void onCancel(String str) throws RemoteException {
                        LogUtil.info(TAG, "getConnectedDevices onCancel " + str);
                    }

                    @Override
                    public void onComplete(String str, String str2) throws RemoteException {
                        LogUtil.info(TAG, "getConnectedDevices onComplete " + str);
                    }

                    @Override
                    public void onProcess(String str, String str2) throws RemoteException {
                        LogUtil.info(TAG, "getConnectedDevices onProcess " + str);
                    }

                    @Override
                    public void onResult(String result) throws RemoteException {
                        // Appends rather than replaces, so a second result for the same query
                        // would add duplicate entries.
                        mConnectedDeviceList.addAll(parseConnectedDeviceList(result));
                        if (callback != null) {
                            callback.initCrossEngineSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each array element is handed as a string to the device constructor; a malformed array yields
     * an empty list, which leaves every later count at zero.
     */
    private List<HiLinkDeviceInfo> parseConnectedDeviceList(String msg) {
        List<HiLinkDeviceInfo> list;
        try {
            JSONArray jsonArray = new JSONArray(msg);
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                String deviceStr = jsonArray.getString(i);
                HiLinkDeviceInfo deviceInfo = new HiLinkDeviceInfo(deviceStr);
                // Marks each device with the same connect type that was used to query for it.
                deviceInfo.setConnectType(4);
                list.add(deviceInfo);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, " parse connected devices Exception");
            list = new ArrayList<>();
        }
        return list;
    }

    // Builds the full command for logging, but only the inner data part is sent
    private String makeAllHomeLogCommand(int action) {
        JSONObject jsonData = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            jsonData.put(K_SID, LOG_REPORT_TYPE);
            jsonData.put(K_SERER_ID, LOG_REPORT_TYPE);

            data.put(K_SERER_ID, LOG_REPORT_TYPE);
            data.put(K_LOG_REPORT_TYPE, LOG_REPORT);
            data.put(K_ACTION, action);
            data.put(K_LOG_TYPE, LOG_TYPE);
            // Whatever mTimeOut holds at call time is embedded, e.g. the default gives maxDuration
            // 6.
            data.put(KEY_MAX_DURATION, mTimeOut);

            jsonData.put(K_DATA, data.toString());
        } catch (JSONException e) {
            LogUtil.error(TAG, "json put error");
        }
        LogUtil.info(TAG, "json:" + jsonData.toString());
        // For action 1 with mTimeOut 6 the sent text holds serviceId "logReport", logReportType 3,
        // action 1, logType 9 and maxDuration 6, in no fixed key order.
        return data.toString();
    }

    @Override
    public int openMultiSwitch(List<DeviceInfo> devices, String reportTime, int saveByteSize,
            OpenDeviceCallback openDeviceCallback) {
        LogUtil.info(TAG, "openMultiSwitch");
        // Emptying the cache makes initCrossDevice query the engine again, so each open works on a
        // fresh device list.
        mConnectedDeviceList.clear();
        // Integer division, so a getTimeOut result of 120 gives 2 and anything below 60 gives 0.
        mTimeOut = FeedbackLogUtils.getTimeOut(reportTime) / ONE_HOUR;
        AtomicInteger count = new AtomicInteger();
        Map<String, Integer> resultMap = new ConcurrentHashMap<>();
        initCrossDevice(mContext, new InitCallback() {
            @Override
            public void initCrossEngineSuccess() {
                // The count must be set before any command is sent, since replies decrement it and
                // the final callback fires at zero.
                count.set(countConnected(devices));
                // With no requested device connected, the empty map is reported at once and the
                // forEach below sends nothing.
                if (count.get() == 0) {
                    openDeviceCallback.openRequest(resultMap);
                }
                devices.forEach(info -> openOperation(info, count, resultMap, devices, openDeviceCallback));
            }
        });
        return SUCCESS;
    }

    /**
     * Iterates the cache the same way countConnected does, so the number of commands sent equals
     * the count set beforehand.
     */
    private void openOperation(DeviceInfo info, AtomicInteger count, Map<String, Integer> resultMap,
            List<DeviceInfo> devices, OpenDeviceCallback openDeviceCallback) {
        mConnectedDeviceList.forEach(conDevice -> {
            if (conDevice.getDeviceId().equals(info.getDeviceId())) {
                sendOpenCmd(count, resultMap, devices, conDevice, openDeviceCallback);
            }
        });
    }

    /**
     * Counts requested-and-connected pairs, not distinct ids: requesting [A, B, X] with A and B
     * connected gives 2, while requesting A twice gives 2 commands and 2 replies, both written to
     * the same key A.
     */
    private int countConnected(List<DeviceInfo> devices) {
        int total = 0;
        for (DeviceInfo info : devices) {
            for (HiLinkDeviceInfo conDevice : mConnectedDeviceList) {
                if (conDevice.getDeviceId().equals(info.getDeviceId())) {
                    total++;
                }
            }
        }
        return total;
    }

    @Override
    public void cancelMultiTask(List<DeviceInfo> list) {
        LogUtil.info(TAG, "cancelMultiTask not implement");
    }

    /**
     * Uses the cache as left by an earlier open or collect and never initialises the engine
     * itself; an empty cache reports an empty map immediately.
     */
    @Override
    public int closeMultiSwitch(List<DeviceInfo> devices, int saveByteSize, CloseDeviceCallback closeDeviceCallback) {
        LogUtil.info(TAG, "closeMultiSwitch");
        AtomicInteger count = new AtomicInteger();
        // Set before sending, so no reply can decrement the counter ahead of its start value.
        count.set(countConnected(devices));
        Map<String, Integer> resultMap = new ConcurrentHashMap<>();
        if (count.get() == 0) {
            closeDeviceCallback.closeRequest(resultMap);
        }
        devices.forEach(info -> mConnectedDeviceList.forEach(conDevice -> {
            if (conDevice.getDeviceId().equals(info.getDeviceId())) {
                sendCloseCmd(count, resultMap, conDevice, closeDeviceCallback);
            }
        }));
        return SUCCESS;
    }

    @Override
    public int collectMultiLog(List<DeviceInfo> devices, int timeout, CollectMultiLogCallback collectMultiLogCallback) {
        LogUtil.info(TAG, "collectMultiLog");
        AtomicInteger count = new AtomicInteger();
        mCollectResultMap = new ConcurrentHashMap<>();
        mCollectCallback = collectMultiLogCallback;
        mCollectDevices = devices;
        // The timeout is given in seconds and converted to milliseconds, so 30 schedules the
        // fallback after 30000 ms. It is withdrawn when every device replies first.
        mOutTimeHandler.removeMessages(0);
        // The result map is attached as the message object so a completed collect can withdraw
        // exactly this timeout via removeMessages(0, resultMap).
        mOutTimeHandler.sendMessageDelayed(mOutTimeHandler.obtainMessage(0, mCollectResultMap), timeout * MILLS);
        // Unlike open and close, a zero count sends no early callback here, so a collect with no
        // connected match completes only through the timeout handler.
        initCrossDevice(mContext, new InitCallback() {
            @Override
            public void initCrossEngineSuccess() {
                // Set before sending so no reply can decrement the counter before it starts.
                count.set(countConnected(devices));
                devices.forEach(info -> collectOperation(info, count, mCollectResultMap, devices,
                        collectMultiLogCallback));
            }
        });
        return SUCCESS;
    }

    private void collectOperation(DeviceInfo info, AtomicInteger count, Map<String, Integer> resultMap,
            List<DeviceInfo> devices, CollectMultiLogCallback collectMultiLogCallback) {
        mConnectedDeviceList.forEach(conDevice -> {
            if (conDevice.getDeviceId().equals(info.getDeviceId())) {
                sendCollectCmd(count, resultMap, devices, conDevice, collectMultiLogCallback);
            }
        });
    }

    @Override
    public int uploadMultiLog(List<DeviceInfo> devices, String path, int timeout, int saveDay,
            UploadMultiLogCallback uploadCallback) {
        LogUtil.info(TAG, "uploadMultiLog");
        AtomicInteger count = new AtomicInteger();
        // Like close, relies on the cache from an earlier open or collect.
        count.set(countConnected(devices));
        Map<String, Integer> resultMap = new ConcurrentHashMap<>();
        if (count.get() == 0) {
            uploadCallback.onUploadCompleteCallback(resultMap);
        }
        // One upload command goes out per requested-and-connected pair, matching the count above.
        devices.forEach(info -> mConnectedDeviceList.forEach(conDevice -> {
            if (conDevice.getDeviceId().equals(info.getDeviceId())) {
                sendUploadCmd(resultMap, count, conDevice, uploadCallback);
            }
        }));
        return SUCCESS;
    }

    @Override
    public void getConnectedDevice(List<String> list, ConnectDevicesCallback connectDevicesCallback) {
        LogUtil.info(TAG, "getConnectedDevice");
    }

    /**
     * Returns true only when the reply parses, has a data object, and that object's action equals
     * actionType with result 0. Because optInt yields 0 for absent keys, a data object lacking
     * both action and result passes for the open action 0.
     */
    private boolean isSuccess(String response, int actionType) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.optJSONObject(K_DATA);
            if (dataObject != null && !dataObject.toString().isEmpty()) {
                int action = dataObject.optInt(K_ACTION);
                int result = dataObject.optInt(RESULT);
                if (action == actionType && result == SUCCESS) {
                    isSuccess = true;
                }
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "json parse error");
        }
        return isSuccess;
    }

    private void sendOpenCmd(AtomicInteger count, Map<String, Integer> resultMap,
            final List<DeviceInfo> devices, HiLinkDeviceInfo conDevice, OpenDeviceCallback callback) {
        // The command is rebuilt per device, but each build gives the same text since it depends
        // only on the action and mTimeOut.
        String logCmd = makeAllHomeLogCommand(ACTION_OPEN_LOG);
        LogUtil.info(TAG, "call open log, cmd:" + logCmd);
        // Each device gets its own callback instance that captures the shared counter and map, so
        // replies from different devices can arrive in any order.
        mCrossDeviceEngine.startCrossDeviceTask(conDevice, new AppInfo2(), logCmd, new ICommonCallback.Stub() {
            @Override
            public void onCancel(String taskId) throws RemoteException {
                LogUtil.info(TAG, "openLogSwitch onCancel " + taskId);
            }

            @Override
            public void onComplete(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "openLogSwitch receive message onComplete:" + taskId);
                // Open and collect count down from the number of commands sent. The final
                // callback fires once the count reaches zero.
                if (SUCCESS_STATUS.equals(taskId) && isSuccess(status, ACTION_OPEN_LOG)) {
                    LogUtil.info(TAG, "openLogSwitch onComplete success");
                    // Keyed by device id, so a device matched twice overwrites its own entry while
                    // still decrementing the counter twice.
                    resultMap.put(conDevice.getDeviceId(), SUCCESS);
                } else {
                    resultMap.put(conDevice.getDeviceId(), FAIL);
                }
                int remaining = count.decrementAndGet();
                LogUtil.info(TAG, "open current device index:" + remaining);
                // The requested list may contain devices that are not in the connected list. Each
                // such device sends no command and is left out of this total.
                if (remaining == 0) {
                    callback.openRequest(resultMap);
                }
            }

            @Override
            public void onProcess(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "openLogSwitch onProcess");
            }

            @Override
            public void onResult(String log) throws RemoteException {
                LogUtil.info(TAG, "open log switch status:" + log);
            }
        });
    }

    private void sendCloseCmd(AtomicInteger count, Map<String, Integer> resultMap, HiLinkDeviceInfo conDevice,
            CloseDeviceCallback callback) {
        // Close applies a stricter check than the others, requiring both the raw text match and
        // the parsed action 3 with result 0.
        String closeCmd = makeAllHomeLogCommand(ACTION_CLOSE_LOG);
        LogUtil.info(TAG, "closeLogSwitch, cmd:" + closeCmd);
        mCrossDeviceEngine.startCrossDeviceTask(conDevice, new AppInfo2(), closeCmd, new ICommonCallback.Stub() {
            @Override
            public void onCancel(String taskId) throws RemoteException {
                LogUtil.info(TAG, "close log onCancel");
            }

            @Override
            public void onComplete(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "close receive message onComplete:" + taskId);
                // Close and upload count down from the number of commands sent. The final
                // callback fires when the count reaches zero.
                // Unlike the other actions, close does not check the task id. Instead it requires
                // the raw status to contain the literal "result":0 text as well as passing
                // isSuccess.
                if (status.contains(RESULT_SUCCESS) && isSuccess(status, ACTION_CLOSE_LOG)) {
                    LogUtil.info(TAG, "close log onComplete success");
                    resultMap.put(conDevice.getDeviceId(), SUCCESS);
                } else {
                    resultMap.put(conDevice.getDeviceId(), FAIL);
                }
                // Decrementing after the map write ensures the final callback sees this device's
                // result.
                int remaining = count.decrementAndGet();
                LogUtil.info(TAG, "close current device index:" + remaining);
                if (remaining == 0) {
                    callback.closeRequest(resultMap);
                }
            }

            @Override
            public void onProcess(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "close log onProcess");
            }

            @Override
            public void onResult(String s) throws RemoteException {
                LogUtil.info(TAG, "close log result");
            }
        });
    }

    private void sendCollectCmd(AtomicInteger count, Map<String, Integer> resultMap, final List<DeviceInfo> devices,
            HiLinkDeviceInfo conDevice, CollectMultiLogCallback callback) {
        String logCmd = makeAllHomeLogCommand(ACTION_COLLECT_LOG);
        LogUtil.info(TAG, "call collect log, cmd:" + logCmd);
        // Captured once so the reply handler records results under the same id used in the
        // per-device callback.
        String deviceId = conDevice.getDeviceId();
        mCrossDeviceEngine.startCrossDeviceTask(conDevice, new AppInfo2(), logCmd, new ICommonCallback.Stub() {
            @Override
            public void onCancel(String taskId) throws RemoteException {
                LogUtil.info(TAG, "collect log onCancel:" + taskId);
            }

            @Override
            public void onComplete(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "collect receive message onComplete:" + taskId);
                try {
                    if (SUCCESS_STATUS.equals(taskId) && isSuccess(status, ACTION_COLLECT_LOG)) {
                        LogUtil.info(TAG, "collect log onComplete success");
                        // Parsed only after isSuccess passes; a parse error here skips the
                        // per-device callback and falls to the catch, recording a failure.
                        LogInfo logInfo = collectCompleteGetLogInfo(status);
                        callback.onDeviceCollectCallback(logInfo, deviceId, SUCCESS);
                        resultMap.put(deviceId, SUCCESS);
                    } else {
                        resultMap.put(deviceId, FAIL);
                    }
                } catch (JSONException e) {
                    LogUtil.error(TAG, "json parse error");
                    resultMap.put(deviceId, FAIL);
                }
                // The counter drops for failures and parse errors too, so every reply counts
                // toward completion.
                int remaining = count.decrementAndGet();
                LogUtil.info(TAG, "collect current device index:" + remaining);
                if (remaining == 0) {
                    // Cancels only the timeout tied to this map before reporting, so a completed
                    // collect is normally not reported again by the handler.
                    mOutTimeHandler.removeMessages(0, resultMap);
                    callback.onCollectCompleteCallback(resultMap);
                }
            }

            @Override
            public void onProcess(String taskId, String status) throws RemoteException {
                LogUtil.info(TAG, "collect log onProcess,taskId:" + taskId);
            }

            @Override
            public void onResult(String s) throws RemoteException {
                LogUtil.info(TAG, "collect log info back");
            }
        });
    }

    private void sendUploadCmd(Map<String, Integer> resultMap, AtomicInteger count, HiLinkDeviceInfo conDevice,
            UploadMultiLogCallback callback) {
        String closeCmd = makeAllHomeLogCommand(ACTION_UPLOAD_LOG);
        mCrossDeviceEngine.startCrossDeviceTask(conDevice, new AppInfo2(), closeCmd, new ICommonCallback.Stub() {
            @Override
            public void onCancel(String s) throws RemoteException {
                LogUtil.info(TAG, "onCancel");
            }

            @Override
            public void onComplete(String s, String status) throws RemoteException {
                LogUtil.info(TAG, "upload receive message onComplete:" + s);
                String deviceId = conDevice.getDeviceId();
                if (SUCCESS_STATUS.equals(s) && isSuccess(status, ACTION_UPLOAD_LOG)) {
                    LogUtil.info(TAG, "upload log onComplete is success");
                    // The third argument is SUCCESS in both branches; only the second argument
                    // carries the per-device outcome.
                    callback.onLogUploadCallback(deviceId, SUCCESS, SUCCESS);
                    resultMap.put(deviceId, SUCCESS);
                } else {
                    callback.onLogUploadCallback(conDevice.getDeviceId(), FAIL, SUCCESS);
                    resultMap.put(deviceId, FAIL);
                }
                // Decremented after the per-device callback and the map write, so the completion
                // callback sees every result so far.
                int remaining = count.decrementAndGet();
                LogUtil.info(TAG, "upload current device index:" + remaining);
                // SUCCESS is 0 here, so this is the point where the countdown that started at
                // the number of commands sent reaches zero.
                if (remaining == SUCCESS) {
                    LogUtil.info(TAG, "last device, callback");
                    callback.onUploadCompleteCallback(resultMap);
                }
            }

            @Override
            public void onProcess(String s, String s1) throws RemoteException {
                LogUtil.info(TAG, "onProcess");
            }

            @Override
            public void onResult(String s) throws RemoteException {
                LogUtil.info(TAG, "upload log result");
            }
        });
    }

    /**
     * Builds a LogInfo from the reply's data object: file name and size at top level, plus one
     * sub-file name per element of the SubDeviceFileName array.
     */
    private LogInfo collectCompleteGetLogInfo(String status) throws JSONException {
        JSONObject jsonObject = new JSONObject(status);
        JSONObject dataObject = jsonObject.optJSONObject(K_DATA);
        String fileName = dataObject.optString(FILE_NAME);
        int fileSize = dataObject.optInt(FILE_SIZE);
        // fileSize defaults to 0 and fileName to an empty string when those keys are absent, via
        // optInt and optString.
        LogInfo logInfo = new LogInfo("", fileName, fileSize, 0);
        // Without the key the result has no sub-file list set at all, which differs from an empty
        // list.
        if (!dataObject.has(SUB_FILE_NAME)) {
            return logInfo;
        }
        // getJSONArray throws JSONException when the value is not an array, and the caller turns
        // that into a failed collect for the device.
        JSONArray jsonArray = dataObject.getJSONArray(SUB_FILE_NAME);
        if (jsonArray == null || jsonArray.length() == 0) {
            return logInfo;
        }
        int size = jsonArray.length();
        List<String> subFileNameList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            JSONObject subData = jsonArray.getJSONObject(index);
            // Sub-entries lacking fileName contribute an empty string, so the list keeps one entry
            // per array element.
            subFileNameList.add(subData.optString(FILE_NAME));
        }
        logInfo.setSubFileName(subFileNameList);
        return logInfo;
    }

    /**
     * Created with the no-argument Handler constructor during field initialisation, so it is bound
     * to the Looper of the thread that first calls getInstance.
     */
    private Handler mOutTimeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtil.info(TAG, "mOutTimeHandler");
            // On timeout, devices without a result count as failed
            mCollectDevices.forEach(deviceInfo -> {
                // Only missing ids are filled, so with devices A, B and C and only A answered
                // successfully the report is A 0, B -1, C -1.
                if (!mCollectResultMap.containsKey(deviceInfo.getDeviceId())) {
                    mCollectResultMap.put(deviceInfo.getDeviceId(), FAIL);
                }
            });
            // Reports the field map and callback of the latest collect, not the message object,
            // because each collectMultiLog call replaces both fields.
            if (mCollectCallback != null) {
                LogUtil.info(TAG, "mCollectCallback onCollectCompleteCallback:" + mCollectResultMap.size());
                mCollectCallback.onCollectCompleteCallback(mCollectResultMap);
            }
        }
    };

    /**
     * 鸿蒙设备初始化回调
     */
    public interface InitCallback {
        /**
         * 跨设备引擎初始化成功
         */
        void initCrossEngineSuccess();
    }
}
