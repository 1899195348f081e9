// Stand-in for the maker's audio-accessory Bluetooth SDK MbbCmdApi: commands to a connected accessory; no accessory link exists here, so each command fails with NOT_CONNECTED.
package com.huawei.audiobluetooth.api;

import android.os.Handler;
import android.os.Looper;

import com.huawei.audiobluetooth.layer.data.entity.IRspListener;
import com.huawei.audiobluetooth.layer.protocol.mbb.DeviceInfo;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogInfo;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogParams;
import com.huawei.audiobluetooth.layer.protocol.mbb.log.LogRequestResult;

import java.util.ArrayList;

public final class MbbCmdApi {
    public static final int NOT_CONNECTED = -101;
    private static final MbbCmdApi INSTANCE = new MbbCmdApi();

    private MbbCmdApi() {
    }

    public static MbbCmdApi getDefault() {
        return INSTANCE;
    }

    public void getDeviceInfo(String mac, IRspListener<DeviceInfo> listener) {
        fail(listener);
    }

    public void getLogList(String mac, IRspListener<ArrayList<String>> listener) {
        fail(listener);
    }

    public void getLogParams(String mac, IRspListener<LogParams> listener) {
        fail(listener);
    }

    public void getLogInfo(String mac, String logName, IRspListener<LogInfo> listener) {
        fail(listener);
    }

    public void requestLog(String mac, String logName, int offset, int size, byte[] extra,
        IRspListener<LogRequestResult> listener) {
        fail(listener);
    }

    private static void fail(IRspListener<?> listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(NOT_CONNECTED));
        }
    }
}
