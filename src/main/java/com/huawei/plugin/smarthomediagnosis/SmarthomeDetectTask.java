/*
 * Diagnoses the smart-home devices listed in the task's extra info and reports each device's
 * result through mDetectionCallback. performDetection parses the items, obtains the shared
 * CrossDeviceEngine and requests the home device list; a main-looper handler then drives
 * startDetection, which sends one diagnosis request per found device, and processDetectResult for
 * each answer. isNeedToProcess lets only the first answer per item through while the task is
 * started. Every item that ends, whether skipped, invalid, empty or reported, adds one to
 * mDetectedCompleteCnt, and reaching mReceiveDeviceCnt reports completion and stops the task.
 */
package com.huawei.plugin.smarthomediagnosis;

import static cafebabe.DebugLogger.debugWithFlag;
import static cafebabe.DebugLogger.errorWithFlag;
import static cafebabe.DebugLogger.infoWithFlag;
import static cafebabe.DebugLogger.warnWithFlag;
import static cafebabe.SecurityUtils2.maskText;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.BundleReader;
import cafebabe.CrossDeviceEngine;
import cafebabe.DetectionTask;
import cafebabe.DeviceInfo9;
import cafebabe.DeviceListUtil;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceResult;
import cafebabe.ICommonCallback;
import cafebabe.PluginTaskResult;
import cafebabe.ReadyCallback;
import cafebabe.ResultCallback20;
import cafebabe.ResultHead;
import cafebabe.SkillResultCallback;
import cafebabe.TaskInfo3;
import cafebabe.WatchDeviceInfo;
import cafebabe.WeakReferenceHandler;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.plugin.smarthomediagnosis.entity.DeviceDiagnoseItems;
import com.huawei.plugin.smarthomediagnosis.entity.TroubleDetectionResult;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能家居设备检测接入插件
 */
public class SmarthomeDetectTask extends DetectionTask {
    private static final String TAG = SmarthomeDetectTask.class.getSimpleName();
    /**
     * Sent as the name argument of onDeviceNameChanged to tell the caller that detection has
     * started.
     */
    private static final String RETURN_SUCCESS = "success";
    /**
     * Static and replaced by each init, so callbacks of every instance post to whichever handler
     * was stored last.
     */
    private static Handler sMyHandler;

