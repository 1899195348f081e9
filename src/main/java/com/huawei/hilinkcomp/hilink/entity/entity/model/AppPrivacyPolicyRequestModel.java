/*
 * Carries two int flags, approve and licence, through plain getters and setters with no JSON name
 * mapping; both read 0 until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AppPrivacyPolicyRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = -3395317095807781020L;

    private int mApprove;

    private int mLicence;

    public int getApprove() {
        return mApprove;
    }

    public int getLicence() {
        return mLicence;
    }

    public void setApprove(int param) {
        mApprove = param;
    }

    public void setLicence(int param) {
        mLicence = param;
    }
}
