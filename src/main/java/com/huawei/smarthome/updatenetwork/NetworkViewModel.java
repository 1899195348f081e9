package com.huawei.smarthome.updatenetwork;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 更新设备配网页面的状态与新旧Wi-Fi信息
 */
public class NetworkViewModel extends ViewModel {
    public final MutableLiveData<Status> status = new MutableLiveData<>();
    public WifiInfoModel oldWifiInfo = new WifiInfoModel();
    public WifiInfoModel newWifiInfo = new WifiInfoModel();
    public boolean shouldSavePwd;

    /**
     * 按名称解析状态，未知或为空时返回null
     */
    public static Status parseStatus(String name) {
        if (name == null) {
            return null;
        }
        for (Status value : Status.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 配网流程状态
     */
    public enum Status {
        WAIT_OLD_WIFI_INFO,
        WAIT_NEW_WIFI_INFO,
        START_NETWORK_CONFIG,
        EXECUTION,
        STOP_DEVICE_FOUND,
        STOP_NETWORK_CONFIG,
        SUCCESS
    }
}
