package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * ble cmd调用结果
 *
 */
public class BleMsgEntity {
    /**
     * The JSON keys on the fields and on the accessors must stay identical, so that fastjson maps
     * each value to one property whichever side it reads.
     */
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "type")
    private int mType;

    /**
     * Carried as a string. Any encoding of the payload is decided by the code that builds or reads
     * this entity.
     */
    @JSONField(name = "data")
    private String mData;

    /**
     * Service的uuid
     */
    @JSONField(name = "serviceUuid")
    private String mServiceUuid;

    /**
     * 特征值uuid
     */
    @JSONField(name = "characteristicUuid")
    private String mCharacteristicUuid;

    /**
     * 获取characteristicUuid
     *
     * @return String characteristicUuid
     */
    @JSONField(name = "characteristicUuid")
    public String getCharacteristicUuid()
    {
        // Returns null when the incoming JSON had no "characteristicUuid".
        return mCharacteristicUuid;
    }

    /**
     * 获取data
     *
     * @return String data
     */
    @JSONField(name = "data")
    public String getData()
    {
        return mData;
    }

    /**
     * 获取mac
     *
     * @return String mac
     */
    @JSONField(name = "mac")
    public String getMac()
    {
        return mMac;
    }

    /**
     * 获取serviceUuid
     *
     * @return String serviceUuid
     */
    @JSONField(name = "serviceUuid")
    public String getServiceUuid()
    {
        // Returns null when the incoming JSON had no "serviceUuid".
        return mServiceUuid;
    }

    /**
     * 获取type
     *
     * @return int type
     */
    @JSONField(name = "type")
    public int getType()
    {
        return mType;
    }

    /**
     * 设置characteristicUuid
     *
     * @param value characteristicUuid
     */
    @JSONField(name = "characteristicUuid")
    public void setCharacteristicUuid(String value)
    {
        mCharacteristicUuid = value;
    }

    /**
     * 设置data
     *
     * @param value data
     */
    @JSONField(name = "data")
    public void setData(String value)
    {
        mData = value;
    }

    /**
     * 设置mac
     *
     * @param value mac
     */
    @JSONField(name = "mac")
    public void setMac(String value)
    {
        mMac = value;
    }

    /**
     * 设置serviceUuid
     *
     * @param value serviceUuid
     */
    @JSONField(name = "serviceUuid")
    public void setServiceUuid(String value)
    {
        mServiceUuid = value;
    }

    /**
     * 设置type
     *
     * @param value type
     */
    @JSONField(name = "type")
    public void setType(int value)
    {
        // Any int is stored as given. This class does no range check.
        mType = value;
    }
}
