/*
 * Holds three request values with plain accessors: a hiLinkAllow flag that starts false, a
 * userCipher string that starts null, and a powerMode int that starts at -1 to mark it unset.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkSlaveSetUpRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = -2684501042219079364L;

    private boolean hiLinkAllow;

    private String userCipher;

    private int powerMode = -1;

    public HiLinkSlaveSetUpRequestModel() {
    }

    public int getPowerMode() {
        return powerMode;
    }

    public String getUserCipher() {
        return userCipher;
    }

    public boolean isHiLinkAllow() {
        return hiLinkAllow;
    }

    public void setIsHiLinkAllow (final boolean hiLinkAllow) {
        this.hiLinkAllow = hiLinkAllow;
    }

    public void setPowerMode (final int powerMode) {
        this.powerMode = powerMode;
    }

    public void setUserCipher (final String userCipher) {
        this.userCipher = userCipher;
    }
}
