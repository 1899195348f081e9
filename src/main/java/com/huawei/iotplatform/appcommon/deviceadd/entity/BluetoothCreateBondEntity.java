package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * BluetoothCreateBondEntity
 *
 */
public class BluetoothCreateBondEntity {
    /**
     * callback
     */
    private BaseCallback<String> mCallback;

    /**
     * mac
     */
    private String mMac;

    /**
     * object
     */
    private Object mObject;

    /**
     * getCallback
     *
     * @return callback
     */
    public BaseCallback<String> getCallback()
    {
        // The callback is held by reference. Whoever reads this entity decides when it is invoked.
        return mCallback;
    }

    /**
     * getMac
     *
     * @return mac
     */
    public String getMac()
    {
        return mMac;
    }

    /**
     * getObject
     *
     * @return object
     */
    public Object getObject()
    {
        // Untyped, so callers must cast it to whatever type the producer stored.
        return mObject;
    }

    /**
     * setCallback
     *
     * @param callback 参数
     */
    public void setCallback(BaseCallback<String> callback)
    {
        this.mCallback = callback;
    }

    /**
     * setMac
     *
     * @param mac 参数
     */
    public void setMac(String mac)
    {
        this.mMac = mac;
    }

    /**
     * setObject
     *
     * @param object 参数
     */
    public void setObject(Object object)
    {
        // Stores the reference as given, with no copy and no null check.
        this.mObject = object;
    }
}
