/*
 * Keeps one shared, parsed snapshot of the device info that ProxyCommonUtil reports for the
 * current HiLink device. update() re-reads that string and replaces connectedDevice, while
 * getConnectedDevice() only returns the last snapshot, so callers must call update() first or they
 * get null or stale data.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 只有连接本地家庭设备的时候才有意义
 *
 */
public class CurrentConnectDeviceParameters {
    private DeviceInfoEntityModel connectedDevice;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static CurrentConnectDeviceParameters getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DeviceInfoEntityModel loadConnectedDevice() {
        return makeResponseEntity(ProxyCommonUtil.getCurrentHiLinkDeviceInfo());
    }

    private DeviceInfoEntityModel makeResponseEntity(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(data);
        // Gives null for an empty string and also when the builder yields any model other than
        // DeviceInfoEntityModel, so a missing or unparsable record clears connectedDevice on the
        // next update().
        return entityModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) entityModel : null;
    }

    public DeviceInfoEntityModel getConnectedDevice() {
        return connectedDevice;
    }

    public void update() {
        connectedDevice = loadConnectedDevice();
    }

    public static class SingletonHolder {
        private static final CurrentConnectDeviceParameters INSTANCE = new CurrentConnectDeviceParameters();

        /**
         * Instantiates a new Singleton holder.
         */
        private SingletonHolder() {
        }
    }
}
