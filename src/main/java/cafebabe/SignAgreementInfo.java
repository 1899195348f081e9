/*
 * Plain data holder for a user's agreement-signing state: whether it is signed, when, the terms
 * type, and the user agreement and privacy versions. The fields are public as well as exposed
 * through getters and setters, and nothing checks or converts the values.
 */
package cafebabe;

/**
 * 用户是否协议签约
 */
public class SignAgreementInfo {
    public String signTime;

    public String termsType;

    public String userAgreementVersion;

    public String userPrivacyVersion;

    /**
     * Stays false until setIsSign is called or the field is assigned directly.
     */
    public boolean sign;

    public boolean isSign() {
        return sign;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTermsType() {
        return termsType;
    }

    public String getUserAgreementVersion() {
        return userAgreementVersion;
    }

    public String getUserPrivacyVersion() {
        return userPrivacyVersion;
    }

    public void setIsSign(boolean isSign) {
        this.sign = isSign;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTermsType(String termsType) {
        this.termsType = termsType;
    }

    public void setUserAgreementVersion(String userAgreementVersion) {
        this.userAgreementVersion = userAgreementVersion;
    }

    public void setUserPrivacyVersion(String userPrivacyVersion) {
        this.userPrivacyVersion = userPrivacyVersion;
    }
}
