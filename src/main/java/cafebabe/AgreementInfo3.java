/*
 * Plain fastjson bean carrying four string properties; every field, getter and setter is annotated
 * with the same JSON key, so fastjson uses that one key for a property whichever member it
 * accesses.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AgreementInfo3 {

    @JSONField(name = "privacyId")
    private String mPrivacyId;

    @JSONField(name = "branchId")
    private String mBranchId;

    /**
     * The JSON key is "agreemetId" exactly as spelled here, so incoming JSON must use that
     * spelling to fill this field, and serialized output emits it.
     */
    @JSONField(name = "agreemetId")
    private String mAgreementId;

    @JSONField(name = "clientVersion")
    private String mClientVersion;

    @JSONField(name = "privacyId")
    public String getPrivacyId() {
        return mPrivacyId;
    }

    @JSONField(name = "privacyId")
    public void setPrivacyId(String privacyId) {
        this.mPrivacyId = privacyId;
    }

    @JSONField(name = "branchId")
    public String getBranchId() {
        return mBranchId;
    }

    @JSONField(name = "branchId")
    public void setBranchId(String branchId) {
        this.mBranchId = branchId;
    }

    @JSONField(name = "agreemetId")
    public String getAgreementId() {
        return mAgreementId;
    }

    /**
     * Bound to the same "agreemetId" key as the field and getter.
     */
    @JSONField(name = "agreemetId")
    public void seAgreementId(String agreementId) {
        this.mAgreementId = agreementId;
    }

    @JSONField(name = "clientVersion")
    public String getClientVersion() {
        return mClientVersion;
    }

    @JSONField(name = "clientVersion")
    public void setClientVersion(String clientVersion) {
        this.mClientVersion = clientVersion;
    }

}
