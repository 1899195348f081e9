package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The model class used to control the reporting status of user behavior.
 */
public class UserBehaviorIoEntityModel extends BaseEntityModel {
    /**
     * Changing this value invalidates earlier serialized instances.
     */
    private static final long serialVersionUID = 3508615083359007011L;

    /**
     * User behavior log upload status.
     */
    private int chrlog_upload_enable = -1;

    /**
     * User behavior reporting status. true-enabled, false-not enabled.
     */
    private boolean enable = false;

    /**
     * -1 means the value was never set; this is separate from the boolean enable flag.
     */
    public int getChrlogUploadEnable() {
        return chrlog_upload_enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The field name uses underscores, while the accessor uses camel case.
     */
    public void setChrlogUploadEnable(int chrlog_upload_enable) {
        this.chrlog_upload_enable = chrlog_upload_enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
