/*
 * Registers or unregisters a communication session with a remote device, chosen by the operation
 * code given at construction. Both paths check the same inputs, wrap the device info and identity
 * strings in WatchDeviceInfo and AppInfo2 objects, and pass them to the device manager, then log
 * its integer result. Codes other than the two public constants do nothing.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.LogWrapper;
import cafebabe.WatchDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

/**
 * 跨端操作
 */
public class CrossDeviceOperation extends DeviceIdentityOperation {
    /**
     * 序列化默认ID
     */
    private static final long serialVersionUID = -1354875626466186244L;

    /**
     * 注册会话
     */
    public static final int CODE_REGISTER_SESSION = 1;

    /**
     * 取消注册会话
     */
    public static final int CODE_UNREGISTER_SESSION = 2;

    private static final String TAG = "CrossDeviceOperation";

    /**
     * Holds CODE_REGISTER_SESSION or CODE_UNREGISTER_SESSION; any other value makes perform a
     * no-op.
     */
    private int mOperationCode;

    public CrossDeviceOperation(int operationCode, String deviceInfo, CommonDeviceManager manager, String identityInfo) {
        mOperationCode = operationCode;
        mDeviceInfo = deviceInfo;
        mCommonDeviceManager = manager;
        mIdentityInfo = identityInfo;
    }

    /**
     * 注册session
     */
    private void registerSession() {
        // An empty device info string is rejected, but an empty identity string passes because
        // only null is checked.
        if (TextUtils.isEmpty(mDeviceInfo) || mIdentityInfo == null) {
            LogWrapper.error(TAG, "registerSession: invalid params.");
            return;
        }
        if (mCommonDeviceManager == null) {
            LogWrapper.error(TAG, "registerSession: device manager is null.");
            return;
        }
        // The result code is only logged; it is not returned or reported to any caller.
        int result = mCommonDeviceManager.registerSession(new WatchDeviceInfo(mDeviceInfo), new AppInfo2(mIdentityInfo));
        LogWrapper.info(TAG, "registerSession: register session, result = " + result);
    }

    /**
     * 取消session
     */
    private void unregisterSession() {
        // These are the same checks as in registration, so an operation built with bad inputs
        // fails the same way for both codes.
        if (TextUtils.isEmpty(mDeviceInfo) || mIdentityInfo == null) {
            LogWrapper.error(TAG, "unregisterSession: invalid params.");
            return;
        }
        if (mCommonDeviceManager == null) {
            LogWrapper.error(TAG, "unregisterSession: device manager is null.");
            return;
        }
        int result = mCommonDeviceManager.unregisterSession(new WatchDeviceInfo(mDeviceInfo),
            new AppInfo2(mIdentityInfo));
        LogWrapper.info(TAG, "unregisterSession: unregister session result = " + result);
    }

    /**
     * 执行跨端操作
     */
    @Override
    public void perform() {
        switch (mOperationCode) {
            case CODE_REGISTER_SESSION:
                registerSession();
                break;
            case CODE_UNREGISTER_SESSION:
                unregisterSession();
                break;
            default:
                break;
        }
    }
}
