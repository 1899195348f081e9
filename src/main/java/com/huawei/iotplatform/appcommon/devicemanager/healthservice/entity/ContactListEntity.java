/*
 * Carries a list of contacts for JSON mapping with fastjson. Each ContactInfo holds an id, a name,
 * a phone number, an order number, an add time and a verify code.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ContactListEntity {

    private List<ContactInfo> mContactList;

    public List<ContactInfo> getContactList() {
        return mContactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        this.mContactList = contactList;
    }

    public static class ContactInfo {

        @JSONField(name = "addTime")
        private long mAddTime;

        @JSONField(name = "contactId")
        private String mContactId;

        /**
         * The Java names say contactName and contactPhoneNo, but the annotations map them to the
         * shorter keys name and phoneNo.
         */
        @JSONField(name = "name")
        private String mContactName;

        @JSONField(name = "phoneNo")
        private String mContactPhoneNo;

        @JSONField(name = "orderNo")
        private int mOrderNo;

        /**
         * Unlike the other fields this one has no annotation, so its key comes from getVerifyCode
         * and setVerifyCode.
         */
        private String mVerifyCode;

        @JSONField(name = "addTime")
        public long getAddTime() {
            return mAddTime;
        }

        @JSONField(name = "contactId")
        public String getContactId() {
            return mContactId;
        }

        @JSONField(name = "name")
        public String getContactName() {
            return mContactName;
        }

        @JSONField(name = "phoneNo")
        public String getContactPhoneNo() {
            return mContactPhoneNo;
        }

        @JSONField(name = "orderNo")
        public int getOrderNo() {
            return mOrderNo;
        }

        public String getVerifyCode() {
            return mVerifyCode;
        }

        @JSONField(name = "addTime")
        public void setAddTime(long addTime) {
            this.mAddTime = addTime;
        }

        @JSONField(name = "contactId")
        public void setContactId(String contactId) {
            this.mContactId = contactId;
        }

        @JSONField(name = "name")
        public void setContactName(String contactName) {
            this.mContactName = contactName;
        }

        @JSONField(name = "phoneNo")
        public void setContactPhoneNo(String contactPhoneNo) {
            this.mContactPhoneNo = contactPhoneNo;
        }

        @JSONField(name = "orderNo")
        public void setOrderNo(int orderNo) {
            this.mOrderNo = orderNo;
        }

        public void setVerifyCode(String verifyCode) {
            this.mVerifyCode = verifyCode;
        }
    }
}
