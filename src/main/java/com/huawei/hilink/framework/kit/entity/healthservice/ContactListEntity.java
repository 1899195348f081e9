/*
 * Holds a list of contacts, each of the nested ContactInfo type. Each contact has an id, a name, a
 * phone number, an order number and an add time mapped to fastjson keys. The outer list field has
 * no annotation, so its key follows from the accessor pair. A verify code is carried on each
 * contact outside the annotated keys.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The contact list entity
 *
 */
public class ContactListEntity {
    /**
     * Null until it is set or parsed, and returned without copying.
     */
    private List<ContactInfo> mContactList;

    public List<ContactInfo> getContactList() {
        return mContactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        mContactList = contactList;
    }

    /**
     * Static, so it can be built without an outer instance.
     */
    public static class ContactInfo {
        @JSONField(name = "addTime")
        private long mAddTime;

        @JSONField(name = "contactId")
        private String mContactId;

        /**
         * The key is "name" even though the Java names say contactName; the annotations on the
         * field and its accessors keep it that way.
         */
        @JSONField(name = "name")
        private String mContactName;

        @JSONField(name = "phoneNo")
        private String mContactPhoneNo;

        /**
         * An int that is 0 when absent; nothing here sorts the list by it.
         */
        @JSONField(name = "orderNo")
        private int mOrderNo;

        /**
         * There is no JSONField here or on its accessors, so its key follows from getVerifyCode
         * and setVerifyCode rather than from an explicit name.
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
            mAddTime = addTime;
        }

        @JSONField(name = "contactId")
        public void setContactId(String contactId) {
            mContactId = contactId;
        }

        @JSONField(name = "name")
        public void setContactName(String contactName) {
            mContactName = contactName;
        }

        @JSONField(name = "phoneNo")
        public void setContactPhoneNo(String contactPhoneNo) {
            mContactPhoneNo = contactPhoneNo;
        }

        @JSONField(name = "orderNo")
        public void setOrderNo(int orderNo) {
            mOrderNo = orderNo;
        }

        public void setVerifyCode(String verifyCode) {
            mVerifyCode = verifyCode;
        }
    }
}
