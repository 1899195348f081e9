package com.huawei.profile.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * A device as the device-profile service describes it: its id, its type and its profile
 * attributes (deviceName, productId ...).
 */
public class DeviceProfile {
    private String id;

    private String type;

    private Map<String, Object> profile = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getProfile() {
        return profile;
    }

    public void setProfile(Map<String, Object> profile) {
        this.profile = profile;
    }
}
