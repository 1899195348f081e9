/*
 * Maps a compact JSON object with short keys onto readable Java names: "tk" holds a Token with
 * "id" and "v", and "si" holds SoftwareInfo with "vid", "hcs" and "sp". fastjson uses the
 * @JSONField names on fields and accessors, so only those short keys are written to or read from
 * the JSON. The classes are plain mutable beans, and nested objects stay null when their keys are
 * missing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * KitAuthInfo
 */
public class KitAuthInfoEntity {
    /**
     * tk
     */
    @JSONField(name = "tk")
    private Token mToken;
    /**
     * SoftwareInfo
     */
    @JSONField(name = "si")
    private SoftwareInfo mSoftwareInfo;

    /**
     * The Java name token stands for the JSON key "tk". Renaming the method or field leaves the
     * wire key unchanged because the annotation fixes it.
     */
    @JSONField(name = "tk")
    public Token getToken() {
        return mToken;
    }

    @JSONField(name = "tk")
    public void setToken(Token token) {
        mToken = token;
    }

    @JSONField(name = "si")
    public SoftwareInfo getSoftwareInfo() {
        return mSoftwareInfo;
    }

    @JSONField(name = "si")
    public void setSoftwareInfo(SoftwareInfo softwareInfo) {
        mSoftwareInfo = softwareInfo;
    }

    /**
     * Token
     */
    public static class Token {
        /**
         * id
         */
        @JSONField(name = "id")
        private String mId;
        /**
         * value
         */
        @JSONField(name = "v")
        private String mValue;

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            mId = id;
        }

        /**
         * The token's value travels under the one-letter key "v", which both the getter and the
         * setter declare.
         */
        @JSONField(name = "v")
        public String getValue() {
            return mValue;
        }

        @JSONField(name = "v")
        public void setValue(String value) {
            mValue = value;
        }
    }

    /**
     * SoftwareInfo
     */
    public static class SoftwareInfo {
        /**
         * versionId
         */
        @JSONField(name = "vid")
        private String mVersionId;
        /**
         * HosConnectService
         */
        @JSONField(name = "hcs")
        private String mHosConnectService;
        /**
         * Security Patch Tag
         */
        @JSONField(name = "sp")
        private String mSecurityPatchTag;

        /**
         * SoftwareInfo keeps all three values as strings, including vid, so no number parsing or
         * format check happens here.
         */
        @JSONField(name = "vid")
        public String getVersionId() {
            return mVersionId;
        }

        @JSONField(name = "vid")
        public void setVersionId(String versionId) {
            mVersionId = versionId;
        }

        @JSONField(name = "hcs")
        public String getHosConnectService() {
            return mHosConnectService;
        }

        @JSONField(name = "hcs")
        public void setHosConnectService(String hosConnectService) {
            mHosConnectService = hosConnectService;
        }

        @JSONField(name = "sp")
        public String getSecurityPatchTag() {
            return mSecurityPatchTag;
        }

        @JSONField(name = "sp")
        public void setSecurityPatchTag(String securityPatchTag) {
            mSecurityPatchTag = securityPatchTag;
        }
    }

}
