/*
 * Adds a single installation status integer, bound to the installationStatus JSON key, to the
 * framework's base entity model.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * CentralCap
 *
 */
public class CentralCap extends BaseEntityModel {

    @JSONField(name = "installationStatus")
    private int mInstallationStatus;

    /**
     * getInstallationStatus
     *
     * @return int
     */
    @JSONField(name = "installationStatus")
    public int getInstallationStatus() {
        return mInstallationStatus;
    }

    /**
     * setInstallationStatus
     *
     * @param installationStatus int
     */
    @JSONField(name = "installationStatus")
    public void setInstallationStatus(int installationStatus) {
        mInstallationStatus = installationStatus;
    }

    @Override
    public String toString() {
        // Only this subclass field is printed; no base model state is included.
        StringBuffer accountInfo = new StringBuffer("centralCap{");
        // For status 2 this builds centralCap{, installationStatus='2'}, with the comma right
        // after the brace and the number in quotes.
        accountInfo.append(", installationStatus='").append(mInstallationStatus).append('\'');
        accountInfo.append('}');
        return accountInfo.toString();
    }
}
