/*
 * Runs a smart-home repair task for a set of devices, asynchronously, through a cross-device
 * engine. performRepair calls init, which parses the task's extra info into per-device item lists,
 * obtains the engine and requests the home device list. Each later step runs on the main looper
 * through RepairTaskHandler: engine ready leads to onCreateSessionSuccess, the device list loaded
 * leads to startRepair, and each device's finished task leads to processRepairResult. startRepair
 * matches every item to a device in the shared static list, then either counts it as finished at
 * once or sends a command built by transToProfileItems. When mRepairCompleteCnt reaches
 * mReceiveDeviceCnt, repairComplete reports back through the superclass callback.
 */
package com.huawei.plugin.smarthomediagnosis;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.BundleReader;
import cafebabe.CrossDeviceEngine;
import cafebabe.DebugLogger;
import cafebabe.DeviceListUtil;
import cafebabe.ICommonCallback;
import cafebabe.AppInfo2;
import cafebabe.PluginRepairInfo;
import cafebabe.ReadyCallback;
import cafebabe.RepairTask;
import cafebabe.ResultCallback20;
import cafebabe.SkillResultCallback;
import cafebabe.TaskInfo3;
import cafebabe.WatchDeviceInfo;
import cafebabe.WeakReferenceHandler;

import com.huawei.plugin.smarthomediagnosis.entity.DeviceDiagnoseItems;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 维修处理器
 *
 */
public class SmarthomeRepairTask extends RepairTask {
    private static final String TAG = SmarthomeRepairTask.class.getSimpleName();

    /**
     * Message codes dispatched by RepairTaskHandler: engine ready, home device list loaded, and
     * one device's cross-device task completed.
     */
    private static final int RECEIVE_CROSS_DEVICE_ENGINE = 1001;

    private static final int REPAIR_STARTED = 1004;

    private static final int REPAIR_COMPLETE = 1005;

    /**
     * Static, so it is shared by every instance; it is assigned in init and read by
     * onCreateSessionSuccess and sendCommand.
     */
    private static volatile CrossDeviceEngine sCrossDeviceEngine;

    /**
     * Static and replaced on each init, so the callbacks below post to the handler of whichever
     * task ran init most recently.
     */
    private static Handler sMyHandler;

    /**
     * Shared list that DeviceListUtil.requestHomeDeviceList fills and getDeviceInfoFromHome
     * searches; its entries are the objects startRepair changes and sends.
     */
    private static List<WatchDeviceInfo> sAllDeviceList = new ArrayList<WatchDeviceInfo>();

    /**
     * Result code 1 counts as success and posts REPAIR_STARTED, so startRepair runs on the main
     * looper after the list is filled; any other code only logs, and no repair starts.
     */
    private static ResultCallback20 sGetHomeDevicesCallback = new ResultCallback20() {
        @Override
        public void onResult(int resultCode, String msg, Object object) {
            if (resultCode == 1) {
                sMyHandler.sendEmptyMessage(REPAIR_STARTED);
            } else {
                DebugLogger.errorWithFlag(true, TAG, "get devices from plugin sdk failed");
            }
        }
    };

    /**
     * Filled from mDevicesRepairItemsStr in init; its size becomes mReceiveDeviceCnt.
     */
    private List<DeviceDiagnoseItems> mDeviceRepairItems = new ArrayList<DeviceDiagnoseItems>();

    /**
     * Total that mRepairCompleteCnt must equal before repairComplete runs.
     */
    private int mReceiveDeviceCnt;

    private int mRepairCompleteCnt;

    private String mDevicesRepairItemsStr;

    /**
     * Once true, onCreateSessionSuccess returns at once, so the device list stops being requested.
     */
    private boolean mIsSessionCreated;

    /**
     * The engine's ready notice is posted through sMyHandler, so onCreateSessionSuccess runs on
     * the main looper.
     */
    private ReadyCallback mCallback = new ReadyCallback() {
        @Override
        public void onReady() {
            DebugLogger.info(TAG, "CrossDeviceEngine start...");
            sMyHandler.sendEmptyMessage(RECEIVE_CROSS_DEVICE_ENGINE);
        }
    };

