/*
 * Handles a request for repair results by operate type. The local path hands the stored command to
 * the engine's startRepair, and the remote path only logs. The constructor sets the command,
 * device info and engine but stores no device manager.
 */
package com.huawei.diagnosis.operation;

import cafebabe.LogWrapper;
import cafebabe.RemoteDeviceInfo;

import com.huawei.diagnosis.detectrepairengine.core.DetectRepairEngine;
import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

/**
 * 获取修复结果操作
 *
 */
public class GetRepairInfoOperation extends DetectRepairOperation {
    /**
     * 序列化默认ID
     */
    private static final long serialVersionUID = -1004766491699608274L;

    private static final String TAG = GetRepairInfoOperation.class.getSimpleName();

    private BaseCommand mBaseCommand;

    public GetRepairInfoOperation(BaseCommand baseCommand, RemoteDeviceInfo remoteDeviceInfo,
        DetectRepairEngine detectRepairEngine) {
        mBaseCommand = baseCommand;
        mOperateDeviceInfo = remoteDeviceInfo;
        mDetectRepairEngine = detectRepairEngine;
    }

    private void getLocalRepairInfo() {
        LogWrapper.info(TAG, "get local repair info");
        // The command goes to the engine unchanged. The engine field is not null-checked, so it
        // must be set for local requests.
        mDetectRepairEngine.startRepair(mBaseCommand);
    }

    private void getRemoteInfo() {
        // 远端获取修复结果，目前功能暂不支持
        LogWrapper.info(TAG, "get remote repair info");
    }

    /**
     * 执行获取修复信息操作
     */
    @Override
    public void perform() {
        // Both the command and the device info are required; otherwise only an error is logged.
        if (mBaseCommand == null || mOperateDeviceInfo == null) {
            LogWrapper.error(TAG, "params null error");
            return;
        }
        // 1: 本端操作, 2: 远端操作
        switch (mOperateDeviceInfo.getOperateType()) {
            case 1:
                getLocalRepairInfo();
                break;
            case 2:
                getRemoteInfo();
                break;
            default:
                break;
        }
    }
}
