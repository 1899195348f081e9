/*
 * Callback for the "allow to join group" request. It logs the returned error code twice: once at
 * info level with the parts joined by "|", and once at debug level. It then hands the code to
 * JoinHomeResultHandler with the allow flag set to true.
 */
package com.huawei.smarthome.group.manager;

import androidx.annotation.Nullable;

import cafebabe.DeviceResultCallback;
import cafebabe.JoinHomeResultHandler;
import cafebabe.LogUtil2;

public final class GroupNotificationManager$3 implements DeviceResultCallback {
    final GroupNotificationManager manager;

    public GroupNotificationManager$3(GroupNotificationManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onResult(int errorCode, String errDes, @Nullable Object data) {
        String str = GroupNotificationManager.TAG;
        Object[] objArr = {"errorCode is", Integer.valueOf(errorCode)};
        LogUtil2.info(str, LogUtil2.joinArgs(objArr, "|"));
        LogUtil2.debug(str, objArr);
        JoinHomeResultHandler.handleJoinResult(errorCode, "allow to join group", true);
    }
}
