/*
 * Holds the dial-up connection configuration as a flat set of integer flags and values: data
 * enable and switch, APN retry and its interval, connect mode, roaming, idle time, MTU, auto-dial,
 * which profile fields are enabled or editable, and fast-dormancy settings. Every field starts at
 * -1, so a getter returning -1 means no value has been set. Accessors are plain pass-throughs with
 * no checks or derived values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DialupConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7067545077373147530L;

    /**
     * Fields keep snake_case names while their accessors use camelCase, for example data_enable is
     * read by getDataEnable; renaming a field does not rename its accessor, and anything that maps
     * by field name would see the snake_case form.
     */
    private int data_enable = -1;

    private int apn_retry = -1;

    /**
     * apn_retry and apn_retry_interval are stored independently; nothing here ties one to the
     * other.
     */
    private int apn_retry_interval = -1;

    private int connect_mode = -1;

    private int roam_connect = -1;

    private int max_idle_time = -1;

    private int mtu_size = -1;

    /**
     * dataSwitch is the only camelCase field name here; the same name and -1 default also appear
     * in DialupMobileDataSwitchEntityModel, which carries that one value alone.
     */
    private int dataSwitch = -1;

    private int auto_dial_enabled = -1;

    private int auto_dial_switch = -1;

    private int dialup_number_enabled = -1;

    private int authentication_info_enabled = -1;

    private int ip_type_enabled = -1;

    private int apn_enabled = -1;

    private int connection_button = -1;

    private int editable = -1;

    /**
     * The three fastdorm fields (enable, type, time) are independent ints; setting one leaves the
     * others at whatever they held, -1 by default.
     */
    private int fastdorm_enable = -1;

    private int fastdorm_type = -1;

    private int fastdorm_time = -1;

    /**
     * Getters return the stored int as is, so -1 comes back for any field never set; callers must
     * treat it as absent rather than as a real setting.
     */
    public int getApnEnabled() {
        return apn_enabled;
    }

    public int getApnRetry() {
        return apn_retry;
    }

    public int getApnRetryInterval() {
        return apn_retry_interval;
    }

    public int getAuthenticationInfoEnabled() {
        return authentication_info_enabled;
    }

    public int getAutoDialEnabled() {
        return auto_dial_enabled;
    }

    public int getAutoDialSwitch() {
        return auto_dial_switch;
    }

    public int getConnectMode() {
        return connect_mode;
    }

    public int getConnectionButton() {
        return connection_button;
    }

    public int getDataEnable() {
        return data_enable;
    }

    public int getDataSwitch() {
        return dataSwitch;
    }

    public int getDialupNumberEnabled() {
        return dialup_number_enabled;
    }

    public int getEditable() {
        return editable;
    }

    public int getFastDormEnable() {
        return fastdorm_enable;
    }

    public int getFastDormTime() {
        return fastdorm_time;
    }

    public int getFastDormType() {
        return fastdorm_type;
    }

    public int getIpTypeEnabled() {
        return ip_type_enabled;
    }

    public int getMaxIdleTime() {
        return max_idle_time;
    }

    public int getMtuSize() {
        return mtu_size;
    }

    public int getRoamConnect() {
        return roam_connect;
    }

    public void setApnEnabled(int apn_enabled) {
        this.apn_enabled = apn_enabled;
    }

    public void setApnRetry(int apn_retry) {
        this.apn_retry = apn_retry;
    }

    public void setApnRetryInterval(int apn_retry_interval) {
        this.apn_retry_interval = apn_retry_interval;
    }

    public void setAuthenticationInfoEnabled(int authentication_info_enabled) {
        this.authentication_info_enabled = authentication_info_enabled;
    }

    public void setAutoDialEnabled(int auto_dial_enabled) {
        this.auto_dial_enabled = auto_dial_enabled;
    }

    public void setAutoDialSwitch(int auto_dial_switch) {
        this.auto_dial_switch = auto_dial_switch;
    }

    public void setConnectMode(int connect_mode) {
        this.connect_mode = connect_mode;
    }

    public void setConnectionButton(int connection_button) {
        this.connection_button = connection_button;
    }

    public void setDataEnable(int data_enable) {
        this.data_enable = data_enable;
    }

    public void setDataSwitch(int dataSwitch) {
        this.dataSwitch = dataSwitch;
    }

    public void setDialupNumberEnabled(int dialup_number_enabled) {
        this.dialup_number_enabled = dialup_number_enabled;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setFastDormEnable(int fastdorm_enable) {
        this.fastdorm_enable = fastdorm_enable;
    }

    public void setFastDormTime(int fastdorm_time) {
        this.fastdorm_time = fastdorm_time;
    }

    public void setFastDormType(int fastdorm_type) {
        this.fastdorm_type = fastdorm_type;
    }

    public void setIpTypeEnabled(int ip_type_enabled) {
        this.ip_type_enabled = ip_type_enabled;
    }

    public void setMaxIdleTime(int max_idle_time) {
        this.max_idle_time = max_idle_time;
    }

    public void setMtuSize(int mtu_size) {
        this.mtu_size = mtu_size;
    }

    public void setRoamConnect(int roam_connect) {
        this.roam_connect = roam_connect;
    }
}
