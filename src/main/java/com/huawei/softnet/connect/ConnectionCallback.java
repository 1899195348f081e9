package com.huawei.softnet.connect;

/**
 * Told when a peer opens a connection to a published service and when a connection changes.
 */
public interface ConnectionCallback {
    void onConnectionInit(String peerId, String listenPort, String info);

    void onConnectionStateUpdate(String localPort, String listenPort, int errorCode, String errorDetails);
}
