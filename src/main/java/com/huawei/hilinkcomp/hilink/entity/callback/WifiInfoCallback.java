package com.huawei.hilinkcomp.hilink.entity.callback;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;

/**
 * Callback that receives the wifi info entity model.
 */
public interface WifiInfoCallback {
    /**
     * set wifi info.
     *
     * @param wifiInfoEntityModel entity
     */
    void getWifiInfo(WifiInfoEntityModel wifiInfoEntityModel);
}
