/*
 * Describes one service contact: an add time as a long, a contact ID, a name, an integer order
 * number and a phone number, each under the JSON key of the same name through fastjson
 * annotations.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceContactInfo {
    @JSONField(name = "addTime")
    private long mAddTime;

    @JSONField(name = "contactId")
    private String mContactId;

    @JSONField(name = "name")
    private String mName;

    /**
     * An int that defaults to 0 when the key is absent. Nothing here sorts contacts or checks that
     * order numbers are unique, so any ordering by it is left to callers.
     */
    @JSONField(name = "orderNo")
    private int mOrderNo;

    /**
     * Kept as a string, so leading zeros or a plus sign are preserved exactly as received.
     */
    @JSONField(name = "phoneNo")
    private String mPhoneNo;

    @JSONField(name = "addTime")
    public long getAddTime() {
        return mAddTime;
    }

    @JSONField(name = "contactId")
    public String getContactId() {
        return mContactId;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "orderNo")
    public int getOrderNo() {
        return mOrderNo;
    }

    @JSONField(name = "phoneNo")
    public String getPhoneNo() {
        return mPhoneNo;
    }

    @JSONField(name = "addTime")
    public void setAddTime(long addTime) {
        mAddTime = addTime;
    }

    @JSONField(name = "contactId")
    public void setContactId(String contactId) {
        mContactId = contactId;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "orderNo")
    public void setOrderNo(int orderNo) {
        mOrderNo = orderNo;
    }

    @JSONField(name = "phoneNo")
    public void setPhoneNo(String phoneNo) {
        mPhoneNo = phoneNo;
    }
}
