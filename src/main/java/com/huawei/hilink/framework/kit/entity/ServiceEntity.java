/*
 * Carries one service record in JSON form, with the keys sid, st, ts, data and reportId bound to
 * fields through fastjson annotations, and supports Java serialization through Serializable. The
 * data payload is kept as a raw string, and getDataMap parses it into a map through JsonUtil each
 * time it is called.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * 服务对象
 *
 */
public class ServiceEntity implements Serializable {
    private static final long serialVersionUID = -947197657311272779L;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "st")
    private String mServiceType;

    @JSONField(name = "ts")
    private String mTimestamp;

    @JSONField(name = "data")
    private String mData;

    /**
     * Starts as an empty string, so getReportId returns "" rather than null unless setReportId is
     * given null.
     */
    @JSONField(name = "reportId")
    private String mReportId = "";

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * serialize = false keeps this derived map out of the JSON output; it is parsed anew from
     * mData on every call, so it reflects the latest setData and is not cached.
     */
    @JSONField(serialize = false)
    public Map<String, Object> getDataMap() {
        return JsonUtil.parseObject(mData);
    }

    @JSONField(name = "reportId")
    public String getReportId() {
        return mReportId;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "st")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return mTimestamp;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        this.mReportId = reportId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @JSONField(name = "st")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        this.mTimestamp = timeStamp;
    }

    @Override
    public String toString() {
        // The data payload is printed as * instead of its contents, which keeps it out of any log
        // that prints this object.
        return "ServiceEntity{" + "mServiceId='" + mServiceId + '\'' + ", mServiceType='" + mServiceType + '\''
            + ", mTimeStamp='" + mTimestamp + '\'' + ", mData=*" + ", mReportId=" + mReportId + '}';
    }
}
