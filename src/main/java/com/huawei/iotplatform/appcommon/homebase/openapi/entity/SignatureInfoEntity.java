/*
 * Holds the parsed form of a JSON object that has a "header" and a "payload", each mapped by
 * fastjson onto its own static nested class. SignatureHeader carries message, namespace and
 * third-party identifiers plus a long timestamp. SignaturePayloadEntity carries integer fields, a
 * list of scope strings and a list of DeviceInfoEntity records. Fastjson builds the tree top-down
 * through the no-argument constructors and the annotated setters, and writes it back out through
 * the annotated getters. No method checks or copies its input, so missing keys leave objects null
 * and numbers at zero.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SignatureInfoEntity {
    /**
     * Null until setHeader runs or the input contains a "header" object, so callers of getHeader()
     * must handle null.
     */
    @JSONField(name = "header")
    private SignatureHeader mHeader;

    @JSONField(name = "payload")
    private SignaturePayloadEntity mPayload;

    /**
     * Declared static so fastjson can instantiate it without an enclosing SignatureInfoEntity.
     */
    public static class SignatureHeader {
        @JSONField(name = "messageId")
        private String mMessageId;

        @JSONField(name = "nameSpace")
        private String mNameSpace;

        @JSONField(name = "thirdPartyId")
        private String mThirdPartyId;

        /**
         * A primitive long, so an absent "timestamp" key reads back as 0 rather than null; the
         * code gives no unit for it.
         */
        @JSONField(name = "timestamp")
        private long mTimestamp;

        /**
         * Fastjson calls this empty constructor first, then fills the fields through the setters.
         */
        public SignatureHeader() {
        }

        @JSONField(name = "messageId")
        public String getMessageId() {
            return mMessageId;
        }

        @JSONField(name = "nameSpace")
        public String getNameSpace() {
            return mNameSpace;
        }

        @JSONField(name = "thirdPartyId")
        public String getThirdPartyId() {
            return mThirdPartyId;
        }

        @JSONField(name = "timestamp")
        public long getTimestamp() {
            return mTimestamp;
        }

        @JSONField(name = "messageId")
        public void setMessageId(String messageId) {
            mMessageId = messageId;
        }

        @JSONField(name = "nameSpace")
        public void setNameSpace(String nameSpace) {
            mNameSpace = nameSpace;
        }

        @JSONField(name = "thirdPartyId")
        public void setThirdPartyId(String thirdPartyId) {
            mThirdPartyId = thirdPartyId;
        }

        @JSONField(name = "timestamp")
        public void setTimestamp(long timestamp) {
            mTimestamp = timestamp;
        }
    }

    /**
     * The numeric members are primitive ints, so after parsing, a key missing from the JSON and a
     * key sent as 0 look the same.
     */
    public static class SignaturePayloadEntity {
        @JSONField(name = "match")
        private int mMatch;

        /**
         * Null until set; when parsed, each element comes from one entry of the "devices" array,
         * in array order.
         */
        @JSONField(name = "devices")
        private List<DeviceInfoEntity> mDevices;

        @JSONField(name = "scopes")
        private List<String> mScopes;

        @JSONField(name = "ttl")
        private int mTtl;

        @JSONField(name = "supportAttach")
        private int mSupportAttach;

        @JSONField(name = "code")
        private int mCode;

        /**
         * Its three string fields are copied verbatim, so empty or null values pass through
         * unchanged.
         */
        public static class DeviceInfoEntity {
            @JSONField(name = "devType")
            private String mDevType;

            @JSONField(name = "manu")
            private String mManu;

            @JSONField(name = "prodId")
            private String mProdId;

            public DeviceInfoEntity() {
            }

            @JSONField(name = "devType")
            public String getDevType() {
                return mDevType;
            }

            @JSONField(name = "manu")
            public String getManu() {
                return mManu;
            }

            @JSONField(name = "prodId")
            public String getProdId() {
                return mProdId;
            }

            @JSONField(name = "devType")
            public void setDevType(String devType) {
                mDevType = devType;
            }

            @JSONField(name = "manu")
            public void setManu(String manu) {
                mManu = manu;
            }

            @JSONField(name = "prodId")
            public void setProdId(String prodId) {
                mProdId = prodId;
            }

        }

        public SignaturePayloadEntity() {
        }

        @JSONField(name = "code")
        public int getCode() {
            return mCode;
        }

        @JSONField(name = "devices")
        public List<DeviceInfoEntity> getDevices() {
            return mDevices;
        }

        @JSONField(name = "match")
        public int getMatch() {
            return mMatch;
        }

        @JSONField(name = "scopes")
        public List<String> getScopes() {
            return mScopes;
        }

        @JSONField(name = "supportAttach")
        public int getSupportAttach() {
            return mSupportAttach;
        }

        @JSONField(name = "ttl")
        public int getTtl() {
            return mTtl;
        }

        @JSONField(name = "code")
        public void setCode(int code) {
            mCode = code;
        }

        /**
         * Keeps the passed list itself, so a later change to that list shows through getDevices().
         */
        @JSONField(name = "devices")
        public void setDevices(List<DeviceInfoEntity> devices) {
            mDevices = devices;
        }

        @JSONField(name = "match")
        public void setMatch(int match) {
            mMatch = match;
        }

        @JSONField(name = "scopes")
        public void setScopes(List<String> scopes) {
            mScopes = scopes;
        }

        @JSONField(name = "supportAttach")
        public void setSupportAttach(int supportAttach) {
            mSupportAttach = supportAttach;
        }

        @JSONField(name = "ttl")
        public void setTtl(int ttl) {
            mTtl = ttl;
        }
    }

    public SignatureInfoEntity() {
    }

    /**
     * The accessor annotations repeat the field keys so that fastjson uses the same JSON key
     * whether it goes through the field or the method.
     */
    @JSONField(name = "header")
    public SignatureHeader getHeader() {
        return mHeader;
    }

    @JSONField(name = "payload")
    public SignaturePayloadEntity getPayload() {
        return mPayload;
    }

    @JSONField(name = "header")
    public void setHeader(SignatureHeader header) {
        mHeader = header;
    }

    @JSONField(name = "payload")
    public void setPayload(SignaturePayloadEntity payload) {
        mPayload = payload;
    }
}
