/*
 * Asks the device manager for the connected devices of a given connection type and hands it the
 * supplied JSON result callback. When the inputs are invalid or the manager returns a non-zero
 * code, this class sends the callback an empty list itself.
 */
package com.huawei.diagnosis.operation;

import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.AppInfo2;
import cafebabe.JsonResultCallback;
import cafebabe.LogWrapper;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.util.Collections;

/**
 * 跨端获取已连接设备列表
 *
 */
public class GetConnectedDevicesOperation extends DeviceIdentityOperation {
    /**
     * 序列化默认id
     */
    private static final long serialVersionUID = -546166145273186244L;

    private static final String TAG = "GetBondedDevicesOperation";

    private JsonResultCallback mDeviceFoundCallback;

    private int mConnectType;

    public GetConnectedDevicesOperation(int connectType, String identityInfo, CommonDeviceManager manager,
        JsonResultCallback callback) {
        mConnectType = connectType;
        mIdentityInfo = identityInfo;
        mDeviceFoundCallback = callback;
        mCommonDeviceManager = manager;
    }


    private void getConnectedDevices() throws RemoteException {
        // Without a callback there is nowhere to send a result, so even the empty list is skipped.
        if (mDeviceFoundCallback == null) {
            LogWrapper.error(TAG, "device found callback is null.");
            return;
        }
        if (mCommonDeviceManager == null || TextUtils.isEmpty(mIdentityInfo)) {
            LogWrapper.error(TAG, "invalid param.");
            mDeviceFoundCallback.onPlanListLoaded(Collections.emptyList());
            return;
        }
        int result = mCommonDeviceManager.getConnectedDevices(
            mConnectType, new AppInfo2(mIdentityInfo), mDeviceFoundCallback);
        LogWrapper.info(TAG, "get bonded devices result is " + result);
        // On zero this method sends nothing itself, because the callback was already given to the
        // manager.
        if (result != 0) {
            mDeviceFoundCallback.onPlanListLoaded(Collections.emptyList());
        }
    }

    @Override
    public void perform() {
        try {
            getConnectedDevices();
        } catch (RemoteException e) {
            LogWrapper.error(TAG, "get bonded devices is error.");
        }
    }
}
