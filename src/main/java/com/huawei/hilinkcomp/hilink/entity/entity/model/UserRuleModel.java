package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Entity class for getting password rules.
 */
public class UserRuleModel extends BaseEntityModel {
    /**
     * Changing this value breaks deserialization of older serialized instances.
     */
    private static final long serialVersionUID = -8895141499707047851L;

    /**
     * Minimum length of wifi password.
     */
    private int wifi_min_len;

    /**
     * WiFi password complexity setting switch.
     */
    private int wifi_rule;

    /**
     * WiFi password exclusion set.
     */
    private String wifi_exclude_set;

    /**
     * Minimum length of web password.
     */
    private int web_min_len;

    /**
     * Web password complexity setting switch.
     */
    private int web_rule;

    /**
     * Web password exclusion set.
     */
    private String web_exclude_set;

    /**
     * No default is given, so this returns null until set.
     */
    public String getWebExcludeSet() {
        return web_exclude_set;
    }

    /**
     * Defaults to 0, since no initializer is given.
     */
    public int getWebMinLen() {
        return web_min_len;
    }

    public int getWebRule() {
        return web_rule;
    }

    /**
     * Returns null until set.
     */
    public String getWifiExcludeSet() {
        return wifi_exclude_set;
    }

    /**
     * Defaults to 0, since no initializer is given; the field names use underscores while the
     * accessors use camel case.
     */
    public int getWifiMinLen() {
        return wifi_min_len;
    }

    public int getWifiRule() {
        return wifi_rule;
    }

    public void setWebExcludeSet(String web_exclude_set) {
        this.web_exclude_set = web_exclude_set;
    }

    public void setWebMinLen(int web_min_len) {
        this.web_min_len = web_min_len;
    }

    public void setWebRule(int web_rule) {
        this.web_rule = web_rule;
    }

    public void setWifiExcludeSet(String wifi_exclude_set) {
        this.wifi_exclude_set = wifi_exclude_set;
    }

    public void setWifiMinLen(int wifi_min_len) {
        this.wifi_min_len = wifi_min_len;
    }

    public void setWifiRule(int wifi_rule) {
        this.wifi_rule = wifi_rule;
    }
}
