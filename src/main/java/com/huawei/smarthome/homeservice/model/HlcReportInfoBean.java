/*
 * Maps one device event report to and from JSON with fastjson. Each @JSONField binds a JSON key
 * (devId, eventType, date, params) to its m-prefixed field. The same key is repeated on the getter
 * and setter, so both parsing and serialization use the JSON names. HlcReportInfoListBean holds
 * these objects as the elements of its reports list.
 */
package com.huawei.smarthome.homeservice.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * hlc上报设备事件告警bean类
 *
 */
public class HlcReportInfoBean {
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "eventType")
    private String mEventType;
    /**
     * The date stays a raw string; nothing here parses it or checks its format.
     */
    @JSONField(name = "date")
    private String mDate;
    /**
     * Params keep the order of the JSON array. The list is stored as given, so a missing key
     * leaves it null.
     */
    @JSONField(name = "params")
    private List<String> mParams;

    @JSONField(name = "params")
    public List<String> getParams() {
        return mParams;
    }

    @JSONField(name = "params")
    public void setParams(List<String> params) {
        this.mParams = params;
    }

    @JSONField(name = "date")
    public String getDate() {
        return mDate;
    }

    @JSONField(name = "date")
    public void setDate(String date) {
        this.mDate = date;
    }

    @JSONField(name = "eventType")
    public String getEventType() {
        return mEventType;
    }

    @JSONField(name = "eventType")
    public void setEventType(String eventType) {
        this.mEventType = eventType;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }
}
