package com.huawei.smarthome.content.speaker.core.permission.interfaces;

/**
 * Permission interpretation callback
 */
public interface PermissionRationaleCallback
{
    /**
     * Permission interpretation callback
     */
    void onAccept();

    /**
     * Reject permission
     */
    void onReject();
}
