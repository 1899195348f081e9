/*
 * Holds the routing fields of a published message header, namely sender, receiver, method, request
 * id and timestamp, as strings with plain getters and setters. Unlike the entities beside it, it
 * carries no JSONField annotations, so its JSON key names are not pinned here, and the timestamp
 * is kept as text rather than as a number.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

public class BasePubHeader {

    private String mFrom;

    private String mMethod; // 操作接口标识

    private String mRequestId; // 请求标识

    private String mTimestamp;

    private String mTo;

    public String getFrom() {
        return mFrom;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getTo() {
        return mTo;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public void setTo(String to) {
        mTo = to;
    }

}
