/*
 * Plain holder for one row of the device ifttt table (its _id, product id and deviceIfttt text),
 * filled by DeviceIftttManager from query maps and read back when building ContentValues.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 设备生态联动策略数据表
 *
 */
public class DeviceIftttTable {
    /**
     * Stays 0 unless the query map held _id as a Long.
     */
    private int mId;

    private String mProductId;

    private String mDeviceIfttt;

    /**
     * 获取设备联动信息
     *
     * @return 设备联动信息
     */
    public String getDeviceIfttt() {
        return mDeviceIfttt;
    }

    /**
     * 获取设备联动表主键
     *
     * @return 联动表主键
     */
    public int getId() {
        return mId;
    }

    /**
     * 获取产品Id
     *
     * @return 产品Id
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置设备联动信息
     *
     * @param deviceIfttt 设备联动信息
     */
    public void setDeviceIfttt(String deviceIfttt) {
        mDeviceIfttt = deviceIfttt;
    }

    /**
     * 联动表主键
     *
     * @param id 联动表主键
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * 产品Id
     *
     * @param productId 产品Id
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @Override
    public String toString() {
        // Prints all three fields, including the full deviceIfttt text.
        return "DeviceIftttTable{" + "id=" + mId
            + ", productId='" + mProductId + '\''
            + ", deviceIfttt='" + mDeviceIfttt + '\'' + '}';
    }
}
