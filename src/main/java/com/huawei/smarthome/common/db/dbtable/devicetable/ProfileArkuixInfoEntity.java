/*
 * Bean mapped by fastjson. The @JSONField annotations on fields and accessors fix the JSON keys as
 * "arkuixBundle", "enableX" and "presetMode" instead of names derived from the m-prefixed fields.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import com.alibaba.fastjson.annotation.JSONField;

public class ProfileArkuixInfoEntity {
    /**
     * arkuixBundle
     */
    @JSONField(name = "arkuixBundle")
    private String mArkuixBundle;

    /**
     * enableX is kept as a String, so whatever text the JSON carries is passed through unchanged.
     */
    @JSONField(name = "enableX")
    private String mEnableX;

    /**
     * presetMode is a primitive int, so a missing key leaves it at 0.
     */
    @JSONField(name = "presetMode")
    private int mPresetMode;

    @JSONField(name = "arkuixBundle")
    public String getArkuixBundle() {
        return mArkuixBundle;
    }

    @JSONField(name = "enableX")
    public String getEnableX() {
        return mEnableX;
    }

    @JSONField(name = "presetMode")
    public int getPresetMode() {
        return mPresetMode;
    }

    @JSONField(name = "arkuixBundle")
    public void setArkuixBundle(String arkuixbundle) {
        this.mArkuixBundle = arkuixbundle;
    }

    @JSONField(name = "enableX")
    public void setEnableX(String enableX) {
        this.mEnableX = enableX;
    }

    @JSONField(name = "presetMode")
    public void setPresetMode(int presetMode) {
        this.mPresetMode = presetMode;
    }
}
