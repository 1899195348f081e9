/*
 * Starts and stops device discovery through the DeviceAddManager3 singleton and forwards results
 * to the hand BLE device-add screen. setScanView must be called before startScan, which otherwise
 * only logs a warning and returns. The callback stores the session key reported when a session is
 * created, and stopScan hands that key back, so stopping before that report passes null. Result,
 * finish and failure notifications reach the screen only while a screen is set and the timeout
 * flag is false.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.DeviceAddManager3;
import cafebabe.DeviceDiscoveryListener;
import cafebabe.DeviceHelper;
import cafebabe.DiscoveryCallbackAdapter;
import cafebabe.Logger4;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.activity.HandBleDeviceAddActivity;

import java.util.List;

/**
 * 设备发现的控制器
 */
public class HandDeviceFindPresenter {
    public static final String TAG = HandDeviceFindPresenter.class.getSimpleName() + "-da-scan";

    // 搜索超时标志位
    public boolean scanTimeOver = false;

    public String scanKey;

    public HandBleDeviceAddActivity scanView;

    /**
     * One callback instance per presenter, reused by every scan it starts; each notification hands
     * it this presenter.
     */
    public DeviceDiscoveryListener scanCallback = new ScanResultCallback(this);

    @SuppressWarnings("EmptyBlockTag")
    public HandDeviceFindPresenter(@NonNull Context context) {
    }

    /**
     * 搜索设备
     *
     * @param scanMode  搜索模式
     * @param oldVote   传给扫描接口的参数
     * @param oldBleMac 未使用
     */
    public void startScan(int scanMode, int oldVote, String oldBleMac) {
        if (scanView == null) {
            Logger4.warn(true, TAG, "the scan view cannot be null");
            return;
        }
        // Mode 5 and all other modes differ only in the fourth argument, 2 versus 5; the other
        // arguments are identical.
        if (scanMode == 5) {
            DeviceAddManager3.getInstance().startDeviceScan(
                    5, 2000,
                    oldVote, 2, scanCallback);
        } else {
            DeviceAddManager3.getInstance().startDeviceScan(5,
                    2000, oldVote,
                    5, scanCallback);
        }
    }

    /**
     * 停止搜索设备
     */
    public void stopScan() {
        // Uses the key from the most recent session report; the field is not cleared afterwards.
        DeviceAddManager3.getInstance().stopDeviceScan(scanKey);
    }

    /**
     * 设置是否搜索超时
     *
     * @param isTimeOver 是否超时
     */
    public void setIsScanTimeOver(boolean isTimeOver) {
        // Setting true blocks later callbacks from reaching the screen; only another call here
        // resets it.
        this.scanTimeOver = isTimeOver;
    }

    /**
     * 设置扫描界面
     *
     * @param handBleDeviceAddActivity 扫描界面
     */
    public void setScanView(HandBleDeviceAddActivity handBleDeviceAddActivity) {
        this.scanView = handBleDeviceAddActivity;
    }

    /**
     * 搜索结果回调
     */
    public static final class ScanResultCallback extends DiscoveryCallbackAdapter<HandDeviceFindPresenter> {
        public static final String TAG = "HandDeviceFindPresenter$a";

        public ScanResultCallback(HandDeviceFindPresenter presenter) {
            super(presenter);
        }

        // 扫描界面存在且未超时时才回调界面
        public static boolean isPresenterActive(HandDeviceFindPresenter presenter) {
            if (presenter == null) {
                return false;
            }
            return HandDeviceFindPresenter.getScanView(presenter) != null
                    && !HandDeviceFindPresenter.isScanTimeOver(presenter);
        }

        @Override
        public void notifySessionCreated(HandDeviceFindPresenter presenter, String key) {
            if (presenter == null) {
                return;
            }
            HandDeviceFindPresenter.setScanKey(presenter, key);
        }

        @Override
        public void notifyDevicesDiscovered(HandDeviceFindPresenter presenter, List<AddDeviceInfo> devices) {
            Logger4.info(true, TAG, "ScanCallback:onDeviceDiscovered");
            DeviceHelper.prefetchMissingProfiles(devices);
            final List<AddDeviceInfo> objNonNull = DeviceHelper.emptyIfNull(devices);
            if (isPresenterActive(presenter)) {
                HandDeviceFindPresenter.getScanView(presenter).updateDeviceList(objNonNull);
            }
        }

        @Override
        public void notifyDiscoveryFinished(HandDeviceFindPresenter presenter) {
            Logger4.info(true, TAG, "ScanCallback: onDeviceDiscoveryFinished");
            if (isPresenterActive(presenter)) {
                HandDeviceFindPresenter.getScanView(presenter).deviceDiscoveryFinished();
            }
        }

        @Override
        public void notifyFailure(HandDeviceFindPresenter presenter, Object object) {
            Logger4.warn(true, TAG, "mBaseCallback: onFailure");
            if (isPresenterActive(presenter)) {
                HandDeviceFindPresenter.getScanView(presenter).runNoDeviceUi();
                HandDeviceFindPresenter.getScanView(presenter).findNoDevice2();
            }
        }
    }

    /**
     * These static accessors let the nested callback read and write presenter state; they
     * dereference the presenter, so callers check it for null first.
     */
    public static HandBleDeviceAddActivity getScanView(HandDeviceFindPresenter presenter) {
        return presenter.scanView;
    }

    public static boolean isScanTimeOver(HandDeviceFindPresenter presenter) {
        return presenter.scanTimeOver;
    }

    public static String setScanKey(HandDeviceFindPresenter presenter, String scanKey) {
        presenter.scanKey = scanKey;
        return scanKey;
    }
}
