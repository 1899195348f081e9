// Stand-in for the maker's device-authentication (trust circle) service HwDeviceAuthManager: the service is not on this system, so connecting reports it gone and every operation answers SERVICE_UNAVAILABLE.
package com.huawei.security.deviceauth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * No device-authentication service is reached in this stub: connecting only posts
 * onServiceDisconnected to the main thread, so onServiceConnected never fires, and every operation
 * returns SERVICE_UNAVAILABLE, false, an empty list, an empty alias or an ExportResult carrying
 * that code and no data.
 */
public final class HwDeviceAuthManager {
    /** Result code of every operation: no authentication service is present. */
    public static final int SERVICE_UNAVAILABLE = -2147483647;

    private final HwDevAuthConnectionCallback connectionCallback;

    private HwDeviceAuthManager(HwDevAuthConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public static HwDeviceAuthManager getInstance(Context context, HwDevAuthConnectionCallback callback) {
        HwDeviceAuthManager manager = new HwDeviceAuthManager(callback);
        manager.connectDeviceAuthService();
        return manager;
    }

    public void connectDeviceAuthService() {
        if (connectionCallback != null) {
            new Handler(Looper.getMainLooper()).post(connectionCallback::onServiceDisconnected);
        }
    }

    public void disconnectDeviceAuthService() {
        if (connectionCallback != null) {
            // Unlike the connect path, this calls back synchronously on the caller's thread.
            connectionCallback.onServiceDisconnected();
        }
    }

    public int processReceivedData(OperationParameter parameter, byte[] data) {
        return SERVICE_UNAVAILABLE;
    }

    public int importAuthInfo(String serviceType, byte[] selfId, int authInfoType, byte[] authInfo) {
        return SERVICE_UNAVAILABLE;
    }

    public ExportResult exportAuthInfo(UserInfo userInfo, byte[] selfId, int authInfoType) {
        return new ExportResult(SERVICE_UNAVAILABLE, null);
    }

    public int getSessionKeyWithPin(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int bindPeer(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public int authenticatePeer(OperationParameter parameter, String pin, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public boolean isTrustPeer(UserInfo self, UserInfo peer, boolean checkType) {
        return false;
    }

    public List<String> listTrustPeers(UserInfo owner, String serviceType, int peerType, byte[] authIdHash,
        boolean checkType) {
        return Collections.emptyList();
    }

    public int cancelRequest(String sessionId) {
        return SERVICE_UNAVAILABLE;
    }

    public int registerNewUser(UserInfo userInfo, int keyType, String authId, Bundle bundle) {
        return SERVICE_UNAVAILABLE;
    }

    public int unregisterLocalUser(UserInfo userInfo) {
        return SERVICE_UNAVAILABLE;
    }

    public int cloneHomeId(OperationParameter parameter, int keyLength) {
        return SERVICE_UNAVAILABLE;
    }

    public boolean isRegistered(UserInfo userInfo) {
        return false;
    }

    public int importHomeId(String serviceType, byte[] homeIdData, Bundle bundle) {
        return SERVICE_UNAVAILABLE;
    }

    public ExportResult exportHomeId(UserInfo userInfo, Bundle bundle) {
        return new ExportResult(SERVICE_UNAVAILABLE, null);
    }

    /** The alias of the exported key; none without the service. */
    public byte[] enableAuthInfoExport(UserInfo userInfo) {
        return new byte[0];
    }

    public int deleteLocalAuthInfo(UserInfo userInfo) {
        return SERVICE_UNAVAILABLE;
    }
}
