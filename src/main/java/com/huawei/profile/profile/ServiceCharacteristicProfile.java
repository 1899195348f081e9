package com.huawei.profile.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * The characteristic values of one device service (e.g. "peerConnectStatus" of "devInfo").
 */
public class ServiceCharacteristicProfile {
    private Map<String, Object> profile = new HashMap<>();

    public Map<String, Object> getProfile() {
        return profile;
    }

    public void setProfile(Map<String, Object> profile) {
        this.profile = profile;
    }
}
