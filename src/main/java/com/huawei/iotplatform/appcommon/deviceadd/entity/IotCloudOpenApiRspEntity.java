/*
 * Parses the central cloud open API's generic response. It has a Header with namespace, messageId
 * and granteeId, and a Payload with a status code, its description, and two more fields, devices
 * and response, both held as strings. The nested Header is also used by the NFC strategy and NFC
 * status responses, so its fields define the header those classes read. All accessors only store
 * and return, with no checks.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中心云Openapi响应消息格式
 */
public class IotCloudOpenApiRspEntity {
    /**
     * Header
     */
    @JSONField(name = "header")
    private Header mHeader;
    /**
     * Payload
     */
    @JSONField(name = "payload")
    private Payload mPayload;

    /**
     * A response missing the "header" or "payload" key leaves the matching field null, so callers
     * must check it before reading nested values.
     */
    @JSONField(name = "header")
    public Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(Header header) {
        mHeader = header;
    }

    @JSONField(name = "payload")
    public Payload getPayload() {
        return mPayload;
    }

    @JSONField(name = "payload")
    public void setPayload(Payload payload) {
        mPayload = payload;
    }

    /**
     * Header
     */
    public static class Header {
        /**
         * namespace字段用于定义响应消息属于哪种业务分类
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

        /**
         * This Header has no thirdPartyId or timestamp, so any such keys in a response are ignored
         * by fastjson's default parsing.
         */
        @JSONField(name = "granteeId")
        public String getGranteeId() {
            return mGranteeId;
        }

        @JSONField(name = "granteeId")
        public void setGranteeId(String granteeId) {
            mGranteeId = granteeId;
        }
    }

    /**
     * Payload
     */
    public static class Payload {
        /**
         * 状态码
         */
        @JSONField(name = "code")
        private int mCode;
        /**
         * 状态码描述
         */
        @JSONField(name = "description")
        private String mDescription;
        /**
         * Devices
         */
        @JSONField(name = "devices")
        private String mDevices;
        /**
         * Response
         */
        @JSONField(name = "response")
        private String mResponse;

        /**
         * code is a primitive int, so an absent "code" key reads as 0.
         */
        @JSONField(name = "code")
        public int getCode() {
            return mCode;
        }

        @JSONField(name = "code")
        public void setCode(int code) {
            mCode = code;
        }

        @JSONField(name = "description")
        public String getDescription() {
            return mDescription;
        }

        @JSONField(name = "description")
        public void setDescription(String description) {
            mDescription = description;
        }

        /**
         * devices and response are typed String, so whatever data they carry stays as text here
         * and this class does not parse it further.
         */
        @JSONField(name = "devices")
        public String getDevices() {
            return mDevices;
        }

        @JSONField(name = "devices")
        public void setDevices(String devices) {
            mDevices = devices;
        }

        @JSONField(name = "response")
        public String getResponse() {
            return mResponse;
        }

        @JSONField(name = "response")
        public void setResponse(String response) {
            mResponse = response;
        }
    }
}
