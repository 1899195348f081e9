/*
 * Holds privacy policy and EULA state: update flags, URLs, versions, an approve value and a
 * liscence value. Its ints start at -1 and its strings start empty. It can be filled field by
 * field through setters, or seeded from a WizardConfigInfoEntityModel.UserPrivacyInfo, which
 * copies only two URLs and two versions. privacyApproveVersion and pipaVersion carry explicit
 * fastjson key names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PrivacyPolicyEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 4490268074547235855L;

    private int isPrivacyPolicyUpdate = -1;

    private String privacyPolicyUrl = "";

    private int isEulaUpdate = -1;

    private String eulaUrl = "";

    private int approve = -1;

    /**
     * Read and written through getLicense and setLicense; no accessor uses the field's own name.
     */
    private int liscence = -1;

    private String privacyVersion = "";

    private String eulaVersion = "";

    /**
     * Kept apart from isPrivacyPolicyUpdate. This field is reached through getPrivacyPolicyUpdate
     * and setPrivacyPolicyUpdate, the other through getIsPrivacyPolicyUpdate and
     * setIsPrivacyPolicyUpdate. Setting either one leaves the other unchanged.
     */
    private int is_privacypolicy_update = -1;

    @JSONField(name = "privacyApproveVersion")
    private String privacyApproveVersion = "";

    /**
     * fastjson reads and writes this field under the key PIPAVersion.
     */
    @JSONField(name = "PIPAVersion")
    private int pipaVersion = -1;

    public PrivacyPolicyEntityModel() {
        super();
    }

    public int getApprove() {
        return approve;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public String getEulaVersion() {
        return eulaVersion;
    }

    public int getIsEulaUpdate() {
        return isEulaUpdate;
    }

    public int getIsPrivacyPolicyUpdate() {
        return isPrivacyPolicyUpdate;
    }

    public int getLicense() {
        return liscence;
    }

    public int getPipaVersion() {
        return pipaVersion;
    }

    public String getPrivacyApproveVersion() {
        return privacyApproveVersion;
    }

    public int getPrivacyPolicyUpdate() {
        return is_privacypolicy_update;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    public void setEulaVersion(String eulaVersion) {
        this.eulaVersion = eulaVersion;
    }

    public void setIsEulaUpdate(int isEulaUpdate) {
        this.isEulaUpdate = isEulaUpdate;
    }

    public void setIsPrivacyPolicyUpdate(int isPrivacyPolicyUpdate) {
        this.isPrivacyPolicyUpdate = isPrivacyPolicyUpdate;
    }

    public void setLicense(int liscence) {
        this.liscence = liscence;
    }

    public void setPipaVersion(int pipaVersion) {
        this.pipaVersion = pipaVersion;
    }

    public void setPrivacyApproveVersion(String privacyApproveVersion) {
        this.privacyApproveVersion = privacyApproveVersion;
    }

    public void setPrivacyPolicyUpdate(int is_privacypolicy_update) {
        this.is_privacypolicy_update = is_privacypolicy_update;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    /**
     * Copies eulaUrl, privacyPolicyUrl, privacyApproveVersion and pipaVersion from
     * userPrivacyInfo; whatever those getters return, null included, replaces the defaults. With a
     * null argument every field keeps its default, so pipaVersion stays -1 and eulaUrl stays
     * empty. The update flags, approve, liscence, privacyVersion and eulaVersion are never set
     * here.
     */
    public PrivacyPolicyEntityModel(WizardConfigInfoEntityModel.UserPrivacyInfo userPrivacyInfo) {
        if (userPrivacyInfo != null) {
            this.eulaUrl = userPrivacyInfo.getEulaUrl();
            this.privacyPolicyUrl = userPrivacyInfo.getPrivacyPolicyUrl();
            this.privacyApproveVersion = userPrivacyInfo.getPrivacyApproveVersion();
            this.pipaVersion = userPrivacyInfo.getPipaVersion();
        }
    }
}
