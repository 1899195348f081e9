package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 设备基本信息返回实体
 */
public class DeviceBasicInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3668874584979056441L;
    /**
     * Field names use the lowercase and underscore spelling of the response keys, so renaming them
     * can stop them from being filled.
     */
    private String productfamily = "";

    private String classify = "";

    private String devicename = "";

    /**
     * Numeric flags default to 0, while the two auto-update statuses below default to -1 so that
     * an absent value stays distinguishable.
     */
    private int multimode = 0;

    private int sim_save_pin_enable = 0;

    private int restore_default_status = 0;

    /**
     * -1 means the response did not include this key.
     */
    private int autoupdate_guide_status = -1;

    /**
     * -1 means the response did not include this key.
     */
    private int autoupdate_restore_default_status = -1;

    public int getAutoupdate_guide_status() {
        return autoupdate_guide_status;
    }

    public int getAutoupdate_restore_default_status() {
        return autoupdate_restore_default_status;
    }

    /**
     * Get method
     *
     * @return String
     */
    public String getClassify() {
        return classify;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getDevicename() {
        return devicename;
    }
    /**
     * Get method
     *
     * @return int
     */

    public int getMultimode() {
        return multimode;
    }
    /**
     * Get method
     *
     * @return String
     */

    public String getProductfamily() {
        return productfamily;
    }
    /**
     * Get method
     *
     * @return int
     */

    public int getRestore_default_status() {
        return restore_default_status;
    }
    /**
     * Get method
     *
     * @return int
     */

    public int getSim_save_pin_enable() {
        return sim_save_pin_enable;
    }

    /**
     * Set method
     *
     * @param autoupdate_guide_status the autoupdate_guide_status to set
     *
     * @return the DeviceBasicInfoResponseEntityModel
     */
    public DeviceBasicInfoResponseEntityModel setAutoupdate_guide_status(int autoupdate_guide_status) {
        // Returns this so calls can be chained, unlike the void setters in this class.
        this.autoupdate_guide_status = autoupdate_guide_status;
        return this;
    }

    /**
     * Set method
     *
     * @param autoupdate_restore_default_status the autoupdate_restore_default_status to set
     *
     * @return the DeviceBasicInfoResponseEntityModel
     */
    public DeviceBasicInfoResponseEntityModel setAutoupdate_restore_default_status(
            int autoupdate_restore_default_status) {
        // Chainable, returning this object.
        this.autoupdate_restore_default_status = autoupdate_restore_default_status;
        return this;
    }

    /**
     * set method
     *
     * @param classify Classify
     */

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * set method
     *
     * @param devicename Devicename
     */

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    /**
     * set method
     *
     * @param multimode Multimode
     */

    public void setMultimode(int multimode) {
        this.multimode = multimode;
    }

    /**
     * set method
     *
     * @param productfamily Productfamily
     */

    public void setProductfamily(String productfamily) {
        this.productfamily = productfamily;
    }

    /**
     * Set method
     *
     * @param restore_default_status the restore_default_status to set
     *
     * @return the DeviceBasicInfoResponseEntityModel
     */
    public DeviceBasicInfoResponseEntityModel setRestore_default_status(
            int restore_default_status) {
        // Chainable, returning this object.
        this.restore_default_status = restore_default_status;
        return this;
    }

    /**
     * set method
     *
     * @param sim_save_pin_enable Sim_save_pin_enable
     */

    public void setSim_save_pin_enable(int sim_save_pin_enable) {
        this.sim_save_pin_enable = sim_save_pin_enable;
    }
}
