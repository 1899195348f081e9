/*
 * Holds basic device identity and mode values: product family, classification, device name and
 * several integer status flags. The fields use underscore names behind camel-case getters and
 * setters. The strings start as "", multiMode, the SIM PIN setting and restore-default status
 * start at 0, and both autoupdate statuses start at -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DeviceBasicInfoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -3668874584979056441L;

    private String productFamily = "";

    private String classify = "";

    private String deviceName = "";

    private int multiMode = 0;

    private int sim_save_pin_enable = 0;

    private int restore_default_status = 0;

    /**
     * Starts at -1, unlike the 0 defaults above, so getAutoUpdateGuideStatus returns -1 until a
     * setter runs.
     */
    private int autoupdate_guide_status = -1;

    private int autoupdate_restore_default_status = -1;

    /**
     * The accessor names do not match the underscore field names, so the accessors are the
     * camel-case view of these values.
     */
    public int getAutoUpdateGuideStatus() {
        return autoupdate_guide_status;
    }

    public int getAutoUpdateRestoreDefaultStatus() {
        return autoupdate_restore_default_status;
    }

    public String getClassify() {
        return classify;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getMultiMode() {
        return multiMode;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public int getRestoreDefaultStatus() {
        return restore_default_status;
    }

    public int getSimSavePinEnable() {
        return sim_save_pin_enable;
    }

    public void setAutoUpdateGuideStatus(int autoupdateGuideStatus) {
        autoupdate_guide_status = autoupdateGuideStatus;
    }

    public void setAutoUpdateRestoreDefaultStatus(int autoupdateRestoreDefaultStatus) {
        autoupdate_restore_default_status = autoupdateRestoreDefaultStatus;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMultiMode(int multimode) {
        multiMode = multimode;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setRestoreDefaultStatus(int restoreDefaultStatus) {
        restore_default_status = restoreDefaultStatus;
    }

    public void setSimSavePinEnable(int simSavePinEnable) {
        sim_save_pin_enable = simSavePinEnable;
    }

}
