/*
 * Cancels a repair task, either locally through the detect-repair engine or on a remote device
 * through a RemoteDeviceOperation, chosen by the operate type in the stored device info. The
 * constructor fills the inherited engine, device manager and device info fields, and perform
 * dispatches on them.
 */
package com.huawei.diagnosis.operation;

import cafebabe.LogWrapper;
import cafebabe.RemoteDeviceInfo;
import cafebabe.RemoteDeviceOperation;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

public class CancelRepairOperation extends DetectRepairOperation {
    /**
     * 序列化默认ID
     */
    private static final long serialVersionUID = -1005766491699608274L;

    private static final String TAG = CancelRepairOperation.class.getSimpleName();

    /**
     * Process id of the repair task; unlike detection cancelling, every value, negatives included,
     * goes straight to the engine or the remote call.
     */
    private int mPid;

    public CancelRepairOperation(int pid, RemoteDeviceInfo remoteDeviceInfo, DetectRepairEngine repairEngine,
        CommonDeviceManager deviceManager) {
        mPid = pid;
        mOperateDeviceInfo = remoteDeviceInfo;
        mDetectRepairEngine = repairEngine;
        mCommonDeviceManager = deviceManager;
    }

    private void cancelLocalRepair() {
        LogWrapper.info(TAG, "cancel local repair");
        mDetectRepairEngine.cancelRepairTask(mPid);
    }

    private void cancelRemoteRepair() {
        LogWrapper.info(TAG, "cancel remote repair");
        RemoteDeviceOperation operation = new RemoteDeviceOperation(mCommonDeviceManager);
        operation.cancelRemoteRepair(mOperateDeviceInfo.getDeviceInfo(), mOperateDeviceInfo.getIdentityInfo(), mPid);
    }

    /**
     * 执行取消修复命令操作
     */
    @Override
    public void perform() {
        // A null device info stops the operation before the switch. The engine and manager are not
        // checked, so the chosen path needs them set.
        if (mOperateDeviceInfo == null) {
            LogWrapper.error(TAG, "params null error");
            return;
        }
        // 1: 本端操作, 2: 远端操作
        switch (mOperateDeviceInfo.getOperateType()) {
            case 1:
                cancelLocalRepair();
                break;
            case 2:
                cancelRemoteRepair();
                break;
            default:
                break;
        }
    }
}
