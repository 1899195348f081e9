/*
 * Gson-mapped header for a published message. Each field is written and read under the JSON name
 * in its @SerializedName, not its Java name. Renaming a field therefore leaves the JSON unchanged,
 * while editing an annotation string changes the field's name on the wire.
 */
package com.huawei.smarthome.content.speaker.core.mqtt;

import com.google.gson.annotations.SerializedName;

/**
 * 发布Header
 *
 */
public class BasePublishHeader {
    /**
     * Protected so that subclasses can fill the header fields directly, as well as through the
     * setters below.
     */
    @SerializedName("from")
    protected String mFrom;

    @SerializedName("to")
    protected String mTo;

    @SerializedName("requestId")
    protected String mRequestId;

    @SerializedName("method")
    protected String mMethod;

    /**
     * The timestamp is kept as a String and passed through as-is; nothing here formats or
     * validates it.
     */
    @SerializedName("timestamp")
    protected String mTimestamp;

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
