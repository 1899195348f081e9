/*
 * Lists the kinds of extra Bluetooth device information that can be queried, each with a fixed
 * integer code read back through getType. The codes run 1 to 7 and then 9, so they differ from the
 * ordinals and ordinal() cannot stand in for getType.
 */
package com.huawei.smarthome.fullscene;

public enum BluetoothDeviceExInfo {
    /**
     * 查询蓝牙设备的name
     */
    QUERY_NAME(1),

    /**
     * 查询蓝牙设备的alias
     */
    QUERY_ALIAS(2),

    /**
     * 查询蓝牙设备重命名的时间戳
     */
    QUERY_RENAME_TIMESTAMP(3),

    /**
     * 查询设备的厂商ID
     */
    QUERY_VENDOR_ID(4),

    /**
     * 查询设备的产品ID
     */
    QUERY_PRODUCT_ID(5),

    /**
     * 查询设备的型号
     */
    QUERY_MODEL(6),

    /**
     * 查询设备的图标样式
     */
    QUERY_ICON_TYPE(7),

    /**
     * 查询设备的是否支持重命名
     */
    QUERY_IS_SUPPORT_RENAME(9),;

    /**
     * 1：支持重命名
     */
    public static final String SUPPORT_RENAME = "1";

    public static final String TAG = BluetoothDeviceExInfo.class.getSimpleName();

    /**
     * 查询类型
     */
    private int mType;

    BluetoothDeviceExInfo(int type) {
        mType = type;
    }

    /**
     * 获取查询类型
     *
     * @return 查询类型
     */
    public int getType() {
        return mType;
    }
}
