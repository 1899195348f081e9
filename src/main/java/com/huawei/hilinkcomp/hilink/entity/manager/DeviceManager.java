/*
 * Keeps one process-wide DeviceManager that holds the current router's device id and a last-login
 * flag in memory, and parses the device info cached in DeviceParameters when asked.
 */
package com.huawei.hilinkcomp.hilink.entity.manager;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceManager {
    private static final String TAG = "DeviceManager";

    private static final Object LOCK = new Object();

    /**
     * volatile together with the double-checked lock in getInstance, so only one instance is
     * created and other threads see it fully built.
     */
    private static volatile DeviceManager deviceManager;

    private String deviceId;

    /**
     * 上次是否已登录
     */
    private boolean isLastTimeLogin;

    private DeviceManager() {

    }

    /**
     * 获取单例
     *
     * @return DeviceManager
     */
    public static DeviceManager getInstance() {
        if (deviceManager == null) {
            synchronized (LOCK) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManager();
                }
            }
        }

        return deviceManager;
    }

    /**
     * Clears the id both in DeviceParameters and here; setDeviceId, by contrast, changes only the
     * field here.
     */
    public void clearHiLinkDeviceId() {
        DeviceParameters.setHiLnkDeviceId("");
        deviceId = "";
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the in-memory field, same as getDeviceId, not the value held in DeviceParameters.
     */
    public String getHiLinkDeviceId() {
        return getDeviceId();
    }

    /**
     * 解析缓存的路由器设备信息
     *
     * @return DeviceInfoEntityModel，无数据或解析失败时为null
     */
    public DeviceInfoEntityModel getRouterDeviceInfo() {
        // Parsed anew on each call; an empty cache, or a parse result of another model type, gives
        // null.
        String deviceInfo = DeviceParameters.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }

        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel deviceInfoEntity = builder.makeResponseEntity(deviceInfo);
        if (deviceInfoEntity instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) deviceInfoEntity;
        } else {
            return null;
        }
    }

    /**
     * 上次是否已登录
     *
     * @return boolean
     */
    public boolean isLastTimeLogin() {
        return isLastTimeLogin;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastTimeLogin(boolean lastTimeLogin) {
        isLastTimeLogin = lastTimeLogin;
    }
}
