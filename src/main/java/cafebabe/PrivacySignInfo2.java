/*
 * Holds a privacy-agreement sign record for fastjson: a client version plus two lists of
 * PrivacySignInfoItem, one under the agrInfo key and one under signInfo. Each field, getter and
 * setter carries the same JSONField name, so serialization and deserialization use one key per
 * value whichever accessor the library picks. Items describe a single agreement by type, country,
 * language, agree flag, several version strings and a branch id.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PrivacySignInfo2 {
    @JSONField(name = "clientVersion")
    private String mClientVersion;

    /**
     * The agrInfo key maps to mAgreeInfo, so the JSON key and the Java field name differ; renaming
     * the field alone leaves the wire format unchanged.
     */
    @JSONField(name = "agrInfo")
    private List<PrivacySignInfo2.PrivacySignInfoItem> mAgreeInfo;

    @JSONField(name = "signInfo")
    private List<PrivacySignInfo2.PrivacySignInfoItem> mSignInfo;

    /**
     * Accessor names follow the JSON keys, not the field names, so getAgrInfo reads mAgreeInfo.
     */
    @JSONField(name = "agrInfo")
    public List<PrivacySignInfo2.PrivacySignInfoItem> getAgrInfo() {
        return mAgreeInfo;
    }

    @JSONField(name = "clientVersion")
    public String getClientVersion() {
        return mClientVersion;
    }

    @JSONField(name = "signInfo")
    public List<PrivacySignInfo2.PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "agrInfo")
    public void setAgrInfo(List<PrivacySignInfo2.PrivacySignInfoItem> agrInfo) {
        mAgreeInfo = agrInfo;
    }

    @JSONField(name = "clientVersion")
    public void setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfo2.PrivacySignInfoItem> signInfo) {
        mSignInfo = signInfo;
    }

    @Override
    public String toString() {
        // The text includes the client version and the agreement list; the sign list's contents
        // are not printed.
        return "PrivacySignInfo{" + "mClientVersion" + mClientVersion + "mSignInfo="
                + "" + ", mAgreeInfo=" + mAgreeInfo + '}';
    }

    /**
     * One agreement entry; being static, it can be created without an instance of the outer class.
     */
    public static class PrivacySignInfoItem {
        @JSONField(name = "agrType")
        private String mAgreeType;

        @JSONField(name = "country")
        private String mCountry;

        @JSONField(name = "language")
        private String mLanguage;

        @JSONField(name = "isAgree")
        private String mIsAgree;

        /**
         * Version, sign time, need-sign and the latest, matched and newest version fields default
         * to an empty string, while type, country, language, agree flag and branch id start as
         * null unless a constructor sets them.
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

        @JSONField(name = "newestVersion")
        private String mNewestVersion = "";

        @JSONField(name = "branchId")
        private String mBranchId;

        /**
         * The no-argument form sets all five constructor-managed fields to null through the chain
         * below.
         */
        public PrivacySignInfoItem() {
            this(null, null);
        }

        public PrivacySignInfoItem(String agrType, String country) {
            this(agrType, country, null);
        }

        public PrivacySignInfoItem(String agrType, String country, String branchId) {
            this(agrType, country, branchId, null, null);
        }

        /**
         * With three strings the third is the branch id, but with four strings the third and
         * fourth are language and agree flag, so the argument count alone decides their meaning.
         */
        public PrivacySignInfoItem(String agrType, String country, String language, String isAgree) {
            this(agrType, country, null, language, isAgree);
        }

        /**
         * Every other constructor ends here; the six fields with initializers keep their
         * empty-string defaults.
         */
        public PrivacySignInfoItem(String agrType, String country, String branchId, String language, String isAgree) {
            mAgreeType = agrType;
            mCountry = country;
            mBranchId = branchId;
            mLanguage = language;
            mIsAgree = isAgree;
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

        @JSONField(name = "isAgree")
        public String getIsAgree() {
            return mIsAgree;
        }

        @JSONField(name = "language")
        public String getLanguage() {
            return mLanguage;
        }

        /**
         * The latestVersion key is stored in mLastVersion, and its getter and setter follow that
         * field name rather than the key.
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
            mAgreeType = agrType;
        }

        @JSONField(name = "branchId")
        public void setBranchId(String branchId) {
            mBranchId = branchId;
        }

        @JSONField(name = "country")
        public void setCountry(String country) {
            mCountry = country;
        }

        @JSONField(name = "isAgree")
        public void setIsAgree(String isAgree) {
            mIsAgree = isAgree;
        }

        @JSONField(name = "language")
        public void setLanguage(String language) {
            mLanguage = language;
        }

        @JSONField(name = "latestVersion")
        public void setLastVersion(String lastVersion) {
            mLastVersion = lastVersion;
        }

        @JSONField(name = "matchedVersion")
        public void setMatchedVersion(String matchedVersion) {
            mMatchedVersion = matchedVersion;
        }

        @JSONField(name = "needSign")
        public void setNeedSign(String needSign) {
            mNeedSign = needSign;
        }

        @JSONField(name = "signTime")
        public void setSignTime(String signTime) {
            mSignTime = signTime;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            mVersion = version;
        }

        @Override
        public String toString() {
            // Country is printed as empty quotes instead of its value, and the latest, matched and
            // newest version fields are not included.
            return "PrivacySignInfoItem{mAgreeType='" + mAgreeType + '\'' + ", mCountry=''"
                    + ", mLanguage='" + mLanguage + '\'' + ", mIsAgree='" + mIsAgree + '\''
                    + ", mVersion='" + mVersion + '\'' + ", mSignTime='" + mSignTime + '\''
                    + ", mNeedSign='" + mNeedSign + '\'' + ", mBranchId='" + mBranchId + '\'' + '}';
        }
    }
}
