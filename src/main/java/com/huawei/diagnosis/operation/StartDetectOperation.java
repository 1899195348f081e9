/*
 * Starts detection for one diagnosis task, locally through the engine, on a remote device, or
 * split between both. perform checks its inputs, asks getOperationType for a mode, and dispatches
 * on it: 1 and 2 send the task's own record group local or remote, while 3 routes every record
 * group by its key. setExtraInfo merges each record's tree and feature names into the command's
 * per-item extra-info JSON before dispatch, changing that map in place.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.BaseNamePair;
import cafebabe.DeviceTaskInfo;
import cafebabe.ErrorLogger;
import cafebabe.RemoteDeviceOperation;
import cafebabe.RemoteDeviceInfo;
import cafebabe.WatchDeviceInfo;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartDetectOperation extends DetectRepairOperation {
    private static final String FEATURE_NAME = "featureName";
    /**
     * Matched by substring in getOperationType, so "phone" or "tablet" passes while "watch" does
     * not.
     */
    private static final String SOFT_BUS_TEST_DEVICE = "phone,tablet,default";
    private static final String SUB_DEVICE_TAG = "subdevice";
    private static final String TAG = StartDetectOperation.class.getSimpleName();
    private static final long serialVersionUID = -1001766491699608274L;
    private BaseCommand mBaseCommand;
    /**
     * Transient and restored only by default deserialization, so after a round trip this is null
     * and perform logs a parameter error and returns.
     */
    private transient DeviceTaskInfo mPriorityTask;

    public StartDetectOperation(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo, DetectRepairEngine detectRepairEngine, CommonDeviceManager commonDeviceManager, DeviceTaskInfo deviceTaskInfo) {
        this.mBaseCommand = baseCommand;
        this.mPriorityTask = deviceTaskInfo;
        this.mOperateDeviceInfo = remoteDeviceInfo;
        this.mDetectRepairEngine = detectRepairEngine;
        this.mCommonDeviceManager = commonDeviceManager;
    }

    private void startLocalDetect(BaseCommand baseCommand) {
        ErrorLogger.info(TAG, "start local detect");
        setExtraInfo(baseCommand.getDiagnosisRecords(), true);
        this.mDetectRepairEngine.startDetection(baseCommand);
    }

    private void startRemoteDetect(BaseCommand baseCommand) {
        ErrorLogger.info(TAG, "start remote detect");
        new RemoteDeviceOperation(this.mCommonDeviceManager).startRemoteDetect(this.mOperateDeviceInfo.getDeviceInfo(), this.mOperateDeviceInfo.getIdentityInfo(), baseCommand);
    }

    /**
     * For each record key, parses the extra info already stored under that key or starts from an
     * empty object. It then marks remote entries with the sub-device tag, adds the feature name
     * when present, sets the tree name and writes the JSON string back into the command's map.
     */
    private void setExtraInfo(Map<String, BaseNamePair> map, boolean isLocal) {
        JSONObject extraJson;
        for (Map.Entry<String, BaseNamePair> entry : map.entrySet()) {
            try {
                Map<String, String> itemExtraInfo = this.mBaseCommand.getItemExtraInfo();
                String extraInfo = itemExtraInfo.get(entry.getKey());
                if (TextUtils.isEmpty(extraInfo)) {
                    extraJson = new JSONObject();
                } else {
                    extraJson = new JSONObject(extraInfo);
                }
                // Local entries with no tree name are skipped before anything is written, so their
                // stored extra info stays as it was.
                if (isLocal && TextUtils.isEmpty(entry.getValue().getTreeName())) {
                    continue;
                }
                if (!isLocal) {
                    extraJson.put(SUB_DEVICE_TAG, "sub device");
                }
                if (!TextUtils.isEmpty(entry.getValue().getFeatureName())) {
                    extraJson.put(FEATURE_NAME, entry.getValue().getFeatureName());
                }
                // Under org.json a null tree name removes the key rather than storing null, while
                // an empty one is stored as an empty string.
                extraJson.put("treename", entry.getValue().getTreeName());
                itemExtraInfo.put(entry.getKey(), extraJson.toString());
            } catch (JSONException e) {
                ErrorLogger.error(TAG, "parse json error");
            }
        }
    }

    /**
     * Copies the extra info stored under each pair's feature name to the pair's own name. It must
     * run before startLocalDetect, whose setExtraInfo call then reads these copies and adds tree
     * names to them.
     */
    private void setAssociateTaskExtraInfo(Map<String, BaseNamePair> map) {
        Map<String, String> itemExtraInfo = this.mBaseCommand.getItemExtraInfo();
        for (BaseNamePair baseNamePair : map.values()) {
            itemExtraInfo.put(baseNamePair.getName(), itemExtraInfo.get(baseNamePair.getFeatureName()));
        }
    }

    private void startAssociateDetect(DeviceTaskInfo deviceTaskInfo) {
        ErrorLogger.info(TAG, "start associate detect");
        // Each operate-type group replaces the command's diagnosis records just before it is
        // dispatched, so groups are handled one after another in the map's iteration order.
        deviceTaskInfo.getDeviceTaskRecord().forEach((operateType, records) -> detectByOperateType(operateType, records));
    }

    private void detectByOperateType(Integer operateType, Map map) {
        // 1 marks the records to be detected on the local device, anything else goes to the remote device
        if (operateType.intValue() == 1) {
            setAssociateTaskExtraInfo(map);
            startLocalDetect(this.mBaseCommand.setDiagnosisRecords(map));
            return;
        }
        setExtraInfo(map, false);
        startRemoteDetect(this.mBaseCommand.setDiagnosisRecords(map));
    }

    private int getOperationType() {
        // Example: a task of type 2 for a device whose id is set and whose type is "phone" uses
        // the device info's operate type, say 3. With no device id, or with a type such as
        // "watch", it returns 2.
        int deviceType = this.mPriorityTask.getDeviceType();
        WatchDeviceInfo deviceInfo = this.mOperateDeviceInfo.getDeviceInfo();
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId()) || !SOFT_BUS_TEST_DEVICE.contains(this.mOperateDeviceInfo.getDeviceType())) {
            return deviceType;
        }
        return this.mOperateDeviceInfo.getOperateType();
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
    }

    /**
     * Any operation type other than 1, 2 or 3 does nothing. Types 1 and 2 look up the record group
     * keyed by the task's own device type, which can be a different number from the chosen
     * operation type.
     */
    @Override
    public void perform() {
        if (this.mBaseCommand == null || this.mOperateDeviceInfo == null || this.mPriorityTask == null) {
            ErrorLogger.error(TAG, "params null error");
            return;
        }
        int operationType = getOperationType();
        if (operationType == 1) {
            startLocalDetect(this.mBaseCommand.setDiagnosisRecords(this.mPriorityTask.getDeviceTaskRecord().get(Integer.valueOf(this.mPriorityTask.getDeviceType()))));
        } else if (operationType == 2) {
            startRemoteDetect(this.mBaseCommand.setDiagnosisRecords(this.mPriorityTask.getDeviceTaskRecord().get(Integer.valueOf(this.mPriorityTask.getDeviceType()))));
        } else if (operationType == 3) {
            startAssociateDetect(this.mPriorityTask);
        }
    }
}
