/*
 * Sends a command string to a remote device as a cross-device task. perform only calls
 * sendMessage, which checks the inputs and wraps the device and identity strings in
 * WatchDeviceInfo and AppInfo2. It then passes them, with the command data and task callback, to a
 * new RemoteDeviceOperation.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.DetectCallback;
import cafebabe.LogWrapper;
import cafebabe.RemoteDeviceOperation;
import cafebabe.WatchDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * 开始跨端信息传递
 *
 */
public class StartCrossTaskOperation extends DeviceIdentityOperation {
    /**
     * 序列化默认id
     */
    private static final long serialVersionUID = -245167921846734946L;

    private static final String TAG = "StartCrossTaskOperation";

    /**
     * Raw command payload, forwarded as is.
     */
    private String mCommandData;

    private DetectCallback mTaskCallback;

    public StartCrossTaskOperation(String deviceInfo, String identityInfo, String commandData,
        CommonDeviceManager manager, DetectCallback taskCallback) {
        mDeviceInfo = deviceInfo;
        mIdentityInfo = identityInfo;
        mCommandData = commandData;
        mCommonDeviceManager = manager;
        mTaskCallback = taskCallback;
    }

    private void sendMessage() {
        // Device info and command data must be non-empty, but identity info only needs to be
        // non-null. On failure nothing is sent and the callback is not called.
        if (TextUtils.isEmpty(mDeviceInfo) || TextUtils.isEmpty(mCommandData) || mIdentityInfo == null) {
            LogWrapper.error(TAG, "sendMessage: invalid params.");
            return;
        }
        if (mCommonDeviceManager == null || mTaskCallback == null) {
            LogWrapper.error(TAG, "sendMessage: device manager or callback is null.");
            return;
        }
        RemoteDeviceOperation operation = new RemoteDeviceOperation(mCommonDeviceManager);
        operation.startRemoteTaskInternal(
            new WatchDeviceInfo(mDeviceInfo), new AppInfo2(mIdentityInfo), mCommandData, mTaskCallback);
    }

    /**
     * 执行设备操作
     */
    @Override
    public void perform() {
        sendMessage();
    }
}
