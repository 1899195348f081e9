/*
 * Carries agreement-sign data: a client version and two lists of PrivacySignInfoItem, one under
 * signInfo and one under agrInfo. fastjson maps each field through keys declared on both the field
 * and its accessors. Each item carries an agreement type, country, branch, language and agree
 * flag, plus version-related fields that start as empty strings. All item constructors lead to the
 * five-argument one, so callers choose an overload by which of branch id, language and agree flag
 * they have. In toString output, each item's country goes through SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户协议签署信息
 */
public class PrivacySignInfo {
    @JSONField(name = "clientVersion")
    private String mClientVersion;

    /**
     * signInfo
     */
    @JSONField(name = "signInfo")
    private List<PrivacySignInfoItem> mSignInfo;

    /**
     * agreeInfo
     */
    @JSONField(name = "agrInfo")
    private List<PrivacySignInfoItem> mAgreeInfo;

    /**
     * The accessors are named AgrInfo while the field is mAgreeInfo; the agrInfo key ties all
     * three to one JSON property.
     */
    @JSONField(name = "agrInfo")
    public List<PrivacySignInfoItem> getAgrInfo() {
        return mAgreeInfo;
    }

    @JSONField(name = "clientVersion")
    public String getClientVersion() {
        return mClientVersion;
    }

