package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The model class is used to get global switches.
 */
public class UserWebFeatureSwitchEntityModel extends BaseEntityModel {
    /**
     * Changing this value breaks deserialization of older serialized instances.
     */
    private static final long serialVersionUID = -4486824065378769234L;

    /**
     * Whether the weak password switch is enabled.
     */
    private int web_pwd_simplify_enabled = -1;

    /**
     * Whether the Portal guide switch is enabled.
     */
    private int captive_portal_guide_enable = -1;

    /**
     * Whether the password rule switch is enabled.
     */
    private int pwd_rule_enable = 0;

    /**
     * Whether the guide automatically updates the switch.
     */
    private int guide_auto_update_setting_enable = -1;

    /**
     * Whether the guidance automatically sets the WIFI switch.
     */
    private int guide_wifi_setting_enable = -1;


    public int getCaptivePortalGuideEnable() {
        return captive_portal_guide_enable;
    }

    /**
     * There is no setter, so this stays at -1 unless a field-based mechanism writes it.
     */
    public int getGuideAutoUpdateSettingEnable() {
        return guide_auto_update_setting_enable;
    }

    /**
     * There is no setter, so this stays at -1 unless a field-based mechanism writes it.
     */
    public int getGuideWifiSettingEnable() {
        return guide_wifi_setting_enable;
    }

    /**
     * The accessor name drops the "pwd" prefix, and the default is 0, not -1.
     */
    public int getRuleEnable() {
        return pwd_rule_enable;
    }

    public int getWebPwdSimplifyEnabled() {
        return web_pwd_simplify_enabled;
    }

    public void setCaptivePortalGuideEnable(int captive_portal_guide_enable) {
        this.captive_portal_guide_enable = captive_portal_guide_enable;
    }

    public void setRuleEnable(int pwd_rule_enable) {
        this.pwd_rule_enable = pwd_rule_enable;
    }

    public void setWebPwdSimplifyEnabled(int web_pwd_simplify_enabled) {
        this.web_pwd_simplify_enabled = web_pwd_simplify_enabled;
    }
}
