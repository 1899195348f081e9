/*
 * Upgrade package answer for the page: a file key plus the inherited error code.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 蓝牙外设升级包信息实体类
 *
 */
public class JsBleUpgradeInfo extends BaseErrcode {
    private String mFileKey;

    public String getFileKey() {
        return mFileKey;
    }

    public void setFileKey(String fileKey) {
        this.mFileKey = fileKey;
    }
}
