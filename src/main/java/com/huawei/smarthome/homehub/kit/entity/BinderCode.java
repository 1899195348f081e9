package com.huawei.smarthome.homehub.kit.entity;

/**
 * Codes passed to the hub's binder pool to fetch each manager's binder.
 */
public enum BinderCode {
    DEVICE_MANAGER(1),
    HOME_MANAGER(2),
    ROOM_MANAGER(3),
    HUB_MANAGER(4),
    PUSH_MANAGER(5),
    SCENE_MANAGER(6),
    SUBSYSTEM_MANAGER(7);

    private final int value;

    BinderCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
