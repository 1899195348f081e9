/*
 * Models a request that reports execution log records as JSON. It holds a list of per-device
 * Records plus control source, control source type, control type and trace id values shared by the
 * whole request. JSON names are declared on the fields through fastjson annotations, in both the
 * outer class and the nested Records class.
 */
package com.huawei.iotplatform.appcommon.devicemanager.wholehouseexecutelog.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 全屋执行日志上报请求
 */
public class ReportWholeHouseExecuteLogRequest {
    /**
     * Each entry is one device record; the setter stores the list reference as given, and the
     * field stays null until setRecords is called.
     */
    @JSONField(name = "records")
    private List<Records> mRecords;

    @JSONField(name = "ctrlSrc")
    private String mCtrlSrc;

    /**
     * Boxed Integer, like the other type and status fields, so an unset value stays null rather
     * than defaulting to 0.
     */
    @JSONField(name = "ctrlSrcType")
    private Integer mCtrlSrcType;

    @JSONField(name = "ctrlType")
    private Integer mCtrlType;

    @JSONField(name = "e2traceId")
    private String mE2traceId;

    /**
     * Static nested class, so records can be built and filled before any request object exists.
     */
    public static class Records {
        @JSONField(name = "deviceId")
        private String mDeviceId;

        @JSONField(name = "sid")
        private String mSid;

        /**
         * The wildcard value type lets any map with String keys be assigned, but nothing except
         * null can be put into it through this reference.
         */
        @JSONField(name = "data")
        private Map<String, ? extends Object> mData;

        /**
         * Primitive long, so a record whose timestamp was never set carries 0 instead of null.
         */
        @JSONField(name = "timestamp")
        private long mTimestamp;

        @JSONField(name = "controlStatus")
        private Integer mControlStatus;

        public Integer getControlStatus() {
            return mControlStatus;
        }

        public Map<String, ? extends Object> getData() {
            return mData;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public String getSid() {
            return mSid;
        }

        public long getTimestamp() {
            return mTimestamp;
        }

        public void setControlStatus(Integer num) {
            mControlStatus = num;
        }

        public void setData(Map<String, ? extends Object> map) {
            mData = map;
        }

        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        public void setSid(String sid) {
            mSid = sid;
        }

        public void setTimestamp(long timestamp) {
            mTimestamp = timestamp;
        }
    }

    public String getCtrlSrc() {
        return mCtrlSrc;
    }

    public Integer getCtrlSrcType() {
        return mCtrlSrcType;
    }

    public Integer getCtrlType() {
        return mCtrlType;
    }

    public String getE2traceId() {
        return mE2traceId;
    }

    public List<Records> getRecords() {
        return mRecords;
    }

    public void setCtrlSrc(String ctrlSrc) {
        mCtrlSrc = ctrlSrc;
    }

    public void setCtrlSrcType(Integer num) {
        mCtrlSrcType = num;
    }

    public void setCtrlType(Integer num) {
        mCtrlType = num;
    }

    public void setE2traceId(String e2traceId) {
        mE2traceId = e2traceId;
    }

    public void setRecords(List<Records> list) {
        mRecords = list;
    }
}
