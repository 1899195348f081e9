/*
 * Enumerates four categories an upgrade package can be classified under.
 */
package com.huawei.smarthome.common.entity.entity.model.enums;

/**
 * 升级包基本的分类
 *
 **/
public enum UpgradeDeviceType {
    DEFAULT, STEREO, STEREO_BLUETOOTH, SUB_DEVICES
}
