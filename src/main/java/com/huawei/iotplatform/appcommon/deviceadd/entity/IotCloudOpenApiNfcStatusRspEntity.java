/*
 * Describes the response to an NFC bind-result query as read through fastjson. It has a header of
 * the shared IotCloudOpenApiRspEntity.Header type and a payload with a result code, description,
 * platform and third-party device ids, and the NFC tag id. The outer class and its Payload are
 * plain mutable beans whose accessors store and return values without checks.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取NFC碰一碰绑定结果响应参数
 */
public class IotCloudOpenApiNfcStatusRspEntity {
    /**
     * Header
     */
    @JSONField(name = "header")
    private IotCloudOpenApiRspEntity.Header mHeader;
    /**
     * Payload
     */
    @JSONField(name = "payload")
    private Payload mPayload;

    /**
     * Shares the Header type with IotCloudOpenApiRspEntity and the NFC strategy response, so all
     * three parse the same namespace, messageId and granteeId keys.
     */
    @JSONField(name = "header")
    public IotCloudOpenApiRspEntity.Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(IotCloudOpenApiRspEntity.Header header) {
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
     * Payload
     */
    public static class Payload {
        /**
         * 策略code
         */
        @JSONField(name = "code")
        private int mCode;
        /**
         * 描述
         */
        @JSONField(name = "description")
        private String mDescription;
        /**
         * 设备ID
         */
        @JSONField(name = "deviceId")
        private String mDeviceId;
        /**
         * 第三方设备ID
         */
        @JSONField(name = "thirdPartyDevId")
        private String mThirdPartyDevId;
        /**
         * 第三方ID
         */
        @JSONField(name = "thirdPartyId")
        private String mThirdPartyId;
        /**
         * nfc tag id
         */
        @JSONField(name = "nfcTagId")
        private String mNfcTagId;

        /**
         * code is a primitive int, so an absent "code" reads as 0 and cannot be told apart from a
         * 0 sent by the server. The string fields stay null instead.
         */
        @JSONField(name = "code")
        public int getCode() {
            return mCode;
        }

        @JSONField(name = "code")
        public void setCode(int code) {
            mCode = code;
        }

        @JSONField(name = "deviceId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "deviceId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "thirdPartyDevId")
        public String getThirdPartyDevId() {
            return mThirdPartyDevId;
        }

        @JSONField(name = "thirdPartyDevId")
        public void setThirdPartyDevId(String thirdPartyDevId) {
            mThirdPartyDevId = thirdPartyDevId;
        }

        @JSONField(name = "thirdPartyId")
        public String getThirdPartyId() {
            return mThirdPartyId;
        }

        @JSONField(name = "thirdPartyId")
        public void setThirdPartyId(String thirdPartyId) {
            mThirdPartyId = thirdPartyId;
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
         * nfcTagId is stored as the string received, and this class does not check its format.
         */
        @JSONField(name = "nfcTagId")
        public String getNfcTagId() {
            return mNfcTagId;
        }

        @JSONField(name = "nfcTagId")
        public void setNfcTagId(String nfcTagId) {
            mNfcTagId = nfcTagId;
        }
    }
}
