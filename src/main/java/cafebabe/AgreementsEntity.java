package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The signed user agreement and privacy statement, as handed to the host app and stored after a
 * sign.
 */
public class AgreementsEntity {
    @JSONField(name = "agreement")
    private AgreementInfo2 mAgreement;

    @JSONField(name = "privacy")
    private AgreementInfo2 mPrivacy;

    @JSONField(name = "agreement")
    public AgreementInfo2 getAgreement() {
        return this.mAgreement;
    }

    @JSONField(name = "agreement")
    public void setAgreement(AgreementInfo2 agreement) {
        this.mAgreement = agreement;
    }

    @JSONField(name = "privacy")
    public AgreementInfo2 getPrivacy() {
        return this.mPrivacy;
    }

    @JSONField(name = "privacy")
    public void setPrivacy(AgreementInfo2 privacy) {
        this.mPrivacy = privacy;
    }
}
