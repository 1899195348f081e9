package com.huawei.smarthome.content.speaker.core.permission.interfaces;

/**
 * Permission callback
 */
public interface PermissionCallback
{
    /**
     * Permission request successful callback
     */
    void onGranted();

    /**
     * Permission request failed
     *
     * @param permission Requested permission
     */
    void onReject(String permission);

    /**
     * Request permission denied
     *
     * @param permission Requested permission
     */
    void onNoAskAgain(String permission);
}
