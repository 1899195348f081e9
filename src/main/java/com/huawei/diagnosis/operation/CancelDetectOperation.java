/*
 * Cancels detection tasks on this device or on a remote one, chosen by the operate type in the
 * stored device info. The constructor fills the inherited device info, engine and device manager
 * fields. perform checks the device info, then either calls the engine directly or forwards the
 * cancel request through a RemoteDeviceOperation. Any operate type other than 1 or 2 does nothing.
 */
package com.huawei.diagnosis.operation;

import cafebabe.LogWrapper;
import cafebabe.RemoteDeviceInfo;
import cafebabe.RemoteDeviceOperation;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * 取消检测命令
 *
 */
public class CancelDetectOperation extends DetectRepairOperation {
    /**
     * 序列化默认id
     */
    private static final long serialVersionUID = -1003766491699608274L;

    private static final String TAG = CancelDetectOperation.class.getSimpleName();

    /**
     * Process id of the detection to cancel; a negative value means every local detection, and the
     * value is sent unchanged on the remote path.
     */
    private int mPid;

    public CancelDetectOperation(int pid, RemoteDeviceInfo remoteDeviceInfo, DetectRepairEngine detectRepairEngine,
        CommonDeviceManager deviceManager) {
        mPid = pid;
        mOperateDeviceInfo = remoteDeviceInfo;
        mDetectRepairEngine = detectRepairEngine;
        mCommonDeviceManager = deviceManager;
    }

    private void cancelLocalDetect() {
        // Example: pid -1 cancels all local detections, while pid 0 or 12 cancels only that one
        // task.
        if (mPid < 0) {
            LogWrapper.info(TAG, "cancel local all detect");
            mDetectRepairEngine.cancelAllDetections();
        } else {
            LogWrapper.info(TAG, "cancel local detect, pid:" + mPid);
            mDetectRepairEngine.cancelDetectionTask(mPid);
        }
    }

    private void cancelRemoteDetect() {
        LogWrapper.info(TAG, "cancel remote detect");
        // A new RemoteDeviceOperation is built for each call from the stored device manager, so
        // the manager must be set before this path runs.
        RemoteDeviceOperation operation = new RemoteDeviceOperation(mCommonDeviceManager);
        operation.cancelRemoteDetect(mOperateDeviceInfo.getDeviceInfo(), mOperateDeviceInfo.getIdentityInfo(), mPid);
    }

    /**
     * 执行取消命令操作
     */
    @Override
    public void perform() {
        // Without the device info the operate type cannot be read, so nothing is cancelled and
        // only an error is logged.
        if (mOperateDeviceInfo == null) {
            LogWrapper.error(TAG, "params null error");
            return;
        }
        // 1: 本端操作, 2: 远端操作
        switch (mOperateDeviceInfo.getOperateType()) {
            case 1:
                cancelLocalDetect();
                break;
            case 2:
                cancelRemoteDetect();
                break;
            default:
                break;
        }
    }
}
