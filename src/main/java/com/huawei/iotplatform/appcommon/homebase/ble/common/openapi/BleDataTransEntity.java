/*
 * Data carrier for one characteristic transfer, holding the service and characteristic UUIDs, the
 * data as a string, and an int status. The fastjson annotations on both the fields and the
 * accessors pin the JSON keys to characteristicUuid, data, serviceUuid and status instead of the
 * m-prefixed field names. Any new field needs the same key on its field, getter and setter. An
 * unset status reads as 0.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.common.openapi;

import com.alibaba.fastjson.annotation.JSONField;

public class BleDataTransEntity {
    @JSONField(name = "characteristicUuid")
    private String mCharacteristicUuid;
    @JSONField(name = "data")
    private String mData;
    @JSONField(name = "serviceUuid")
    private String mServiceUuid;
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "characteristicUuid")
    public String getCharacteristicUuid() {
        return this.mCharacteristicUuid;
    }

    @JSONField(name = "data")
    public String getData() {
        return this.mData;
    }

    @JSONField(name = "serviceUuid")
    public String getServiceUuid() {
        return this.mServiceUuid;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "characteristicUuid")
    public void setCharacteristicUuid(String characteristicUuid) {
        this.mCharacteristicUuid = characteristicUuid;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    @JSONField(name = "serviceUuid")
    public void setServiceUuid(String serviceUuid) {
        this.mServiceUuid = serviceUuid;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }
}