    /**
     * constructor
     *
     * @param myContext     Context
     * @param pluginContext Context
     * @param caller        SkillResultCallback
     * @param taskInfo      TaskInfo3
     */
    public SmarthomeRepairTask(Context myContext, Context pluginContext, SkillResultCallback caller,
            TaskInfo3 taskInfo) {
        super(myContext, pluginContext, caller, taskInfo);
        if (taskInfo != null) {
            // The extra info carries the device item list that init parses; with a null taskInfo
            // the string stays null.
            mDevicesRepairItemsStr = taskInfo.getExtraInfo();
        }
        setTrueIfInteractionTask(true);
    }

    /**
     * Linear search by device id that skips null entries; it returns the first match or null when
     * the id is absent.
     */
    private WatchDeviceInfo getDeviceInfoFromHome(String deviceId) {
        for (WatchDeviceInfo deviceInfo : sAllDeviceList) {
            if ((deviceInfo == null) || (!TextUtils.equals(deviceInfo.getDeviceId(), deviceId))) {
                continue;
            }

            return deviceInfo;
        }
        return null;
    }

    private void init() {
        mRepairCompleteCnt = 0;
        mIsSessionCreated = false;
        // The handler is created before the engine is requested, because mCallback.onReady posts
        // through sMyHandler.
        sMyHandler = new RepairTaskHandler(this, Looper.getMainLooper());
        DeviceListUtil.parseDiagnoseItems(mDevicesRepairItemsStr, mDeviceRepairItems);
        // The count is read after parsing, so it covers every parsed entry, null ones included,
        // matching how startRepair counts them.
        mReceiveDeviceCnt = mDeviceRepairItems.size();
        sCrossDeviceEngine = DeviceListUtil.getSdkInstance(
                new WeakReference<Context>(mPluginContext).get(), mCallback);
        // Called at once and again on RECEIVE_CROSS_DEVICE_ENGINE; only the first call with a
        // connected engine requests the home device list.
        onCreateSessionSuccess();
    }

    /**
     * With a null engine this only logs. The flag takes isServiceReady, yet the list is requested
     * either way: for example, a first call from init with the service not yet ready sends a
     * request and leaves the flag false; the RECEIVE_CROSS_DEVICE_ENGINE call then sends another
     * and sets it true.
     */
    private void onCreateSessionSuccess() {
        if (sCrossDeviceEngine == null) {
            DebugLogger.errorWithFlag(true, TAG, "sCrossDeviceEngine is null.");
            return;
        }
        if (mIsSessionCreated) {
            return;
        }
        mIsSessionCreated = sCrossDeviceEngine.isServiceReady();

        DeviceListUtil.requestHomeDeviceList(sCrossDeviceEngine, sAllDeviceList,
                sGetHomeDevicesCallback);
    }

    /**
     * This only logs; a result does not raise mRepairCompleteCnt, so repairComplete is reached
     * only through items that are not sent.
     */
    private void processRepairResult(Bundle data) {
        BundleReader bundleReader = new BundleReader(data);
        if ((data == null) || (TextUtils.isEmpty(bundleReader.getString("diagnoseResult")))) {
            DebugLogger.error(TAG, "repair result is null.");
            return;
        }

        DebugLogger.info(TAG, "get serviceData from plugin sdk success!");
    }

    /**
     * Reports completion under this task's id with an empty PluginRepairInfo.
     */
    private void repairComplete() {
        DebugLogger.info(TAG, "repairComplete:", " mReceiveDeviceCnt = ", mReceiveDeviceCnt,
                " mRepairCompleteCnt", mRepairCompleteCnt);
        mRepairCallback.bindEventListener(getTaskId(), new PluginRepairInfo());
    }

    /**
     * Starts one device's cross-device task. The onComplete callback does no work itself; it moves
     * the result to the main looper as a REPAIR_COMPLETE message.
     */
    private void sendCommand(final WatchDeviceInfo deviceInfo, String repairItems) {
        String profileItems = transToProfileItems(repairItems);
        if (TextUtils.equals(profileItems, "")) {
            DebugLogger.errorWithFlag(true, TAG, "repairItems is not valid.", repairItems);
            // An item with no usable profile still counts as finished, so the task can reach its
            // total. Devices that are skipped as null or not found count the same way.
            mRepairCompleteCnt++;
            if (mRepairCompleteCnt == mReceiveDeviceCnt) {
                repairComplete();
            }
            return;
        }

        if (sCrossDeviceEngine == null) {
            DebugLogger.errorWithFlag(true, TAG, "sCrossDeviceEngine is null.");
            return;
        }

        sCrossDeviceEngine.startCrossDeviceTask(deviceInfo, new AppInfo2(), profileItems, new ICommonCallback.Stub() {
            @Override
            public void onCancel(String taskId) {
            }

            @Override
            public void onComplete(String taskId, String msg) {
                Message message = Message.obtain();
                message.what = REPAIR_COMPLETE;
                Bundle bundle = new Bundle();
                // diagnoseResult is the key that processRepairResult checks; the device fields
                // travel with it in the same Bundle.
                bundle.putString("diagnoseResult", msg);
                bundle.putString("deviceId", deviceInfo.getDeviceId());
                bundle.putString("deviceName", deviceInfo.getName());
                bundle.putString("productId", deviceInfo.getReservedInfo());
                message.setData(bundle);
                sMyHandler.sendMessage(message);
            }

            @Override
            public void onProcess(String taskId, String msg) {
            }

            @Override
            public void onResult(String taskId) {
            }
        });
    }

