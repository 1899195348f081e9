/*
 * Holds a preference switch value kept as a String and a list of PreferenceBean entries; with no
 * @JSONField annotations, any JSON mapping follows the plain names preferenceSwitch and
 * preferences.
 */
package com.huawei.smarthome.discovery.bean;

import java.util.List;

public class PreferencesBean {

    private String preferenceSwitch;
    private List<PreferenceBean> preferences;

    public String getPreferenceSwitch() {
        return preferenceSwitch;
    }

    public List<PreferenceBean> getPreferences() {
        return preferences;
    }

    public void setPreferenceSwitch(String preferenceSwitch) {
        this.preferenceSwitch = preferenceSwitch;
    }

    public void setPreferences(List<PreferenceBean> preferences) {
        this.preferences = preferences;
    }
}
