/*
 * Callback for the "disallow to join group" request. It forwards only the error code to
 * JoinHomeResultHandler with the flag false. The error description and data are not used.
 */
package com.huawei.smarthome.group.manager;

import androidx.annotation.Nullable;

import cafebabe.DeviceResultCallback;
import cafebabe.JoinHomeResultHandler;

public final class GroupNotificationManager$5 implements DeviceResultCallback {
    final GroupNotificationManager manager;

    public GroupNotificationManager$5(GroupNotificationManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onResult(int errorCode, String errDes, @Nullable Object data) {
        JoinHomeResultHandler.handleJoinResult(errorCode, "disallow to join group", false);
    }
}
