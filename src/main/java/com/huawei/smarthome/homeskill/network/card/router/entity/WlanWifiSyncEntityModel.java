/*
 * Holds the one flag sent as isWifiStatusSync in the sync request; it starts true, so a model
 * whose setter is never called sends true.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * WLAN Wi-Fi状态同步数据
 *
 */
public class WlanWifiSyncEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5877331653420174842L;
    private boolean mIsWifiStatusSync = true;

    public boolean isWifiStatusSync() {
        return mIsWifiStatusSync;
    }

    public void setIsWifiStatusSync(boolean isWifiStatusSync) {
        this.mIsWifiStatusSync = isWifiStatusSync;
    }
}