    @JSONField(name = "signInfo")
    public List<PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "agrInfo")
    public void setAgrInfo(List<PrivacySignInfoItem> agrInfo) {
        this.mAgreeInfo = agrInfo;
    }

    @JSONField(name = "clientVersion")
    public void setClientVersion(String clientVersion) {
        this.mClientVersion = clientVersion;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfoItem> signInfo) {
        this.mSignInfo = signInfo;
    }

    /**
     * The lists are appended through List.toString, which calls each item's toString, so each
     * item's country is masked in the output; a null list prints as null.
     */
    @Override
    public String toString() {
        return ("PrivacySignInfo{")
                + "mClientVersion"
                + mClientVersion
                + "mSignInfo="
                + mSignInfo
                + ", mAgreeInfo="
                + mAgreeInfo
                + '}';
    }

    /**
     * 用户协议签署信息
     *
     */
    public static class PrivacySignInfoItem {
        @JSONField(name = "agrType")
        private String mAgreeType;

        @JSONField(name = "country")
        private String mCountry;

        @JSONField(name = "branchId")
        private String mBranchId;

        @JSONField(name = "language")
        private String mLanguage;

        @JSONField(name = "isAgree")
        private String mIsAgree;

        /**
         * Starts as an empty string rather than null, as do the five fields after it, so fastjson
         * still writes these keys for a new item, while the null fields above are left out by
         * default.
         */
        @JSONField(name = "version")
        private String mVersion = "";

        @JSONField(name = "signTime")
        private String mSignTime = "";

        @JSONField(name = "needSign")
        private String mNeedSign = "";

        @JSONField(name = "latestVersion")
        private String mLastVersion = "";

        @JSONField(name = "matchedVersion")
        private String mMatchedVersion = "";

        @JSONField(name = "forceSign")
        private String mForceSign = "";

        /**
         * Leads to the five-argument constructor with every value null; fastjson can use this
         * no-argument form to create items and then fill them through the setters.
         */
        public PrivacySignInfoItem() {
            this(null, null);
        }

        /**
         * For example, new PrivacySignInfoItem("a", "b") goes through the three-argument form to
         * the five-argument one, leaving branchId, language and isAgree null.
         */
        public PrivacySignInfoItem(String agrType, String country) {
            this(agrType, country, null);
        }

        public PrivacySignInfoItem(String agrType, String country, String branchId) {
            this(agrType, country, branchId, null, null);
        }

        /**
         * This four-argument overload takes language and isAgree and passes null for branchId. So
         * the third String argument means language here but branchId in the three-argument
         * overload.
         */
        public PrivacySignInfoItem(String agrType, String country, String language, String isAgree) {
            this(agrType, country, null, language, isAgree);
        }

        /**
         * The only constructor that assigns fields; it does not touch the version-related fields,
         * so they keep their empty-string initial values.
         */
        public PrivacySignInfoItem(String agrType, String country, String branchId, String language, String isAgree) {
            this.mAgreeType = agrType;
            this.mCountry = country;
            this.mBranchId = branchId;
            this.mLanguage = language;
            this.mIsAgree = isAgree;
        }

        @JSONField(name = "agrType")
        public String getAgrType() {
            return mAgreeType;
        }

        @JSONField(name = "branchId")
        public String getBranchId() {
            return mBranchId;
        }

        @JSONField(name = "country")
        public String getCountry() {
            return mCountry;
        }

        @JSONField(name = "forceSign")
        public String getForceSign() {
            return mForceSign;
        }

        @JSONField(name = "isAgree")
        public String getIsAgree() {
            return mIsAgree;
        }

        @JSONField(name = "language")
        public String getLanguage() {
            return mLanguage;
        }

        /**
         * The getter and setter use the name LastVersion, but the key is latestVersion; the
         * annotation decides the JSON name.
         */
        @JSONField(name = "latestVersion")
        public String getLastVersion() {
            return mLastVersion;
        }

        @JSONField(name = "matchedVersion")
        public String getMatchedVersion() {
            return mMatchedVersion;
        }

        @JSONField(name = "needSign")
        public String getNeedSign() {
            return mNeedSign;
        }

        @JSONField(name = "signTime")
        public String getSignTime() {
            return mSignTime;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return mVersion;
        }

        @JSONField(name = "agrType")
        public void setAgrType(String agrType) {
            this.mAgreeType = agrType;
        }

        @JSONField(name = "branchId")
        public void setBranchId(String branchId) {
            this.mBranchId = branchId;
        }

        @JSONField(name = "country")
        public void setCountry(String country) {
            this.mCountry = country;
        }

        @JSONField(name = "forceSign")
        public void setForceSign(String forceSign) {
            this.mForceSign = forceSign;
        }

        @JSONField(name = "isAgree")
        public void setIsAgree(String isAgree) {
            this.mIsAgree = isAgree;
        }

        @JSONField(name = "language")
        public void setLanguage(String language) {
            this.mLanguage = language;
        }

        @JSONField(name = "latestVersion")
        public void setLastVersion(String lastVersion) {
            this.mLastVersion = lastVersion;
        }

        @JSONField(name = "matchedVersion")
        public void setMatchedVersion(String matchedVersion) {
            this.mMatchedVersion = matchedVersion;
        }

        @JSONField(name = "needSign")
        public void setNeedSign(String needSign) {
            this.mNeedSign = needSign;
        }

        @JSONField(name = "signTime")
        public void setSignTime(String signTime) {
            this.mSignTime = signTime;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            this.mVersion = version;
        }

        /**
         * Country goes through SecurityUtils2.maskText, while agreement type, language, isAgree,
         * version, signTime, needSign and branchId are printed as stored; latestVersion,
         * matchedVersion and forceSign are not included.
         */
        @Override
        public String toString() {
            return ("PrivacySignInfoItem{")
                    + "mAgreeType='"
                    + mAgreeType
                    + '\''
                    + ", mCountry='"
                    + SecurityUtils2.maskText(mCountry)
                    + '\''
                    + ", mLanguage='"
                    + mLanguage
                    + '\''
                    + ", mIsAgree='"
                    + mIsAgree
                    + '\''
                    + ", mVersion='"
                    + mVersion
                    + '\''
                    + ", mSignTime='"
                    + mSignTime
                    + '\''
                    + ", mNeedSign='"
                    + mNeedSign
                    + '\''
                    + ", mBranchId='"
                    + mBranchId
                    + '\''
                    + '}';
        }
    }
}
