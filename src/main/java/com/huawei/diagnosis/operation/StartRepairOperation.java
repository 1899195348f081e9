/*
 * Starts a repair for the command, either on this device through the detection-repair engine or on
 * a remote device. perform requires the command and device info to be set, then takes the operate
 * type straight from the device info: 1 repairs locally, 2 sends the command remotely with the
 * device and identity info, and any other value does nothing. Unlike detection, no record
 * splitting or extra-info merging happens here.
 */
package com.huawei.diagnosis.operation;

import cafebabe.ErrorLogger;
import cafebabe.RemoteDeviceOperation;
import cafebabe.RemoteDeviceInfo;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

public class StartRepairOperation extends DetectRepairOperation {
    private static final String TAG = StartRepairOperation.class.getSimpleName();
    private static final long serialVersionUID = -1004766491699608274L;
    private BaseCommand mBaseCommand;

    public StartRepairOperation(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo, DetectRepairEngine detectRepairEngine, CommonDeviceManager commonDeviceManager) {
        this.mBaseCommand = baseCommand;
        this.mOperateDeviceInfo = remoteDeviceInfo;
        this.mDetectRepairEngine = detectRepairEngine;
        this.mCommonDeviceManager = commonDeviceManager;
    }

    private void startRemoteRepair() {
        ErrorLogger.info(TAG, "start remote repair");
        // A fresh RemoteDeviceOperation wraps the shared device manager for each remote repair.
        new RemoteDeviceOperation(this.mCommonDeviceManager).startRemoteRepair(this.mOperateDeviceInfo.getDeviceInfo(), this.mOperateDeviceInfo.getIdentityInfo(), this.mBaseCommand);
    }

    private void startLocalRepair() {
        ErrorLogger.info(TAG, "start local repair");
        this.mDetectRepairEngine.startRepair(this.mBaseCommand);
    }

    @Override
    public void perform() {
        if (this.mBaseCommand == null || this.mOperateDeviceInfo == null) {
            ErrorLogger.error(TAG, "params null error");
            return;
        }
        int operateType = this.mOperateDeviceInfo.getOperateType();
        if (operateType == 1) {
            startLocalRepair();
        } else if (operateType == 2) {
            startRemoteRepair();
        }
    }
}
