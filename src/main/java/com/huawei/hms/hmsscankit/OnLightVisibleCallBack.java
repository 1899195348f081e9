package com.huawei.hms.hmsscankit;

/**
 * Told whether the torch button should show.
 */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
