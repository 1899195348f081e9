// Stand-in for the maker's wearable SDK Permission: the permissions an app asks the wearable service for.
package com.huawei.wearengine.auth;

public class Permission {
    public static final Permission a = new Permission("motion_sensor");
    public static final Permission b = new Permission("device_manager");

    private final String name;

    public Permission(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
