/*
 * Describes a single shipment as flat strings, an int status and an ordered list of trace entries.
 * Every field and both of its accessors carry the same fastjson key, so reading and writing use
 * one name. Nothing is checked or converted: setters store what they are given, and getters return
 * it, lists included, without copying.
 */
package com.huawei.hilink.framework.kit.entity.express;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The express information entity
 *
 */
public class ExpressInfoEntity {
    @JSONField(name = "address")
    private String mAddress;

    @JSONField(name = "expressCode")
    private String mExpressCode;

    /**
     * The icon link is kept as plain text and is not validated here.
     */
    @JSONField(name = "expressIconUrl")
    private String mExpressIconUrl;

    @JSONField(name = "expressMessage")
    private String mExpressMessage;

    @JSONField(name = "expressName")
    private String mExpressName;

    @JSONField(name = "expressSign")
    private String mExpressSign;

    /**
     * Held as an int, so when "expressStatus" is missing it stays 0 and cannot be told apart from
     * a payload that sends 0.
     */
    @JSONField(name = "expressStatus")
    private int mExpressStatus;

    /**
     * The time is whatever string the JSON carries; no parsing or format check happens here.
     */
    @JSONField(name = "expressTime")
    private String mExpressTime;

    /**
     * Each entry pairs a message with a time, in the order of the JSON array; the field is null
     * when the key is absent.
     */
    @JSONField(name = "expressTrace")
    private List<ExpressTraceEntity> mExpressTrace;

    /**
     * Held as a string, so leading zeros and non-digit characters survive a round trip, which a
     * numeric field would lose.
     */
    @JSONField(name = "phoneNum")
    private String mPhoneNum;

    /**
     * A string for the same reason as the phone number; no format is enforced.
     */
    @JSONField(name = "trackingNum")
    private String mTrackingNum;

    @JSONField(name = "address")
    public String getAddress() {
        return mAddress;
    }

    @JSONField(name = "expressCode")
    public String getExpressCode() {
        return mExpressCode;
    }

    @JSONField(name = "expressIconUrl")
    public String getExpressIconUrl() {
        return mExpressIconUrl;
    }

    @JSONField(name = "expressMessage")
    public String getExpressMessage() {
        return mExpressMessage;
    }

    @JSONField(name = "expressName")
    public String getExpressName() {
        return mExpressName;
    }

    @JSONField(name = "expressSign")
    public String getExpressSign() {
        return mExpressSign;
    }

    @JSONField(name = "expressStatus")
    public int getExpressStatus() {
        return mExpressStatus;
    }

    @JSONField(name = "expressTime")
    public String getExpressTime() {
        return mExpressTime;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this shipment's trace.
     */
    @JSONField(name = "expressTrace")
    public List<ExpressTraceEntity> getExpressTrace() {
        return mExpressTrace;
    }

    @JSONField(name = "phoneNum")
    public String getPhoneNum() {
        return mPhoneNum;
    }

    @JSONField(name = "trackingNum")
    public String getTrackingNum() {
        return mTrackingNum;
    }

    @JSONField(name = "address")
    public void setAddress(String address) {
        mAddress = address;
    }

    @JSONField(name = "expressCode")
    public void setExpressCode(String expressCode) {
        mExpressCode = expressCode;
    }

    @JSONField(name = "expressIconUrl")
    public void setExpressIconUrl(String expressIconUrl) {
        mExpressIconUrl = expressIconUrl;
    }

    @JSONField(name = "expressMessage")
    public void setExpressMessage(String expressMessage) {
        mExpressMessage = expressMessage;
    }

    @JSONField(name = "expressName")
    public void setExpressName(String expressName) {
        mExpressName = expressName;
    }

    @JSONField(name = "expressSign")
    public void setExpressSign(String expressSign) {
        mExpressSign = expressSign;
    }

    @JSONField(name = "expressStatus")
    public void setExpressStatus(int expressStatus) {
        mExpressStatus = expressStatus;
    }

    @JSONField(name = "expressTime")
    public void setExpressTime(String expressTime) {
        mExpressTime = expressTime;
    }

    @JSONField(name = "expressTrace")
    public void setExpressTrace(List<ExpressTraceEntity> expressTrace) {
        mExpressTrace = expressTrace;
    }

    @JSONField(name = "phoneNum")
    public void setPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    @JSONField(name = "trackingNum")
    public void setTrackingNum(String trackingNum) {
        mTrackingNum = trackingNum;
    }
}