    /**
     * Set by performDetection and cleared by cancel, by a failed device-list request and by
     * detectComplete; answers arriving while it is false are dropped in isNeedToProcess.
     */
    private boolean mIsTaskStarted;
    /**
     * Takes the engine's isServiceReady value, so an engine that is not yet ready leaves it false
     * and a later call repeats the start report and the device-list request.
     */
    private boolean mIsSessionCreated;
    /**
     * Stays null when the task info is null; init parses it into mDeviceDetectionItems.
     */
    private String mDevicesDetectItemsStr;
    /**
     * Filled by requestHomeDeviceList and searched by device id when commands are sent.
     */
    private List<WatchDeviceInfo> mAllDeviceList = new ArrayList<>();
    private List<DeviceDiagnoseItems> mDeviceDetectionItems = new ArrayList<>();
    /**
     * Number of completions expected, taken from the parsed item count in init.
     */
    private int mReceiveDeviceCnt;
    /**
     * Compared for equality with mReceiveDeviceCnt after each increment, so each ended item must
     * add exactly one.
     */
    private int mDetectedCompleteCnt;
    private static volatile CrossDeviceEngine sCrossDeviceEngine = null;
    private ReadyCallback mCallback = new ReadyCallback() {
        @Override
        public void onReady() {
            infoWithFlag(true, TAG, "CrossDeviceEngine start...");
            // sMyHandler is created in init before getSdkInstance receives this callback.
            sMyHandler.sendEmptyMessage(DetectTaskHandler.MSG_CREATE_SESSION_SUCCESS);
        }
    };
    private ResultCallback20 mGetHomeDevicesCallback = new ResultCallback20() {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            // In this callback an errorCode of 1 means the list was fetched; any other code fails
            // the whole task.
            if (errorCode == 1) {
                // Detection starts on the handler's looper, not on the thread that delivered the
                // list.
                sMyHandler.sendEmptyMessage(DetectTaskHandler.MSG_GET_DEVICES_SUCCESS);
            } else {
                mDetectionCallback.onFail(getTaskId());
                mIsTaskStarted = false;
                errorWithFlag(true, TAG, "get devices from plugin sdk failed, cancel Task.");
            }
        }
    };
    /**
     * Runs on the main looper, so startDetection and processDetectResult, and the counter updates
     * they make, all run on that one thread.
     */
    public static class DetectTaskHandler extends WeakReferenceHandler<SmarthomeDetectTask> {
        private static final int MSG_CREATE_SESSION_SUCCESS = 1001;
        private static final int MSG_GET_DEVICES_SUCCESS = 1002;
        private static final int MSG_DETECT_COMPLETE = 1003;

        public DetectTaskHandler(SmarthomeDetectTask reference, Looper looper) {
            super(reference, looper);
        }

        @Override
        public void handleMessage(SmarthomeDetectTask reference, Message msg) {
            if (msg == null || reference == null) {
                infoWithFlag(true, TAG, "msg is null");
                return;
            }

            infoWithFlag(true, TAG, "DetectTaskHandler: receive msg: id = ", msg.what);
            switch (msg.what) {
                case MSG_CREATE_SESSION_SUCCESS:
                    reference.onCreateSessionSuccess();
                    break;
                case MSG_GET_DEVICES_SUCCESS:
                    reference.startDetection();
                    break;
                case MSG_DETECT_COMPLETE:
                    reference.processDetectResult(msg.getData());
                    break;
                default:
                    break;
            }
        }
    }

    public SmarthomeDetectTask(Context context, Context pluginContext, SkillResultCallback callback,
                               TaskInfo3 taskInfo) {
        super(context, pluginContext, callback, taskInfo);
        if (taskInfo != null) {
            this.mDevicesDetectItemsStr = taskInfo.getExtraInfo();
        }
        // Marks this task as an interaction task through the base class before any detection runs.
        setTrueIfInteractionTask(true);
    }

    @Override
    public PluginTaskResult performDetection() {
        infoWithFlag(true, TAG, "SmarthomeDetectTask performDetection start...");
        // Must be set before init, because isNeedToProcess drops every answer while the flag is
        // false.
        mIsTaskStarted = true;
        init();
        // Returns at once with an empty result; per-device results and completion arrive later
        // through mDetectionCallback.
        return new PluginTaskResult();
    }

    @Override
    public void onTaskCancel() {
        // Only clears the flag: requests already sent keep running, and their answers are then
        // dropped by isNeedToProcess.
        this.mIsTaskStarted = false;
        infoWithFlag(true, TAG, "user cancel SmarthomeDetectTask");
    }

    private void detectComplete() {
        infoWithFlag(true, TAG, "detectComplete:",
            " mReceiveDeviceCnt = ", mReceiveDeviceCnt,
            " mDetectedCompleteCnt = ", mDetectedCompleteCnt);
        // Completion is reported through onDeviceRemoved with this task's id.
        this.mDetectionCallback.onDeviceRemoved(getTaskId());
        this.mIsTaskStarted = false;
    }

    /**
     * Linear search of the home list that skips null entries and returns null when no device id
     * matches.
     */
    private WatchDeviceInfo getDeviceInfoFromHome(String deviceId) {
        for (WatchDeviceInfo deviceInfo : mAllDeviceList) {
            if (deviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(deviceInfo.getDeviceId(), deviceId)) {
                return deviceInfo;
            }
        }
        return null;
    }

    private void init() {
        // Counters and the session guard are reset so a repeated performDetection starts from
        // zero.
        mDetectedCompleteCnt = 0;
        mIsSessionCreated = false;
        // Created before getSdkInstance so an onReady during that call can post to it.
        sMyHandler = new DetectTaskHandler(this, Looper.getMainLooper());
        DeviceListUtil.parseDiagnoseItems(mDevicesDetectItemsStr, mDeviceDetectionItems);
        mReceiveDeviceCnt = mDeviceDetectionItems.size();
        sCrossDeviceEngine = DeviceListUtil.getSdkInstance(new WeakReference<>(mPluginContext).get(), mCallback);
        // Tried at once and again through the handler when onReady fires; only the first try with a
        // connected engine runs.
        onCreateSessionSuccess();
    }

    /**
     * Claims an answer for the first matching item not yet marked returned. Example: two items
     * share device "A"; the first answer marks item one, the second marks item two, and a third
     * returns false.
     */
    private boolean isNeedToProcess(String deviceId) {
        if (!this.mIsTaskStarted) {
            infoWithFlag(true, TAG, "SmarthomeDetectTask is not started.");
            return false;
        }

        for (DeviceDiagnoseItems deviceItems : mDeviceDetectionItems) {
            if (deviceItems == null) {
                continue;
            }
            if (TextUtils.equals(deviceItems.getDeviceId(), deviceId)) {
                if (deviceItems.getResultReturnStatus()) {
                    continue;
                }
                deviceItems.setResultReturnStatus(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Only status 207 counts as answered; any other status, a missing key or unparsable JSON is
     * treated as a timeout. Example: {"status":207} gives false, {"status":200} gives true.
     */
    private boolean isResponseTimeOut(String diagStr) {
        try {
            JSONObject jsonObject = new JSONObject(diagStr);
            int status = jsonObject.getInt("status");
            infoWithFlag(true, TAG, "sdk return status: ", status);
            if (status == 207) {
                return false;
            }
        } catch (JSONException e) {
            errorWithFlag(true, TAG, "parse status failed from sdk.");
        }
        return true;
    }

    /**
     * Reached directly from init and again on the handler after onReady fires.
     */
    private void onCreateSessionSuccess() {
        if (sCrossDeviceEngine == null) {
            errorWithFlag(true, TAG, "sCrossDeviceEngine is null.");
            return;
        }
        if (mIsSessionCreated) {
            return;
        }
        mIsSessionCreated = sCrossDeviceEngine.isServiceReady();

        // Runs again on every call that passes the guard, so the start report can be sent more
        // than once when the engine was not ready.
        refreshDetectedStatus();
        DeviceListUtil.requestHomeDeviceList(sCrossDeviceEngine, mAllDeviceList, mGetHomeDevicesCallback);
    }

    private void processDetectResult(Bundle bundle) {
        if (bundle == null) {
            errorWithFlag(true, TAG, "bundle is null.");
            return;
        }
        BundleReader br = new BundleReader(bundle);

        // Keys match those written into the bundle in sendCommand's onComplete.
        String serviceData = br.getString("diagnoseResult");
        // An empty result is not reported but still advances the completed count.
        if (TextUtils.isEmpty(serviceData)) {
            errorWithFlag(true, TAG, "detect result is null.");
            mDetectedCompleteCnt += 1;
            if (mDetectedCompleteCnt == mReceiveDeviceCnt) {
                detectComplete();
            }
            return;
        }

        String deviceId = br.getString("deviceId");
        String deviceName = br.getString("deviceName");
        String productId = br.getString("productId");

        boolean timeOutFlag = isResponseTimeOut(serviceData);
        // A device missing from the repository gives null, and the result head then has no build
        // number.
        AiLifeDeviceEntity deviceInfo = DeviceRepository2.getDeviceById(deviceId);
        DeviceResult deviceResult = new DeviceResult();

        setResultHead(deviceResult, deviceInfo, timeOutFlag);
        setResultDeviceInfo(deviceResult, deviceId, deviceName, productId);
        // A timed-out answer is still reported, with device info and a -1 duration but no
        // detection list.
        if (!timeOutFlag) {
            setResultDetection(deviceResult, deviceId, serviceData);
        }

        // Counted before the report is sent, so the last device's state change goes out before
        // detectComplete.
        mDetectedCompleteCnt += 1;
        infoWithFlag(true, TAG, "get serviceData from plugin sdk success!");
        this.mDetectionCallback.onDeviceStateChanged(getTaskId(), deviceResult);
        if (mDetectedCompleteCnt == mReceiveDeviceCnt) {
            detectComplete();
        }
    }

    private void refreshDetectedStatus() {
        if (this.mDetectionCallback == null) {
            errorWithFlag(true, TAG, "startDetection failed: mDetectionCallback null.");
            return;
        }

        this.mDetectionCallback.onDeviceNameChanged(getTaskId(), RETURN_SUCCESS);
        infoWithFlag(true, TAG, "startDetection success.");
    }

    private void sendCommand(WatchDeviceInfo deviceInfo, String detectItems) {
        // An empty profile string means the item list could not be built; that item is counted as
        // done here.
        String profileitems = transToProfileItems(detectItems);
        if (TextUtils.equals(profileitems, "")) {
            errorWithFlag(true, TAG, "detectItems is not valid.", detectItems);
            mDetectedCompleteCnt += 1;
            if (mDetectedCompleteCnt == mReceiveDeviceCnt) {
                detectComplete();
            }
            return;
        }

        infoWithFlag(true, TAG, "sendCommand: deviceName = ", maskText(deviceInfo.getName()),
            " items = ", detectItems);
        // Returns without counting the item, so completion then depends on the other items alone.
        if (sCrossDeviceEngine == null) {
            errorWithFlag(true, TAG, "sCrossDeviceEngine is null.");
            return;
        }
        sCrossDeviceEngine.startCrossDeviceTask(deviceInfo, new AppInfo2(), profileitems, new ICommonCallback.Stub() {
            @Override
            public void onProcess(String task, String data) { }

            @Override
            public void onResult(String task) { }

            @Override
            public void onCancel(String task) { }

            // The answer is handed to the main-looper handler so it is processed on the same
            // thread as the other counter updates.
            @Override
            public void onComplete(String task, final String serviceData) {
                infoWithFlag(true, TAG, "receive diagnosis result from device: ", maskText(deviceInfo.getName()));

                // Duplicate or late answers, and any arriving after cancel or completion, stop
                // here without reaching the handler.
                if (!isNeedToProcess(deviceInfo.getDeviceId())) {
                    return;
                }

                infoWithFlag(true, TAG, "ReportCnt = ", mDetectedCompleteCnt);
                Message msg = Message.obtain();
                msg.what = DetectTaskHandler.MSG_DETECT_COMPLETE;
                Bundle bundle = new Bundle();
                bundle.putString("diagnoseResult", serviceData);
                bundle.putString("deviceId", deviceInfo.getDeviceId());
                bundle.putString("deviceName", deviceInfo.getName());
                // The product id reported for the device is its reserved info field.
                bundle.putString("productId", deviceInfo.getReservedInfo());
                msg.setData(bundle);
                sMyHandler.sendMessage(msg);
            }
        });
    }

    private void setResultDetection(DeviceResult result, String deviceId, String diagnosisResult) {
        // The detection list is built from the device id and the raw result string.
        TroubleDetectionResult detection = new TroubleDetectionResult(deviceId, diagnosisResult);
        result.setDetectionResults(detection.getDetectionResultList());
    }

    private void setResultDeviceInfo(DeviceResult result, String deviceId, String deviceName, String productId) {
        DeviceInfo9 deviceInfo = new DeviceInfo9();
        deviceInfo.setUuid(deviceId);
        deviceInfo.setName(deviceName);
        deviceInfo.setProductType(productId);
        result.setDeviceInfo(deviceInfo);
    }

    private void setResultHead(DeviceResult result, AiLifeDeviceEntity deviceInfo, boolean timeOutFlg) {
        ResultHead head = new ResultHead();
        // Product name is always empty; the build number is the firmware version, or empty when
        // the entity has no device info.
        head.setProductName("");
        if (deviceInfo != null) {
            DeviceInfoEntity info = deviceInfo.getDeviceInfo();
            head.setBuildNumber(info != null ? info.getFirmwareVersion() : "");
        }
        // 超时时测试时长置为-1
        if (timeOutFlg) {
            head.setTestDurationTime("-1");
        }
        result.setResultHead(head);
    }

    private void startDetection() {
        // Items whose device is not in the home list are skipped but counted as done.
        for (DeviceDiagnoseItems item : mDeviceDetectionItems) {
            if (item == null) {
                continue;
            }
            WatchDeviceInfo deviceInfo = getDeviceInfoFromHome(item.getDeviceId());
            if (deviceInfo == null) {
                debugWithFlag(true, TAG, item.getDeviceId(), " device not found in home");
                mDetectedCompleteCnt += 1;
                if (mDetectedCompleteCnt == mReceiveDeviceCnt) {
                    detectComplete();
                }
                continue;
            }
            // 连接方式设置为4
            deviceInfo.setConnectType(4);
            sendCommand(deviceInfo, item.getDetectedItems());
        }
    }

    private String transToProfileItems(String detectItems) {
        // Example: "1,3" gives
        // {"serviceId":"diagnosis","diagList":[{"troubleType":1},{"troubleType":3}]}. A
        // non-numeric entry stops the build, so "" is returned.
        String[] itemIds = detectItems.split(",");
        // Splitting drops trailing empty strings, so an input such as "," yields no ids and
        // returns "" here; "" yields one empty id, which then fails to parse.
        if (itemIds == null || itemIds.length == 0) {
            return "";
        }
        JSONObject root = new JSONObject();
        try {
            JSONArray diagArray = new JSONArray();
            for (int i = 0; i < itemIds.length; i++) {
                JSONObject child = new JSONObject();
                // Integer.valueOf does not trim, so an entry such as " 3" throws
                // NumberFormatException and the whole list is rejected.
                child.put("troubleType", Integer.valueOf(itemIds[i]));
                diagArray.put(child);
            }
            root.put("serviceId", "diagnosis");
            root.put("diagList", diagArray);
        } catch (JSONException | NumberFormatException e) {
            warnWithFlag(true, TAG, "transToProfileItems failed.");
            return "";
        }
        return root.toString();
    }
}