    /**
     * Runs once the home device list has loaded. For example, with 3 items where one device is
     * missing from the home list and two are sent, the count rises to 1 of 3 here.
     */
    private void startRepair() {
        for (DeviceDiagnoseItems deviceRepairItems : mDeviceRepairItems) {
            if (deviceRepairItems == null) {
                mRepairCompleteCnt++;
                if (mRepairCompleteCnt == mReceiveDeviceCnt) {
                    repairComplete();
                }
                continue;
            }

            WatchDeviceInfo deviceInfo = getDeviceInfoFromHome(deviceRepairItems.getDeviceId());
            if (deviceInfo == null) {
                DebugLogger.debug(TAG, deviceRepairItems.getDeviceId(), " device not found in home");
                mRepairCompleteCnt++;
                if (mRepairCompleteCnt == mReceiveDeviceCnt) {
                    repairComplete();
                }
                continue;
            }

            // This changes the entry in the shared list itself, since getDeviceInfoFromHome
            // returns the list element.
            deviceInfo.setConnectType(4);
            sendCommand(deviceInfo, deviceRepairItems.getDetectedItems());
        }
    }

    /**
     * Returns the JSON with serviceId "update" and action 1 as soon as any comma-separated item
     * equals one of the two codes. Otherwise it returns "", which sendCommand treats as invalid.
     * Items are not trimmed, so "5,701000002" matches but "5, 701000002" does not.
     */
    private String transToProfileItems(String repairItems) {
        if (TextUtils.isEmpty(repairItems)) {
            return "";
        }

        String[] items = repairItems.split(",");
        // split never returns null, but it can return an empty array: ",," gives length 0 because
        // trailing empty strings are dropped.
        if ((items == null) || (items.length == 0)) {
            return "";
        }

        JSONObject profileItem = new JSONObject();
        try {
            profileItem.put("serviceId", "update");
            for (String item : items) {
                if ((TextUtils.equals(item, "701000001")) || (TextUtils.equals(item, "701000002"))) {
                    profileItem.put("action", 1);
                    return profileItem.toString();
                }
            }
        } catch (JSONException | NumberFormatException e) {
            DebugLogger.warn(TAG, "transToProfileItems failed.");
        }
        return "";
    }

    @Override
    public String getRepairInfo() {
        return null;
    }

    @Override
    public PluginRepairInfo performRepair() {
        DebugLogger.infoWithFlag(true, TAG, "SmarthomeRepairTask performRepair start...");
        init();
        return new PluginRepairInfo();
    }

    /**
     * 消息处理
     *
     */
    public static class RepairTaskHandler extends WeakReferenceHandler<SmarthomeRepairTask> {
        public RepairTaskHandler(SmarthomeRepairTask reference, Looper looper) {
            super(reference, looper);
        }

        @Override
        public void handleMessage(SmarthomeRepairTask task, Message message) {
            if ((message == null) || (task == null)) {
                DebugLogger.infoWithFlag(true, TAG, "msg is null");
                return;
            }

            DebugLogger.infoWithFlag(true, TAG, "RepairTaskHandler: receive msg: id = ", message.what);
            switch (message.what) {
                case SmarthomeRepairTask.RECEIVE_CROSS_DEVICE_ENGINE:
                    task.onCreateSessionSuccess();
                    break;
                case SmarthomeRepairTask.REPAIR_STARTED:
                    task.startRepair();
                    break;
                case SmarthomeRepairTask.REPAIR_COMPLETE:
                    task.processRepairResult(message.getData());
                    break;
                default:
                    break;
            }
        }
    }
}
