package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * ble data table 表
 */
public class BleDataTable {
    /**
     * Plain holder for one row; there is no id field, so rows are addressed only by the user,
     * product and key columns.
     */
    private String mHwUserId;

    private String mProductId;

    /**
     * Size in the units the caller supplies; getTotalSize sums this field, and an unreadable
     * stored value arrives as -1.
     */
    private long mSize;

    private String mKey;

    private String mValue;

    /**
     * get user id
     *
     * @return user id
     */
    public String getHwUserId() {
        return mHwUserId;
    }

    /**
     * get key
     *
     * @return key
     */
    public String getKey() {
        return mKey;
    }

    /**
     * get product id
     *
     * @return product id
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * get size
     *
     * @return size
     */
    public long getSize() {
        return mSize;
    }

    /**
     * getValue
     *
     * @return get value
     */
    public String getValue() {
        return mValue;
    }

    /**
     * setHwUserId
     *
     * @param hwUserId 用户ID
     */
    public void setHwUserId(String hwUserId) {
        this.mHwUserId = hwUserId;
    }

    /**
     * setKey
     *
     * @param key 用户key
     */
    public void setKey(String key) {
        this.mKey = key;
    }

    /**
     * setProductId
     *
     * @param productId 产品id
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * setSize
     *
     * @param size 文件大小
     */
    public void setSize(long size) {
        this.mSize = size;
    }

    /**
     * setValue
     *
     * @param value value
     */
    public void setValue(String value) {
        this.mValue = value;
    }
}
