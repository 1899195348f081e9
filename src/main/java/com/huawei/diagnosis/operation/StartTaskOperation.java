/*
 * Starts a whole diagnosis task, either locally through the task manager or on a remote device.
 * perform needs the command and device info to be set, then uses the device info's operate type: 1
 * runs locally, 2 runs remotely, and other values are ignored. The diagnosis type string goes only
 * down the remote path, together with the device and identity info.
 */
package com.huawei.diagnosis.operation;

import cafebabe.ErrorLogger;
import cafebabe.RemoteDeviceOperation;
import cafebabe.RemoteDeviceInfo;

import com.huawei.diagnosis.detectrepairengine.core.DiagnosisTaskManager;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

public class StartTaskOperation extends BaseOperation {
    private static final String TAG = StartTaskOperation.class.getSimpleName();
    private BaseCommand mBaseCommand;
    private String mDiagnosisType;
    private DiagnosisTaskManager mTaskManager;

    public StartTaskOperation(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo, DiagnosisTaskManager diagnosisTaskManager, String diagnosisType, CommonDeviceManager commonDeviceManager) {
        this.mBaseCommand = baseCommand;
        this.mTaskManager = diagnosisTaskManager;
        this.mOperateDeviceInfo = remoteDeviceInfo;
        this.mDiagnosisType = diagnosisType;
        this.mCommonDeviceManager = commonDeviceManager;
    }

    private void startRemoteTask() {
        ErrorLogger.info(TAG, "start remote task");
        // Unlike the local path, the diagnosis type is sent here, through a new
        // RemoteDeviceOperation built on the shared device manager.
        new RemoteDeviceOperation(this.mCommonDeviceManager).startRemoteTask(this.mOperateDeviceInfo.getDeviceInfo(), this.mOperateDeviceInfo.getIdentityInfo(), this.mBaseCommand, this.mDiagnosisType);
    }

    private void startLocalTask() {
        ErrorLogger.info(TAG, "start local task");
        // A null task manager makes the local path do nothing beyond the log line.
        DiagnosisTaskManager diagnosisTaskManager = this.mTaskManager;
        if (diagnosisTaskManager != null) {
            diagnosisTaskManager.startDiagnosis(this.mBaseCommand);
        }
    }

    @Override
    public void perform() {
        if (this.mBaseCommand == null || this.mOperateDeviceInfo == null) {
            ErrorLogger.error(TAG, "params null error");
            return;
        }
        int operateType = this.mOperateDeviceInfo.getOperateType();
        if (operateType == 1) {
            startLocalTask();
        } else if (operateType == 2) {
            startRemoteTask();
        }
    }
}
