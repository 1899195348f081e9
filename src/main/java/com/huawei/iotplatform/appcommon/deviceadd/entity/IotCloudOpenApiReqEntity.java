/*
 * Builds the outgoing request for the central cloud open API. It has a Header with namespace,
 * messageId, granteeId, thirdPartyId and timestamp, and a payload typed Object so any request body
 * can be attached. fastjson writes both under the keys "header" and "payload" through the
 * @JSONField bindings on fields and accessors. Callers fill the header and payload through the
 * setters before serialization. Nothing here validates them, and only timestamp has a starting
 * value, 0.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中心云Openapi请求消息格式
 */
public class IotCloudOpenApiReqEntity {
    /**
     * Header
     */
    @JSONField(name = "header")
    private Header mHeader;
    /**
     * Payload
     */
    @JSONField(name = "payload")
    private Object mPayload;

    @JSONField(name = "header")
    public Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(Header header) {
        mHeader = header;
    }

    /**
     * Because the payload is typed Object, its JSON shape is whatever fastjson produces for the
     * runtime object passed to setPayload. With fastjson's default settings, a null payload is
     * left out of the output.
     */
    @JSONField(name = "payload")
    public Object getPayload() {
        return mPayload;
    }

    @JSONField(name = "payload")
    public void setPayload(Object payload) {
        mPayload = payload;
    }

    /**
     * Header
     */
    public static class Header {
        /**
         * namespace字段用于定义消息属于哪种业务分类
         */
        @JSONField(name = "namespace")
        private String mNamespace;
        /**
         * messageId用于唯一性标识请求消息或响应消息
         */
        @JSONField(name = "messageId")
        private String mMessageId;
        /**
         * 中心云平台分配的合作伙伴ID
         */
        @JSONField(name = "granteeId")
        private String mGranteeId;
        /**
         * 第三方账号ID
         */
        @JSONField(name = "thirdPartyId")
        private String mThirdPartyId;
        /**
         * 时间戳
         */
        @JSONField(name = "timestamp")
        private long mTimestamp = 0L;

        @JSONField(name = "namespace")
        public String getNamespace() {
            return mNamespace;
        }

        @JSONField(name = "namespace")
        public void setNamespace(String namespace) {
            mNamespace = namespace;
        }

        @JSONField(name = "messageId")
        public String getMessageId() {
            return mMessageId;
        }

        @JSONField(name = "messageId")
        public void setMessageId(String messageId) {
            mMessageId = messageId;
        }

        @JSONField(name = "granteeId")
        public String getGranteeId() {
            return mGranteeId;
        }

        @JSONField(name = "granteeId")
        public void setGranteeId(String granteeId) {
            mGranteeId = granteeId;
        }

        /**
         * Unlike the response Header, this request Header also carries thirdPartyId and timestamp.
         */
        @JSONField(name = "thirdPartyId")
        public String getThirdPartyId() {
            return mThirdPartyId;
        }

        @JSONField(name = "thirdPartyId")
        public void setThirdPartyId(String thirdPartyId) {
            mThirdPartyId = thirdPartyId;
        }

        /**
         * timestamp starts at 0L and, being primitive, is always written, so a request sent
         * without setTimestamp carries 0.
         */
        @JSONField(name = "timestamp")
        public long getTimestamp() {
            return mTimestamp;
        }

        @JSONField(name = "timestamp")
        public void setTimestamp(long timestamp) {
            mTimestamp = timestamp;
        }
    }
}
